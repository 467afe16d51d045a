/*
 * Shared base for the Robolectric tests. call finds a module through MainApplication's
 * ReactInstanceManager, appends a Settled promise as the last argument and idles the main looper
 * before the promise is read. answer delivers a result for the latest activity-for-result request,
 * which is how tests get past sign-in and payment screens.
 */
package com.galvanex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.Promise;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

/** Plays the JavaScript side: calls the app's native modules through its host, by name. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * settled tells a promise resolved with null apart from one that was never resolved.
     */
    static final class Settled implements Promise {
        boolean settled;
        Object value;

        @Override
        public void resolve(Object value) {
            settled = true;
            this.value = value;
        }
    }

    static ReactInstanceManager host() {
        return ((MainApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().getReactInstanceManager();
    }

    static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Calls a method that takes a promise last. */
    static Settled call(String module, String method, Object... args) throws Exception {
        Settled promise = new Settled();
        Object[] withPromise = Arrays.copyOf(args, args.length + 1);
        withPromise[args.length] = promise;
        host().callNativeMethod(module, method, withPromise);
        // Lets a resolve that the module posted to the main thread happen before returning.
        shadowOf(Looper.getMainLooper()).idle();
        return promise;
    }

    /** Answers the activity's latest request for a result; gives its request code. */
    static int answer(Activity activity, int resultCode, Intent data) {
        // Removes the request from the queue; with none pending it is null and the next line
        // throws.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, resultCode, data);
        return request.requestCode;
    }
}
