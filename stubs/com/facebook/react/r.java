// Stand-in for React Native's instance manager: it creates the context and the modules of every
// package, registers them by name, and lets the JavaScript caller (here, the tests) call their
// @ReactMethod methods by module and method name.
package com.facebook.react;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class r {
    private final ReactApplicationContext reactContext;
    private final Map<String, ReactContextBaseJavaModule> modules = new HashMap<>();

    r(Context application, List<v> packages) {
        reactContext = new ReactApplicationContext(application);
        for (v reactPackage : packages) {
            for (ReactContextBaseJavaModule module : reactPackage.createNativeModules(reactContext)) {
                modules.put(module.getName(), module);
            }
        }
    }

    void start(Activity currentActivity) {
        reactContext.setCurrentActivity(currentActivity);
    }

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        reactContext.onActivityResult(activity, requestCode, resultCode, data);
    }

    public void callNativeMethod(String moduleName, String methodName, Object... args) throws Exception {
        ReactContextBaseJavaModule module = modules.get(moduleName);
        for (Method method : module.getClass().getDeclaredMethods()) {
            if (method.getName().equals(methodName) && method.isAnnotationPresent(ReactMethod.class)) {
                method.setAccessible(true);
                method.invoke(module, args);
                return;
            }
        }
        throw new IllegalArgumentException("No method " + moduleName + "." + methodName);
    }
}
