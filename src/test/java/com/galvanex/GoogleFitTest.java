/*
 * Tests for the GoogleFit module against the GoogleSignIn and Fitness classes, whose state is
 * static: the device account, the signed-in account, and the stored data sets and sources. @Before
 * logs out and empties the store. Most tests then sign in through signIn, which answers both
 * consent screens. The read tests check which stored entries pass the device, type and time
 * filters, and how each entry becomes a map.
 */
package com.galvanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Device;
import com.google.android.gms.fitness.data.Field;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class GoogleFitTest extends AppTest {
    /**
     * Constructor order is uid, model, manufacturer, type, as getDatasource reads them back.
     */
    private final Device watch = new Device("watch-1", "Watch", "Acme", 3);
    private final Device phone = new Device("phone-1", "Phone", "Acme", 1);

    @Before
    public void resetTheStandIns() throws Exception {
        // Clears an account left signed in by an earlier test; logout takes no promise, so it is
        // invoked directly.
        host().callNativeMethod("GoogleFit", "logout");
        GoogleSignIn.deviceAccount = new GoogleSignInAccount("ann@example.com", "Ann", "42");
        Fitness.storedDataSets.clear();
        Fitness.storedDataSources.clear();
    }

    private void signIn(MainActivity activity) throws Exception {
        Settled login = call("GoogleFit", "authenWithGoogle");
        // Code 1 comes first and code 2 second (fitness then email, by the first test's name), and
        // the login resolves only after the second is answered.
        assertEquals(1, answer(activity, Activity.RESULT_OK, null));
        assertFalse(login.settled);
        assertEquals(2, answer(activity, Activity.RESULT_OK, null));
        assertEquals(true, login.value);
    }

    private static DataSet dataSet(DataType type, Field field, Device device, long start, long end, Number value) {
        // Times are in seconds, so a start of 100 is held as 100,000,000,000 ns and compared in ns
        // against the request.
        return new DataSet(type, List.of(new DataPoint(new DataSource(type, 0, device), start, end, TimeUnit.SECONDS, field, value)));
    }

    @Test
    public void signInAsksForFitnessThenEmailAndHoldsBothUntilLogout() throws Exception {
        // With no activity launched, the login is expected to resolve false at once.
        assertEquals(false, call("GoogleFit", "authenWithGoogle").value);
        MainActivity activity = launch();
        Settled cancelled = call("GoogleFit", "authenWithGoogle");
        // A cancelled first screen leaves the login unsettled and starts no second screen.
        answer(activity, Activity.RESULT_CANCELED, null);
        assertFalse(cancelled.settled);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        signIn(activity);
        assertEquals(true, call("GoogleFit", "hasPermission").value);
        assertEquals(Map.of("email", "ann@example.com", "name", "Ann", "id", "42"), call("GoogleFit", "getUserInfo").value);
        // With both already held, a new login shows only the code-1 screen.
        Settled again = call("GoogleFit", "authenWithGoogle");
        assertEquals(1, answer(activity, Activity.RESULT_OK, null));
        assertEquals(true, again.value);

        host().callNativeMethod("GoogleFit", "logout");
        assertNull(call("GoogleFit", "getUserInfo").value);
        assertEquals(false, call("GoogleFit", "hasPermission").value);
    }

    @Test
    public void fitAppIsFoundAndOpenedOnlyWhenInstalled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        launch();
        // With the Fit package absent, the check is false and openFit starts nothing.
        assertEquals(false, call("GoogleFit", "isAvailableCheck").value);
        host().callNativeMethod("GoogleFit", "openFit");
        assertNull(shadowOf(app).getNextStartedActivity());

        ComponentName main = new ComponentName("com.google.android.apps.fitness", "Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Installs one activity with a MAIN/LAUNCHER filter; openFit is then expected to start
        // exactly that component.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        assertEquals(true, call("GoogleFit", "isAvailableCheck").value);
        host().callNativeMethod("GoogleFit", "openFit");
        assertEquals(main, shadowOf(app).getNextStartedActivity().getComponent());
    }

    @Test
    public void fetchesGiveTheTargetDevicesPointsInRange() throws Exception {
        // For fetchStep over 0 to 1000, the phone's point fails the device filter and the watch's
        // 900–1100 point ends after 1000. That leaves the 100–200 point with 30 steps.
        Fitness.storedDataSets.addAll(List.of(dataSet(DataType.TYPE_STEP_COUNT_DELTA, Field.FIELD_STEPS, watch, 100, 200, 30),
                dataSet(DataType.TYPE_STEP_COUNT_DELTA, Field.FIELD_STEPS, phone, 100, 200, 40), dataSet(DataType.TYPE_STEP_COUNT_DELTA, Field.FIELD_STEPS, watch, 900, 1100, 50),
                dataSet(DataType.TYPE_DISTANCE_DELTA, Field.FIELD_DISTANCE, watch, 300, 400, 12.5f), dataSet(DataType.TYPE_CALORIES_EXPENDED, Field.FIELD_CALORIES, watch, 500, 600, 7.25f)));
        // Before sign-in a fetch resolves an empty list, not null.
        assertEquals(List.of(), call("GoogleFit", "fetchStep", "watch-1", 0, 1000).value);

        signIn(launch());
        // Times come back as doubles in seconds and steps as an int, hence 100.0 and 30.
        assertEquals(List.of(Map.of("source", "watch-1", "from", 100.0, "to", 200.0, "value", 30)),
                call("GoogleFit", "fetchStep", "watch-1", 0, 1000).value);
        // 12.5 and 7.25 are exact in binary, so the float point values equal these doubles.
        assertEquals(List.of(Map.of("source", "watch-1", "from", 300.0, "to", 400.0, "value", 12.5)),
                call("GoogleFit", "fetchDistance", "watch-1", 0, 1000).value);
        assertEquals(List.of(Map.of("source", "watch-1", "from", 500.0, "to", 600.0, "value", 7.25)),
                call("GoogleFit", "fetchCalories", "watch-1", 0, 1000).value);
    }

    @Test
    public void dataSourcesListEachStepOrDistanceDeviceOnce() throws Exception {
        Fitness.storedDataSources.addAll(List.of(new DataSource(DataType.TYPE_STEP_COUNT_DELTA, 0, watch),
                new DataSource(DataType.TYPE_DISTANCE_DELTA, 1, new Device("watch-1", "Other", "Other", 9)), new DataSource(DataType.TYPE_DISTANCE_DELTA, 1, phone),
                new DataSource(DataType.TYPE_CALORIES_EXPENDED, 0, new Device("scale-1", "Scale", "Acme", 2))));
        // Before sign-in the source list resolves null, unlike the fetches' empty list.
        assertNull(call("GoogleFit", "getDatasource").value);
        signIn(launch());
        // There is one entry per uid, in store order. The first watch-1 source wins, so model
        // Watch and type 3 stay, and the scale's calories source is left out.
        assertEquals(List.of(Map.of("model", "Watch", "manufacturer", "Acme", "uid", "watch-1", "type", 3),
                        Map.of("model", "Phone", "manufacturer", "Acme", "uid", "phone-1", "type", 1)),
                call("GoogleFit", "getDatasource").value);
    }

    @Test
    public void readsFailForAnAccountWithoutFitnessPermission() throws Exception {
        Fitness.storedDataSets.add(dataSet(DataType.TYPE_STEP_COUNT_DELTA, Field.FIELD_STEPS, watch, 1, 2, 3));
        Fitness.storedDataSources.add(new DataSource(DataType.TYPE_STEP_COUNT_DELTA, 0, watch));
        // Signs the device account in with the email scope only, under code 2, and never answers
        // the screen, so the account has no fitness read access.
        GoogleSignIn.requestPermissions(launch(), 2, null, new Scope("email"));
        // The read is refused for lack of access, and the fetch is expected to resolve an empty
        // list, as when signed out.
        assertEquals(List.of(), call("GoogleFit", "fetchStep", "watch-1", 0, 10).value);
        Settled sources = call("GoogleFit", "getDatasource");
        assertEquals(true, sources.settled);
        assertNull(sources.value);
    }
}
