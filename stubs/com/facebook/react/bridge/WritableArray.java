// React Native stand-in.
package com.facebook.react.bridge;

import java.util.ArrayList;

/**
 * Holds only maps here.
 */
public class WritableArray extends ArrayList<WritableMap> {
    public void pushMap(WritableMap map) {
        add(map);
    }
}
