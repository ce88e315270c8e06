package com.teldenia.identifier;

import java.util.Map;

/**
 * Lets a generator receive its settings before generate is called.
 */
public interface Configurable {
	// type: the Class of the identifiers the generator makes
	// params: String keys and values for the generator configuration
	void configure(Class type, Map params)
	throws IdentifierGenerationException;
}
