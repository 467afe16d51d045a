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
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.b;
import com.google.android.gms.fitness.data.c_2;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import f.d.a.e.d.d_2;
import f.d.a.e.d.j_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * React Native module registered as "GoogleFit". Every promise it settles is resolved, never
 * rejected, so JavaScript sees failure only as false, null or an empty array.
 */
public class GoogleFit extends ReactContextBaseJavaModule {

    private d_2 fitnessOptions;
    /**
     * The activity-result listener routes results only by these two codes, so they must stay
     * distinct.
     */
    private final int GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 1;
    private final int EMAIL_PERMISSIONS_REQUEST_CODE = 2;
    /**
     * Only one sign-in can be pending at a time. A new authenWithGoogle call replaces the held
     * promise.
     */
    private Promise loginPromise = null;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    /**
     * The same package name drives both isAvailableCheck and openFit.
     */
    private String GOOGLE_FIT_APP_URI = "com.google.android.apps.fitness";

    public GoogleFit(ReactApplicationContext reactContext) {
        super(reactContext);
        // The four data types added here form fitnessOptions. The same object is both requested
        // in authenWithGoogle and checked in hasPermission, so those two stay in step.
        f.d.a.e.d.d_2.a builder = d_2.b();
        builder = builder.a(DataType.g, 0);
        builder = builder.a(DataType.h, 0);
        builder = builder.a(DataType.f, 0);
        builder = builder.a(DataType.i, 0);
        this.fitnessOptions = builder.a();

        this.getReactApplicationContext().addActivityEventListener(new BaseActivityEventListener() {
            @Override
            public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                // Results other than RESULT_OK change nothing, and loginPromise stays set.
                if (resultCode == Activity.RESULT_OK) {
                    switch (requestCode) {
                        case GOOGLE_FIT_PERMISSIONS_REQUEST_CODE:
                            boolean facebookPermissions =

                                    com.google.android.gms.auth.api.signin.a.a(com.google.android.gms.auth.api.signin.a.a(getReactApplicationContext()) , new Scope("email"));

                            // A false result starts a second request under
                            // EMAIL_PERMISSIONS_REQUEST_CODE with the email scope.
                            if (facebookPermissions == false) {
                                // keep the pending promise for the email permission result
                                com.google.android.gms.auth.api.signin.a.a(activity, EMAIL_PERMISSIONS_REQUEST_CODE, com.google.android.gms.auth.api.signin.a.a(getReactApplicationContext()), new Scope("email"));
                                // Returning instead of breaking skips the reset below, so the
                                // promise is still held when the email result arrives.
                                return;
                            } else {
                                if (loginPromise != null) loginPromise.resolve(true);

                            }
                            break;
                        case EMAIL_PERMISSIONS_REQUEST_CODE:
                            // Any RESULT_OK for the email request resolves true, with no further
                            // check.
                            if (loginPromise != null) loginPromise.resolve(true);
                            break;
                        // Unknown codes return before the reset, so a pending login survives
                        // results meant for other listeners.
                        default:
                            return;
                    }
                    // Reached only after a handled code, so each held promise is settled at most
                    // once.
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

    /**
     * Resolves true only when an account exists and both checks below return true.
     */
    @ReactMethod
    public void hasPermission(final Promise promise) {
        GoogleSignInAccount googleSignInAccount = com.google.android.gms.auth.api.signin.a.a(this.getReactApplicationContext());
        if (googleSignInAccount == null) {
            promise.resolve(false);
            return;
        }

        boolean hasPermission = com.google.android.gms.auth.api.signin.a.a(googleSignInAccount, this.fitnessOptions);
        promise.resolve(hasPermission && com.google.android.gms.auth.api.signin.a.a(googleSignInAccount , new Scope("email")));
    }

    @ReactMethod
    public void authenWithGoogle(final Promise promise) {
        Activity activity = getCurrentActivity();
        if (activity == null) {
            promise.resolve(false);
            return;
        }
        // The promise is stored before the request starts, so the listener can settle it.
        loginPromise = promise;
        // start google sign in process
        com.google.android.gms.auth.api.signin.a.a(activity, GOOGLE_FIT_PERMISSIONS_REQUEST_CODE, com.google.android.gms.auth.api.signin.a.a(this.getReactApplicationContext()), this.fitnessOptions);
    }

    @ReactMethod
    public void logout() {
        com.google.android.gms.auth.api.signin.a.a(getReactApplicationContext(), new GoogleSignInOptions.a().a()).k();
    }

    @ReactMethod
    public void getUserInfo(Promise promise) {
        GoogleSignInAccount account = com.google.android.gms.auth.api.signin.a.a(this.getReactApplicationContext());
        if (account == null) {
            promise.resolve(null);
            return;
        }
        // These keys are what the JavaScript side reads.
        WritableMap wc = Arguments.createMap();
        wc.putString("email",account.X());
        wc.putString("name",account.W());
        wc.putString("id",account.c0());
        promise.resolve(wc);
    }

    /**
     * Reads one data type between startTime and endTime, both in seconds and limited to int range
     * (at most 2147483647). Resolves an array of {source, from, to, value} maps.
     */
    private void fetchData(final Promise promise,String targetId, int startTime, int endTime, DataType dataType, String mergeType, final c_2 cField) {
        GoogleSignInAccount mAccount = com.google.android.gms.auth.api.signin.a.a(this.getReactApplicationContext());

        final WritableArray array = Arguments.createArray();
        // With no account the result is an empty array, the same as having no data.
        if (mAccount == null) {
            promise.resolve(array);
            return;
        }

        f.d.a.e.d.l.a.a_2 builder = new f.d.a.e.d.l.a.a_2();

        builder.a(dataType);
        builder.a(startTime, endTime, TimeUnit.SECONDS);
        f.d.a.e.d.l.a readRequest = builder.a();

        // read
        Task<f.d.a.e.d.m.a> readDataRequestResult = f.d.a.e.d.c_2.a(this.getReactApplicationContext(), mAccount).a(readRequest);

        readDataRequestResult
                .addOnSuccessListener(new OnSuccessListener<f.d.a.e.d.m.a>() {
                    @Override
                    public void onSuccess(f.d.a.e.d.m.a dataReadRespons) {
                        List<DataSet> dataSets = dataReadRespons.b();
                        for (DataSet dataSet : dataSets) {
                            if (dataSet.Y().size() == 0) {
                                continue;
                            }

                            for (DataPoint dpoint : dataSet.Y()) {

                                b rawDataSource = dpoint.a0().Z();
                                // A point is kept only when its source is non-null and M() equals
                                // targetId exactly. A null or different source drops the point.
                                if (rawDataSource == null || rawDataSource.M().equals(targetId) == false) {
                                    continue;
                                }
                                WritableMap data = Arguments.createMap();
                                data.putString("source",rawDataSource.M());
                                // Times are written as doubles because WritableMap has no long
                                // type.
                                data.putDouble("from", dpoint.b(TimeUnit.SECONDS));
                                data.putDouble("to", dpoint.a(TimeUnit.SECONDS));

                                // The value is read as a double first. If that throws, it is read
                                // as an int instead, so one path serves fields of either kind.
                                try{
                                    data.putDouble("value",dpoint.a(cField).Y());
                                }catch (Exception e){
                                    data.putInt("value",dpoint.a(cField).Z());
                                }

                                array.pushMap(data);
                            }
                        }
                        // Resolved once, after all data sets are scanned, even if nothing matched.
                        promise.resolve(array);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // A failed read also resolves with the (empty) array, so callers see it as
                        // no data.
                        promise.resolve(array);
                    }
                });
    }

    /**
     * Resolves true only when getPackageInfo finds the package. Any exception gives false.
     */
    @ReactMethod
    private void isAvailableCheck(Promise promise) {
        PackageManager pm = getReactApplicationContext().getPackageManager();
        try {
            pm.getPackageInfo(GOOGLE_FIT_APP_URI, PackageManager.GET_ACTIVITIES);
            promise.resolve(true);
        } catch (Exception e) {
            promise.resolve(false);
        }
    }

    @ReactMethod
    public void openFit() {
        PackageManager pm = getReactApplicationContext().getPackageManager();
        // If the package has no launch intent, startActivity throws. Every exception is swallowed,
        // so nothing is reported back.
        try {
            Intent mIntent = pm.getLaunchIntentForPackage(this.GOOGLE_FIT_APP_URI);
            getReactApplicationContext().startActivity(mIntent);
        } catch (Exception e) {
        }
    }

    /**
     * All three fetch methods share fetchData's targetId and second-range rules. Each differs only
     * in data type and field.
     */
    @ReactMethod
    public void fetchCalories(String targetId, int startTime, int endTime, final Promise promise) {
        fetchData(promise, targetId,startTime, endTime, DataType.g, "merge_calories_expended", c_2.y);
    }

    @ReactMethod
    public void fetchDistance(String targetId, int startTime, int endTime, final Promise promise) {
        fetchData(promise,targetId, startTime, endTime, DataType.i, "merge_distance_delta", c_2.p);
    }

    @ReactMethod
    public void fetchStep(String targetId, int startTime, int endTime, final Promise promise) {
        fetchData(promise,targetId, startTime, endTime, DataType.f, "merge_step_deltas", c_2.g);
    }

    @ReactMethod
    public void getDatasource(final Promise promise)
    {
        GoogleSignInAccount account = com.google.android.gms.auth.api.signin.a.a(this.getReactApplicationContext());

        // Both a missing account and a failed request resolve null. Success resolves an array,
        // which may be empty.
        if(account == null) {
            promise.resolve(null);
            return;
        }
        j_2  dataSource =  f.d.a.e.d.c_2.b(getReactApplicationContext(), account);

        f.d.a.e.d.l.b.a dataSourceReq  = new f.d.a.e.d.l.b.a();
        dataSourceReq.a(new DataType[]{DataType.f});
        dataSourceReq.a(new DataType[]{DataType.i});
        dataSourceReq.a(new int[]{0});
        dataSourceReq.a(new int[]{1});


        Task<List<com.google.android.gms.fitness.data.a>> task =  dataSource.a(dataSourceReq.a());
        task.addOnSuccessListener(new OnSuccessListener<List<com.google.android.gms.fitness.data.a>>() {
            @Override
            public void onSuccess(List<com.google.android.gms.fitness.data.a> dataSources) {

                WritableArray retPayload = Arguments.createArray();
                // Ids already emitted are kept here so each id appears once and the first
                // occurrence wins. contains() is a linear scan.
                List <String> checkBox = new ArrayList<String>();
                for (com.google.android.gms.fitness.data.a dp:dataSources) {
                    if(dp.Z()==null)continue;
                    String combineID=dp.Z().M();
                    if(checkBox.contains(combineID))continue;
                    checkBox.add(combineID);
                    WritableMap innerPayload = Arguments.createMap();
                    innerPayload.putString("model",dp.Z().Z());
                    innerPayload.putString("manufacturer",dp.Z().Y());
                    innerPayload.putString("uid",combineID);
                    innerPayload.putInt("type",dp.Z().b0());
                    retPayload.pushMap(innerPayload);
                }
                promise.resolve(retPayload);
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                promise.resolve(null);
            }
        });
    }
}
