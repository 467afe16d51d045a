// Google Sign-In stand-in.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInClient {
    /**
     * Returns no Task here.
     */
    public void signOut() {
        GoogleSignIn.signedIn = null;
    }
}
