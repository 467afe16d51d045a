/*
 * Tests for the KtbNative module; each test launches MainActivity and shapes the device through
 * Robolectric: package signatures, Build.TAGS and the location mode setting. Results come from
 * call's promise, or from the intents started and the process shadow.
 */
package com.galvanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Build;
import android.provider.Settings;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.util.ReflectionHelpers;

import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;

public class KtbNativeTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static String sha256(byte[] input) throws Exception {
        // Standard padded Base64 of a 32-byte digest, so each expected hash is 44 characters
        // ending in one '='.
        return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(input));
    }

    @Test
    public void hashesAreSha256OfTheFirstSignatureAndOfTheKeyHashWithTheDeviceStrings() throws Exception {
        launch();
        assertEquals("", call("KtbNative", "getKeyHash").value);
        // There are two signatures, but only the first, bytes {1, 2}, is expected in the hash.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature(new byte[] {1, 2}), new Signature(new byte[] {9})};
        String keyHash = sha256(new byte[] {1, 2});
        assertEquals(keyHash, call("KtbNative", "getKeyHash").value);
        // The input is the key hash followed by what the two a() calls return, encoded by getBytes
        // in the platform default charset.
        String all = keyHash + com.scottyab.rootbeer.a.a() + com.criticalblue.reactnative.b.a();
        assertEquals(sha256(all.getBytes()), call("KtbNative", "getStringHash").value);
    }

    @Test
    public void rootIsReportedOnlyWithARootSignOnTheDevice() throws Exception {
        launch();
        // The flag changes neither result checked here; only the build tags do.
        assertEquals(false, call("KtbNative", "isRoot", true).value);
        assertEquals(false, call("KtbNative", "isRoot", false).value);
        // Build.TAGS is static final, so reflection sets it.
        ReflectionHelpers.setStaticField(Build.class, "TAGS", "test-keys");
        assertEquals(true, call("KtbNative", "isRoot", true).value);
        assertEquals(true, call("KtbNative", "isRoot", false).value);
    }

    @Test
    public void locationIsEnabledUnlessItsModeIsOffAndItsSettingsOpen() throws Exception {
        launch();
        // Mode 3 reads as enabled and mode 0 as disabled.
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, 3);
        assertEquals(true, call("KtbNative", "isLocationEnable").value);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, 0);
        assertEquals(false, call("KtbNative", "isLocationEnable").value);
        host().callNativeMethod("KtbNative", "openLocationSetting");
        // openLocationSetting takes no promise; its effect is the action of the intent it starts.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void paymentResultResolvesItsExtrasAsStringsAndOtherCodesAreIgnored() throws Exception {
        MainActivity activity = launch();
        Settled payment = call("KtbNative", "openNext", "https://pay.example/7");
        // The activity's own request, code 7, comes after openNext's, and answer takes the latest
        // first. So code 7 is answered while the payment stays pending.
        activity.startActivityForResult(new Intent("other.REQUEST"), 7);
        assertEquals(7, answer(activity, Activity.RESULT_OK, new Intent().putExtra("status", "paid")));
        assertFalse(payment.settled);
        // peek leaves the payment request queued; its data is the URL given to openNext.
        assertEquals("https://pay.example/7", shadowOf(activity).peekNextStartedActivityForResult().intent.getDataString());
        // Each extra comes back as a string, so the int 5 arrives as "5".
        assertEquals(55555, answer(activity, Activity.RESULT_OK, new Intent().putExtra("status", "paid").putExtra("amount", 5)));
        assertEquals(Map.of("status", "paid", "amount", "5"), payment.value);

        Settled withoutExtras = call("KtbNative", "openNext", "https://pay.example/8");
        // A cancel with no data intent resolves null instead of staying pending.
        answer(activity, Activity.RESULT_CANCELED, null);
        assertTrue(withoutExtras.settled);
        assertNull(withoutExtras.value);
    }

    @Test
    public void exitKillsTheAppsOwnProcess() throws Exception {
        launch();
        host().callNativeMethod("KtbNative", "exitApp");
        // Robolectric records the kill instead of ending the JVM.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
