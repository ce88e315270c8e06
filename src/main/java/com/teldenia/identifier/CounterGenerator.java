package com.teldenia.identifier;

public class CounterGenerator implements IdentifierGenerator {

    public Object generate() throws IdentifierGenerationException {
        return null;
    }

}
