// Splash screen stand-in: the splash is a dialog in the given theme.
package org.devio.rn.splashscreen;

import android.app.Activity;
import android.app.Dialog;

public final class SplashScreen {
    public static void show(Activity activity, int themeResId) {
        Dialog splash = new Dialog(activity, themeResId);
        splash.setCancelable(false);
        splash.show();
    }
}
