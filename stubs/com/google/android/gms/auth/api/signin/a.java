// Stand-in for Google Sign-In, a sign-in service that is not rebuilt here. The device has at most
// one Google account, set only by a test; a permission request signs it in, grants it what is
// asked and starts the consent screen, whose result comes back to the app under the request code.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Scope;

import f.d.a.e.d.d_2;

public final class a {
    /** The device's Google account: none unless a test sets it. */
    public static GoogleSignInAccount deviceAccount;
    static GoogleSignInAccount signedIn;

    public static GoogleSignInAccount a(Context context) {
        return signedIn;
    }

    public static boolean a(GoogleSignInAccount account, Scope scope) {
        return account != null && account.grantedScopes.contains(scope);
    }

    public static boolean a(GoogleSignInAccount account, d_2 fitnessOptions) {
        return account != null && account.grantedFitnessPermissions.containsAll(fitnessOptions.permissions);
    }

    public static void a(Activity activity, int requestCode, GoogleSignInAccount account, Scope scope) {
        if (signIn()) signedIn.grantedScopes.add(scope);
        startConsentScreen(activity, requestCode);
    }

    public static void a(Activity activity, int requestCode, GoogleSignInAccount account, d_2 fitnessOptions) {
        if (signIn()) signedIn.grantedFitnessPermissions.addAll(fitnessOptions.permissions);
        startConsentScreen(activity, requestCode);
    }

    public static GoogleSignInClient a(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    private static boolean signIn() {
        if (signedIn == null) signedIn = deviceAccount;
        return signedIn != null;
    }

    private static void startConsentScreen(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent("com.google.android.gms.auth.CONSENT"), requestCode);
    }
}
