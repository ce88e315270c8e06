/*
 * Returns a new String id from a fresh com.teldenia.util.UUID on each call.
 */
package com.teldenia.identifier;

import com.teldenia.util.UUID;

public class UUIDGenerator implements IdentifierGenerator {
    public Object generate() throws IdentifierGenerationException {
    	UUID uuid = new UUID();
    	return uuid.toString();
    }
}
