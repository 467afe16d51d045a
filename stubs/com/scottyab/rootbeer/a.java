// Plain stand-in for a string its caller hashes.
package com.scottyab.rootbeer;

public final class a {
    public static String a() {
        return "";
    }
}
