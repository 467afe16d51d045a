// Plain stand-in for the app-attestation SDK, a service not served here: a string its caller
// hashes.
package com.criticalblue.reactnative;

public final class b {
    public static String a() {
        return "";
    }
}
