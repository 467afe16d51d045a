// Google Sign-In stand-in.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInOptions {
    public static final class Builder {
        /**
         * Holds no options here.
         */
        public GoogleSignInOptions build() {
            return new GoogleSignInOptions();
        }
    }
}
