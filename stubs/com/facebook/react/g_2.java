// Stand-in for React Native's autolinked package list: nothing is autolinked here.
package com.facebook.react;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
    public g_2(u host) {
    }

    public List<v> a() {
        return new ArrayList<>();
    }
}
