/*
 * Sets up the app process. It publishes itself as a static instance, starts crash reporting and
 * the Facebook SDK, and registers the job creator, and it installs MultiDex while the base context
 * is attached. It also owns a main-thread handler and a background HandlerThread that starts when
 * the class loads. Other methods read the server address from the app_info preferences and choose
 * the home screen from the stored user privilege.
 */
package com.lorvirio.spacetime;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import io.fabric.sdk.android.Fabric;

import com.lorvirio.spacetime.ui.activities.HomeActivity;
import com.lorvirio.spacetime.ui.activities.MobileNumberActivity;
import com.lorvirio.spacetime.ui.activities.MyLocationHistory;
import com.lorvirio.spacetime.ui.activities.NoPrivilegeHomeActivity;
import com.lorvirio.spacetime.ui.activities.UpdateInfo;
import com.evernote.android.job.JobManager;
import com.facebook.FacebookSdk;
import android.support.multidex.MultiDex;
import com.crashlytics.android.Crashlytics;

public class SpaceTimeApplication extends Application {
    private static SpaceTimeApplication instance;

    /**
     * Returns null until onCreate has run.
     */
    public static synchronized SpaceTimeApplication getInstance(){
        return instance;
    }
    private static final String TAG = SpaceTimeApplication.class.getSimpleName();

    private static final HandlerThread workerThread = new HandlerThread("spacetime-worker");
    private static final Handler workerHandler;

    /**
     * Bound to the looper of the thread that creates the application, which is the main thread.
     */
    public final Handler handler = new Handler();
    @Override
    public void onCreate() {
        // Set before anything else, so code run during the rest of setup can already reach the
        // instance.
        instance = this;
        super.onCreate();

        Fabric.with(this, new Crashlytics());
        initialize(this, false);
        FacebookSdk.sdkInitialize(this);

        // Passes an AppJobCreator, which maps job tags to jobs, to the JobManager.
        JobManager.create(this).addJobCreator(new AppJobCreator(this));
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing here, before onCreate, lets classes in secondary dex files load during
        // startup.
        MultiDex.install(this);
    }

    /**
     * A server URL stored in the app_info preferences under server_url comes first. Otherwise reads
     * the tester_mode flag from there on every call, default false, and picks the test backend when
     * it is set.
     */
    public String getServerUrl(){
        SharedPreferences sharedPreferences=getSharedPreferences("app_info", Context.MODE_PRIVATE);
        String serverUrl = sharedPreferences.getString("server_url", null);
        if (serverUrl != null) {
            return serverUrl;
        }
        boolean testerMode=sharedPreferences.getBoolean("tester_mode",false);

        Log.i(SpaceTimeApplication.class.getSimpleName(),""+testerMode);
        return testerMode?"https://test-backend.example/_ah/api/testapi/v1/":"https://backend.example/_ah/api/mainapi/v1/";
    }
    static {
        // start the worker thread
        workerThread.start();
        // getLooper blocks until the started thread has prepared its looper, so the handler gets a
        // live looper.
        workerHandler = new Handler(workerThread.getLooper());
    }

    public boolean testerMode=false;


    public Handler getHandler() {
        return handler;
    }

    public static void initialize(Context applicationContext, boolean isTest) {
    }

    public Class<?> getHomeActivityClass(){

        // The privilege is read fresh on each call. For example, -1 opens NoPrivilegeHomeActivity,
        // 2 opens MyLocationHistory, and any other value, such as 1, opens HomeActivity.
        long  userPrivilege=UpdateInfo.getUserPrivilege(this);
        Class<?> className;
        if(userPrivilege==-1){
            className= NoPrivilegeHomeActivity.class;
        }else if(userPrivilege==2L){
            className=MyLocationHistory.class;
        }else{
            className=HomeActivity.class;
        }

        return className;
    }
    public Class<?> getMobileNumberActivityClass(){

        return MobileNumberActivity.class;
    }
}
