/*
 * Bridges Google Fit to React Native under the module name GoogleFit. It signs the user in with
 * the fitness data types plus the email scope, reports account details and permission state, reads
 * calorie, distance and step history, lists the devices that supply data, and checks for or opens
 * the Google Fit app. Sign-in is a two-step chain run through the activity-result listener, which
 * resolves the promise that authenWithGoogle keeps in loginPromise. Every promise here is
 * resolved, never rejected, so a missing account or a failed call reaches JavaScript as false,
 * null or an empty array.
 */
package com.galvanex;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.SensorsClient;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Device;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.DataSourcesRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class GoogleFit extends ReactContextBaseJavaModule {

    private FitnessOptions fitnessOptions;
    /**
     * The two request codes let the activity listener tell the fitness grant apart from the
     * follow-up email grant, so they must differ from each other.
     */
    private final int GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 1;
    private final int EMAIL_PERMISSIONS_REQUEST_CODE = 2;
    /**
     * Set by authenWithGoogle and resolved by the activity listener when sign-in ends; it is
     * cleared after resolving, so a later result resolves nothing.
     */
    private Promise loginPromise = null;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    /**
     * Shared by isAvailableCheck and openFit, so both check and launch the same package.
     */
    private String GOOGLE_FIT_PACKAGE = "com.google.android.apps.fitness";

    public GoogleFit(ReactApplicationContext reactContext) {
        super(reactContext);
        // The four data types added here form fitnessOptions. The same object is both requested
        // in authenWithGoogle and checked in hasPermission, so those two stay in step.
        FitnessOptions.Builder builder = FitnessOptions.builder();
        builder = builder.addDataType(DataType.TYPE_CALORIES_EXPENDED, 0);
        builder = builder.addDataType(DataType.h, 0);
        builder = builder.addDataType(DataType.TYPE_STEP_COUNT_DELTA, 0);
        builder = builder.addDataType(DataType.TYPE_DISTANCE_DELTA, 0);
        this.fitnessOptions = builder.build();

        // The listener sees every activity result of the host, not just this module's, which is
        // why it filters on request code below.
        this.getReactApplicationContext().addActivityEventListener(new BaseActivityEventListener() {
            @Override
            public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                // Results other than RESULT_OK are ignored entirely, so loginPromise stays set and
                // unresolved until a later OK result for one of the two codes.
                if (resultCode == Activity.RESULT_OK) {
                    switch (requestCode) {
                        case GOOGLE_FIT_PERMISSIONS_REQUEST_CODE:
                            // Checks the email scope on the account that the fitness grant just
                            // produced.
                            boolean emailPermission =

                                    GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(getReactApplicationContext()) , new Scope("email"));

                            // When email is missing, a second request chains onto the first, and
                            // the return skips the clearing below so loginPromise survives until
                            // the EMAIL result arrives.
                            if (emailPermission == false) {
                                // keep the pending promise for the email permission result
                                GoogleSignIn.requestPermissions(activity, EMAIL_PERMISSIONS_REQUEST_CODE, GoogleSignIn.getLastSignedInAccount(getReactApplicationContext()), new Scope("email"));
                                return;
                            } else {
                                if (loginPromise != null) loginPromise.resolve(true);

                            }
                            break;
                        case EMAIL_PERMISSIONS_REQUEST_CODE:
                            if (loginPromise != null) loginPromise.resolve(true);
                            break;
                        default:
                            // Returning for unknown request codes keeps loginPromise, so another
                            // component's activity result does not drop a pending sign-in.
                            return;
                    }
                    // Reached only after one of the two handled cases, so the promise is resolved
                    // at most once.
                    loginPromise = null;
                }
            }

            @Override
            public void onNewIntent(Intent intent) {
            }
        });
    }

    @Override
    public String getName() {
        return "GoogleFit";
    }

    @ReactMethod
    public void hasPermission(final Promise promise) {
        GoogleSignInAccount googleSignInAccount = GoogleSignIn.getLastSignedInAccount(this.getReactApplicationContext());
        if (googleSignInAccount == null) {
            promise.resolve(false);
            return;
        }

        // True only when the account holds all the fitnessOptions types and the email scope; for
        // example, fitness granted but email declined gives false.
        boolean hasPermission = GoogleSignIn.hasPermissions(googleSignInAccount, this.fitnessOptions);
        promise.resolve(hasPermission && GoogleSignIn.hasPermissions(googleSignInAccount , new Scope("email")));
    }

    @ReactMethod
    public void authenWithGoogle(final Promise promise) {
        // Without a foreground activity the permission screen cannot be shown, so this resolves
        // false at once and leaves loginPromise untouched.
        Activity activity = getCurrentActivity();
        if (activity == null) {
            promise.resolve(false);
            return;
        }
        // Stored before the request starts so the listener can find it when the result comes back.
        loginPromise = promise;
        // start google sign in process
        GoogleSignIn.requestPermissions(activity, GOOGLE_FIT_PERMISSIONS_REQUEST_CODE, GoogleSignIn.getLastSignedInAccount(this.getReactApplicationContext()), this.fitnessOptions);
    }

    @ReactMethod
    public void logout() {
        // Signs out through a client built with default options; the returned task is not observed
        // and nothing is reported to JavaScript.
        GoogleSignIn.getClient(getReactApplicationContext(), new GoogleSignInOptions.Builder().build()).signOut();
    }

    @ReactMethod
    public void getUserInfo(Promise promise) {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this.getReactApplicationContext());
        // No signed-in account resolves null rather than an empty map.
        if (account == null) {
            promise.resolve(null);
            return;
        }
        WritableMap userInfo = Arguments.createMap();
        userInfo.putString("email",account.getEmail());
        userInfo.putString("name",account.getDisplayName());
        userInfo.putString("id",account.getId());
        promise.resolve(userInfo);
    }

    /**
     * Reads one data type over startTime to endTime, in seconds, from the account's history and
     * resolves a list of maps with source, from, to and value, keeping only points whose device
     * uid equals targetId.
     */
    private void fetchData(final Promise promise,String targetId, int startTime, int endTime, DataType dataType, String mergeType, final Field field) {
        GoogleSignInAccount mAccount = GoogleSignIn.getLastSignedInAccount(this.getReactApplicationContext());

        // Created before the account check so the same empty array serves the no-account case and
        // both listeners.
        final WritableArray array = Arguments.createArray();
        if (mAccount == null) {
            promise.resolve(array);
            return;
        }

        DataReadRequest.Builder builder = new DataReadRequest.Builder();

        builder.read(dataType);
        // Times are epoch seconds held in int; for example, startTime 3600 and endTime 7200 read a
        // one-hour window.
        builder.setTimeRange(startTime, endTime, TimeUnit.SECONDS);
        DataReadRequest readRequest = builder.build();

        // read
        Task<DataReadResponse> readDataRequestResult = Fitness.getHistoryClient(this.getReactApplicationContext(), mAccount).readData(readRequest);

        readDataRequestResult
                .addOnSuccessListener(new OnSuccessListener<DataReadResponse>() {
                    @Override
                    public void onSuccess(DataReadResponse dataReadResponse) {
                        List<DataSet> dataSets = dataReadResponse.getDataSets();
                        for (DataSet dataSet : dataSets) {
                            // Empty data sets are skipped; if every set is empty the result is an
                            // empty array.
                            if (dataSet.getDataPoints().size() == 0) {
                                continue;
                            }

                            for (DataPoint dpoint : dataSet.getDataPoints()) {

                                // Takes the device of the point's original data source, which is
                                // what targetId is matched against.
                                Device device = dpoint.getOriginalDataSource().getDevice();
                                // A point is kept only when its device is non-null and its uid
                                // equals targetId exactly.
                                if (device == null || device.getUid().equals(targetId) == false) {
                                    continue;
                                }
                                WritableMap data = Arguments.createMap();
                                data.putString("source",device.getUid());
                                // Start and end are sent as seconds, converted to doubles for the
                                // bridge.
                                data.putDouble("from", dpoint.getStartTime(TimeUnit.SECONDS));
                                data.putDouble("to", dpoint.getEndTime(TimeUnit.SECONDS));

                                // Float fields such as calories and distance read through asFloat;
                                // when that throws, the value is read through asInt and sent as an
                                // int instead.
                                try{
                                    data.putDouble("value",dpoint.getValue(field).asFloat());
                                }catch (Exception e){
                                    data.putInt("value",dpoint.getValue(field).asInt());
                                }

                                array.pushMap(data);
                            }
                        }
                        promise.resolve(array);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // On failure the array is still empty, so a failed read looks to
                        // JavaScript the same as a window with no matching points.
                        promise.resolve(array);
                    }
                });
    }

    @ReactMethod
    private void isAvailableCheck(Promise promise) {
        PackageManager pm = getReactApplicationContext().getPackageManager();
        try {
            // getPackageInfo throws when the package is not installed, which the catch turns into
            // false.
            pm.getPackageInfo(GOOGLE_FIT_PACKAGE, PackageManager.GET_ACTIVITIES);
            promise.resolve(true);
        } catch (Exception e) {
            promise.resolve(false);
        }
    }

    @ReactMethod
    public void openFit() {
        PackageManager pm = getReactApplicationContext().getPackageManager();
        try {
            // Any failure while resolving or starting the launch intent is swallowed, so the call
            // silently does nothing when Google Fit cannot be opened.
            Intent mIntent = pm.getLaunchIntentForPackage(this.GOOGLE_FIT_PACKAGE);
            getReactApplicationContext().startActivity(mIntent);
        } catch (Exception e) {
        }
    }

    @ReactMethod
    public void fetchCalories(String targetId, int startTime, int endTime, final Promise promise) {
        // Pairs the calories type with its calories field for fetchData.
        fetchData(promise, targetId,startTime, endTime, DataType.TYPE_CALORIES_EXPENDED, "merge_calories_expended", Field.FIELD_CALORIES);
    }

    @ReactMethod
    public void fetchDistance(String targetId, int startTime, int endTime, final Promise promise) {
        // Pairs the distance type with its distance field for fetchData.
        fetchData(promise,targetId, startTime, endTime, DataType.TYPE_DISTANCE_DELTA, "merge_distance_delta", Field.FIELD_DISTANCE);
    }

    @ReactMethod
    public void fetchStep(String targetId, int startTime, int endTime, final Promise promise) {
        // Pairs the step type with FIELD_STEPS, whose integer values go through the asInt branch
        // in fetchData.
        fetchData(promise,targetId, startTime, endTime, DataType.TYPE_STEP_COUNT_DELTA, "merge_step_deltas", Field.FIELD_STEPS);
    }

    @ReactMethod
    public void getDatasource(final Promise promise)
    {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this.getReactApplicationContext());

        // No account resolves null, as the failure path does.
        if(account == null) {
            promise.resolve(null);
            return;
        }
        SensorsClient sensorsClient =  Fitness.getSensorsClient(getReactApplicationContext(), account);

        DataSourcesRequest.Builder dataSourceReq  = new DataSourcesRequest.Builder();
        dataSourceReq.setDataTypes(DataType.TYPE_STEP_COUNT_DELTA);
        dataSourceReq.setDataTypes(DataType.TYPE_DISTANCE_DELTA);
        dataSourceReq.setDataSourceTypes(0);
        dataSourceReq.setDataSourceTypes(1);


        Task<List<DataSource>> task =  sensorsClient.findDataSources(dataSourceReq.build());
        task.addOnSuccessListener(new OnSuccessListener<List<DataSource>>() {
            @Override
            public void onSuccess(List<DataSource> dataSources) {

                WritableArray retPayload = Arguments.createArray();
                // Keeps one entry per device uid; for example, three sources from two devices
                // where two share uid "abc" yield two maps.
                List <String> seenIds = new ArrayList<String>();
                for (DataSource dataSource:dataSources) {
                    // Sources with no device carry no uid and are left out.
                    if(dataSource.getDevice()==null)continue;
                    String combineID=dataSource.getDevice().getUid();
                    if(seenIds.contains(combineID))continue;
                    seenIds.add(combineID);
                    WritableMap innerPayload = Arguments.createMap();
                    innerPayload.putString("model",dataSource.getDevice().getModel());
                    innerPayload.putString("manufacturer",dataSource.getDevice().getManufacturer());
                    innerPayload.putString("uid",combineID);
                    innerPayload.putInt("type",dataSource.getDevice().getType());
                    retPayload.pushMap(innerPayload);
                }
                promise.resolve(retPayload);
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // A failed search resolves null, while a successful search with no devices
                // resolves an empty array.
                promise.resolve(null);
            }
        });
    }
}
