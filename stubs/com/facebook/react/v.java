// Stand-in for React Native's package: it creates native modules for a context.
package com.facebook.react;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

import java.util.List;

public interface v {
    List<ReactContextBaseJavaModule> createNativeModules(ReactApplicationContext reactContext);
}
