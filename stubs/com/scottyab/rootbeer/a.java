// Plain stand-in for a RootBeer string that the library jar does not hold; its one caller uses it
// only as hash input.
package com.scottyab.rootbeer;

public final class a {
    public static String a() {
        return "";
    }
}
