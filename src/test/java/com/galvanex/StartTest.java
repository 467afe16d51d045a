/*
 * Checks that launching MainActivity leaves a dialog showing whose theme's window background is
 * the app's splash_background color.
 */
package com.galvanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.util.TypedValue;

import com.ktbuniversity.rmutlmobile.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends AppTest {
    @Test
    public void launchShowsTheSplashInItsTheme() throws Exception {
        MainActivity activity = launch();

        Dialog splash = ShadowDialog.getLatestDialog();
        assertTrue(splash.isShowing());
        TypedValue background = new TypedValue();
        // resolveRefs true follows a color reference to its value, so data holds the ARGB int that
        // getColor gives.
        splash.getContext().getTheme().resolveAttribute(android.R.attr.windowBackground, background, true);
        assertEquals(activity.getColor(R.color.splash_background), background.data);
    }
}
