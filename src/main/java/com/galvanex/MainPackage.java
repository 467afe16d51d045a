package com.galvanex;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

import java.util.Arrays;
import java.util.List;

/**
 * The app's React package: its two native modules, registered by the host under their getName().
 */
public class MainPackage implements ReactPackage {
    @Override
    public List<ReactContextBaseJavaModule> createNativeModules(ReactApplicationContext reactContext) {
        return Arrays.asList(new GoogleFit(reactContext), new KtbNative(reactContext));
    }
}
