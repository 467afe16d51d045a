// Stand-in for React Native's WritableArray: a plain Java list handed to JavaScript.
package com.facebook.react.bridge;

import java.util.ArrayList;

public class WritableArray extends ArrayList<WritableMap> {
    public void pushMap(WritableMap map) {
        add(map);
    }
}
