// Stand-in for Google Sign-In's client.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInClient {
    public void k() {
        a.signedIn = null;
    }
}
