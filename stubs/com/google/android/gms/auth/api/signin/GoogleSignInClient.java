// Stand-in for Google Sign-In's client.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInClient {
    public void k() { // signs the account out
        a.signedIn = null;
    }
}
