// React Native stand-in: registers each package's modules by name, for the JavaScript caller
// (here, the tests) to call their @ReactMethod methods.
package com.facebook.react;

import android.content.Context;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReactInstanceManager {
    private final ReactApplicationContext reactContext;
    private final Map<String, ReactContextBaseJavaModule> modules = new HashMap<>();

    ReactInstanceManager(Context application, List<ReactPackage> packages) {
        reactContext = new ReactApplicationContext(application);
        for (ReactPackage reactPackage : packages) {
            for (ReactContextBaseJavaModule module : reactPackage.createNativeModules(reactContext)) {
                modules.put(module.getName(), module);
            }
        }
    }

    /**
     * Never null here, since the constructor builds the context; React Native's is null until the
     * context has been created.
     */
    public ReactApplicationContext getCurrentReactContext() {
        return reactContext;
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
