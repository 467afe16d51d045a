// Google Sign-In stand-in, not rebuilt: the device's one account, set only by a test, is signed
// in and granted what a permission request asks, and the consent screen starts.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.FitnessOptions;

public final class GoogleSignIn {
    public static GoogleSignInAccount deviceAccount;
    static GoogleSignInAccount signedIn;

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return signedIn;
    }

    public static boolean hasPermissions(GoogleSignInAccount account, Scope scope) {
        return account != null && account.grantedScopes.contains(scope);
    }

    public static boolean hasPermissions(GoogleSignInAccount account, FitnessOptions fitnessOptions) {
        return account != null && account.grantedFitnessPermissions.containsAll(fitnessOptions.permissions);
    }

    public static void requestPermissions(Activity activity, int requestCode, GoogleSignInAccount account, Scope scope) {
        // Signs in and grants at once, before the consent screen is answered and even if it is
        // cancelled; the real library grants only after consent.
        if (signIn()) signedIn.grantedScopes.add(scope);
        startConsentScreen(activity, requestCode);
    }

    public static void requestPermissions(Activity activity, int requestCode, GoogleSignInAccount account, FitnessOptions fitnessOptions) {
        if (signIn()) signedIn.grantedFitnessPermissions.addAll(fitnessOptions.permissions);
        startConsentScreen(activity, requestCode);
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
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
