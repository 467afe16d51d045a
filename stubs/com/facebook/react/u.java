// Stand-in for React Native's host: built with the application, it holds the app's packages and
// builds the one instance manager from them.
package com.facebook.react;

import android.app.Application;

import java.util.List;

public abstract class u {
    private final Application application;
    private r instanceManager;

    protected u(Application application) {
        this.application = application;
    }

    public abstract boolean k();

    protected abstract List<v> g();

    protected abstract String e();

    public r h() {
        if (instanceManager == null) instanceManager = new r(application, g());
        return instanceManager;
    }
}
