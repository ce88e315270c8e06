package com.teldenia.identifier;

public class IdentifierGeneratorFactory {

	/**
	 * Gives the value as a Long, Integer or Short, as clazz asks; any other class, null
	 * included, throws IdentifierGenerationException.
	 */
	public static Object createNumber(long value, Class clazz) throws IdentifierGenerationException {
		if (clazz == Long.class) {
			return Long.valueOf(value);
		} else if (clazz == Integer.class) {
			return Integer.valueOf((int) value);
		} else if (clazz == Short.class) {
			return Short.valueOf((short) value);
		} else {
			throw new IdentifierGenerationException("this id generator generates long, integer, short: " + clazz);
		}
	}
}
