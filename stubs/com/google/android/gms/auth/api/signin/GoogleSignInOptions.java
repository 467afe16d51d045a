// Stand-in for Google Sign-In's options; the stand-in's one device account needs none.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInOptions {
    public static final class a {
        public GoogleSignInOptions a() {
            return new GoogleSignInOptions();
        }
    }
}
