/*
 * Hands out Long ids 1, 2, 3 and onward per instance, synchronized across threads.
 */
package com.teldenia.identifier;

public class CounterGenerator implements IdentifierGenerator {
    private long next = 1L;

    public synchronized Object generate() throws IdentifierGenerationException {
        return Long.valueOf(next++);
    }

}
