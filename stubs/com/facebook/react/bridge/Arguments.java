// React Native stand-in.
package com.facebook.react.bridge;

public final class Arguments {
    /**
     * Backed by a HashMap here.
     */
    public static WritableMap createMap() {
        return new WritableMap();
    }

    public static WritableArray createArray() {
        return new WritableArray();
    }
}
