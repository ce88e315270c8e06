/*
 * Checked exception thrown by generate and configure when an id cannot be produced or set up.
 */
package com.teldenia.identifier;

public class IdentifierGenerationException extends Exception {

	/** @serial */
	private static final long serialVersionUID = 1L;

	public IdentifierGenerationException() {
    }

	/**
	 * @param msg
	 */
	public IdentifierGenerationException(String msg) {
		super(msg);
	}

}
