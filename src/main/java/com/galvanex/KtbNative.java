/*
 * Exposes device and app utilities to React Native as KtbNative: ending the process, hashing the
 * app's signing certificate, root and location checks, opening location settings, and opening a
 * URL whose result comes back as a map. openNext and the activity-result listener share the
 * promise field: openNext stores it, and the listener resolves it once for the paymentRequestCode
 * result and then clears it. getStringHash builds on keyHash through allStrings, so a change to
 * keyHash changes both results.
 */
package com.galvanex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Base64;

import com.criticalblue.reactnative.b;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.scottyab.rootbeer.RootBeer;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class KtbNative extends ReactContextBaseJavaModule {
    private Promise promise = null;

    /**
     * Marks activity results that belong to openNext; the listener ignores every other code.
     */
    private int paymentRequestCode = 55555;

    public KtbNative(ReactApplicationContext reactContext) {
        super(reactContext);

        this.getReactApplicationContext().addActivityEventListener(new BaseActivityEventListener() {
            @Override
            public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                // resultCode is not checked, so a cancelled result that carries extras is still
                // turned into a map.
                if (requestCode == paymentRequestCode) {
                    if (promise == null) return;
                    if (data == null || data.getExtras() == null) {
                        promise.resolve(null);
                    } else {
                        WritableMap payload = Arguments.createMap();
                        Bundle bundle = data.getExtras();
                        for (String key : bundle.keySet()) {
                            Object value = bundle.get(key);
                            // Every extra becomes a string through String.valueOf, so an int 200
                            // arrives as "200" and a null extra as "null".
                            payload.putString(key, String.valueOf(value));
                        }
                        promise.resolve(payload);
                    }
                    // Cleared so the same promise is never resolved twice.
                    promise = null;
                }
            }

            @Override
            public void onNewIntent(Intent intent) {
            }
        });
    }



    @Override
    public String getName() {
        return "KtbNative";
    }

    @ReactMethod
    public void exitApp() {
        // Ends the process at once, without finishing activities, so no value can be returned to
        // JavaScript.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @ReactMethod
    public void getKeyHash(Promise promise) {
        promise.resolve(this.keyHash());
    }

    /**
     * SHA-256 of the first signing certificate, Base64-encoded and trimmed of the trailing newline
     * that Base64.DEFAULT appends; returns an empty string when there are no signatures or any
     * step throws.
     */
    private String keyHash() {
        try {
            Context context = this.getReactApplicationContext();
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(),
                    PackageManager.GET_SIGNATURES);

            Signature[] sigs = info.signatures;
            if (sigs.length > 0) {
                Signature signature = info.signatures[0];
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                md.update(signature.toByteArray());
                return Base64.encodeToString(md.digest(), Base64.DEFAULT).trim();
            }
        } catch (Exception e) {
        }
        return "";
    }

    @ReactMethod
    public void openNext(String url, Promise promise) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Using paymentRequestCode routes the result back to the listener registered in the
        // constructor.
        this.getReactApplicationContext().startActivityForResult(i, this.paymentRequestCode, new Bundle());
        // A second call before a result arrives replaces the earlier promise, which is then never
        // resolved.
        this.promise = promise;
    }

    @ReactMethod
    public void isRoot(boolean isChecksSuperUser,Promise promise) {
        RootBeer rootBeer = new RootBeer(this.getReactApplicationContext());
        // Passing true runs isRooted, passing false runs isRootedWithoutBusyBoxCheck.
        promise.resolve(isChecksSuperUser?rootBeer.isRooted():rootBeer.isRootedWithoutBusyBoxCheck());
    }

    /**
     * Concatenated in a fixed order; getStringHash hashes this exact string, so reordering changes
     * its result.
     */
    private String allStrings() {
        return this.keyHash() +
                com.scottyab.rootbeer.a.a() +
                b.a();
    }

    @ReactMethod
    public void isLocationEnable(Promise promise) {
        // A missing setting reads as LOCATION_MODE_OFF, so both report disabled.
        int locationMode = Settings.Secure.getInt(this.getReactApplicationContext().getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
        promise.resolve(locationMode != Settings.Secure.LOCATION_MODE_OFF);
    }

    @ReactMethod
    public void getStringHash(Promise promise) {
        String hash = "";
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            // getBytes uses the platform default charset; if keyHash failed, the empty string
            // still takes part and the remaining parts are hashed.
            md.update(this.allStrings().getBytes());
            hash = Base64.encodeToString(md.digest(), Base64.DEFAULT).trim();
        } catch (NoSuchAlgorithmException e) {
        }
        promise.resolve(hash);
    }

    @ReactMethod
    public void openLocationSetting() {
        Intent callGPSSettingIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Starting an activity from the application context rather than an activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        callGPSSettingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.getReactApplicationContext().startActivity(callGPSSettingIntent);
    }
}
