package com.teldenia.util;

/**
 * A new random identifier, made by java.util.UUID.randomUUID().
 */
public class UUID {
	private final java.util.UUID uuid = java.util.UUID.randomUUID();

	/**
	 * @return the identifier in its 8-4-4-4-12 hex form
	 */
	public String toString() {
		return uuid.toString();
	}
}
