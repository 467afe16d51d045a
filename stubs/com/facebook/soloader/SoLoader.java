// React Native stand-in: no native libraries load on the JVM.
package com.facebook.soloader;

import android.content.Context;

public final class SoLoader {
    public static void init(Context context, boolean nativeExopackage) {
    }
}
