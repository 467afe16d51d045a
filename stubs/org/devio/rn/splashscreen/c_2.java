// Stand-in for the splash screen library: shows the splash screen over the activity as a dialog
// in the given theme.
package org.devio.rn.splashscreen;

import android.app.Activity;
import android.app.Dialog;

public final class c_2 {
    public static void a(Activity activity, int themeResId) {
        Dialog splash = new Dialog(activity, themeResId);
        splash.setCancelable(false);
        splash.show();
    }
}
