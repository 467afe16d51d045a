// Plain stand-in for the app-attestation SDK, a service not served here; its one caller uses the
// string only as hash input.
package com.criticalblue.reactnative;

public final class b {
    public static String a() {
        return "";
    }
}
