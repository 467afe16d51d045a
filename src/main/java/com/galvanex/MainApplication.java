package com.galvanex;

import android.app.Application;
import android.content.Context;

import com.facebook.react.g_2;
import com.facebook.react.p;
import com.facebook.react.r;
import com.facebook.react.u;
import com.facebook.react.v;
import com.facebook.soloader.SoLoader;

import java.util.List;

public class MainApplication extends Application implements p {

    /**
     * One host is created with the application and returned by every a() call, so all callers
     * share it.
     */
    private final u mReactNativeHost =
            new u(this) {
                @Override
                public boolean k() {
                    return false;
                }

                @Override
                protected List<v> g() {
                    @SuppressWarnings("UnnecessaryLocalVariable") List<v> packages = new g_2(this).a();
                    // The packages from g_2 come first, and new a() is appended after them.
                    packages.add(new a());
                    return packages;
                }

                @Override
                protected String e() {
                    return "index";
                }
            };

    @Override
    public u a() {
        return mReactNativeHost;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs right after super.onCreate, before anything below reads the host.
        SoLoader.a(this, false);

        initializeFlipper(this, a().h());
    }

    private static void initializeFlipper(Context context, r reactInstanceManager) {
    }
}
