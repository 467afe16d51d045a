// Google Fit stand-in: a value reads only in its own format.
package com.google.android.gms.fitness.data;

public final class Value {
    private final Number number;

    Value(Number number) {
        this.number = number;
    }

    public float asFloat() {
        if (!(number instanceof Float)) throw new IllegalStateException("Not a float");
        return number.floatValue();
    }

    public int asInt() {
        if (!(number instanceof Integer)) throw new IllegalStateException("Not an int");
        return number.intValue();
    }
}
