package com.teldenia.identifier;

/**
 * The id type depends on the implementation: IncrementGenerator returns a number and UUIDGenerator
 * a String.
 */
public interface IdentifierGenerator {
    /**
     * 
     * @return  the generated id
     * @throws IdentifierGenerationException in case of trouble
     */
	public Object generate() throws IdentifierGenerationException;

}
