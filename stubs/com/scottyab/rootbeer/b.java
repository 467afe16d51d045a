// Stand-in that hands on to the real RootBeer library (com.scottyab:rootbeer-lib) under the names
// the app calls.
package com.scottyab.rootbeer;

import android.content.Context;

public class b extends RootBeer {
    public b(Context context) {
        super(context);
    }

    /** Whether the device looks rooted, by every check. */
    public boolean j() {
        return isRooted();
    }

    /** Whether the device looks rooted, leaving out the BusyBox check. */
    public boolean k() {
        return isRootedWithoutBusyBoxCheck();
    }
}
