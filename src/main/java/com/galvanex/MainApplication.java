/*
 * Sets up the React Native host for the application. The host lists the autolinked packages plus
 * MainPackage, loads the JavaScript entry module named index, and has developer support switched
 * off. onCreate initialises SoLoader before passing the host's instance manager to
 * initializeFlipper.
 */
package com.galvanex;

import android.app.Application;
import android.content.Context;

import com.facebook.react.PackageList;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.soloader.SoLoader;

import java.util.List;

public class MainApplication extends Application implements ReactApplication {

    /**
     * One host is created with the application and returned by every getReactNativeHost() call,
     * so all callers share it.
     */
    private final ReactNativeHost mReactNativeHost =
            new ReactNativeHost(this) {
                @Override
                public boolean getUseDeveloperSupport() {
                    // Returning false disables developer support for this host.
                    return false;
                }

                @Override
                protected List<ReactPackage> getPackages() {
                    @SuppressWarnings("UnnecessaryLocalVariable") List<ReactPackage> packages = new PackageList(this).getPackages();
                    // The packages from PackageList come first, and new MainPackage() is appended
                    // after them.
                    packages.add(new MainPackage());
                    return packages;
                }

                @Override
                protected String getJSMainModuleName() {
                    // Names the JavaScript entry module the host loads.
                    return "index";
                }
            };

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Native library loading is initialised before anything uses the React instance manager.
        SoLoader.init(this, false);

        initializeFlipper(this, getReactNativeHost().getReactInstanceManager());
    }

    private static void initializeFlipper(Context context, ReactInstanceManager reactInstanceManager) {
    }
}
