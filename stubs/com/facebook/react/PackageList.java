// React Native stand-in: nothing is autolinked here.
package com.facebook.react;

import java.util.ArrayList;
import java.util.List;

public class PackageList {
    public PackageList(ReactNativeHost host) {
    }

    public List<ReactPackage> getPackages() {
        return new ArrayList<>();
    }
}
