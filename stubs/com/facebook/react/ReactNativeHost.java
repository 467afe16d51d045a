// React Native stand-in.
package com.facebook.react;

import android.app.Application;

import java.util.List;

public abstract class ReactNativeHost {
    private final Application application;
    private ReactInstanceManager instanceManager;

    protected ReactNativeHost(Application application) {
        this.application = application;
    }

    public abstract boolean getUseDeveloperSupport();

    protected abstract List<ReactPackage> getPackages();

    protected abstract String getJSMainModuleName();

    public ReactInstanceManager getReactInstanceManager() {
        // Only getPackages is used; React Native's host also reads getUseDeveloperSupport and
        // getJSMainModuleName.
        if (instanceManager == null) instanceManager = new ReactInstanceManager(application, getPackages());
        return instanceManager;
    }
}
