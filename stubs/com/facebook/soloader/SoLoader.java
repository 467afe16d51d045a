// Stand-in for React Native's SoLoader: no native libraries load on the JVM.
package com.facebook.soloader;

import android.content.Context;

public final class SoLoader {
    public static void a(Context context, boolean nativeExopackage) {
    }
}
