package com.lorvirio.spacetime;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import b.a.a.a.f;

import com.lorvirio.spacetime.ui.activities.HomeActivity;
import com.lorvirio.spacetime.ui.activities.MobileNumberActivity;
import com.lorvirio.spacetime.ui.activities.MyLocationHistory;
import com.lorvirio.spacetime.ui.activities.NoPrivilegeHomeActivity;
import com.lorvirio.spacetime.ui.activities.UpdateInfo;
import com.evernote.android.job.k;
import com.facebook.x;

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
     * Bound to the looper of the thread that constructs the application.
     */
    public final Handler handler = new Handler();
    @Override
    public void onCreate() {
        // Set before super.onCreate, so code reached from there on can use getInstance.
        instance = this;
        super.onCreate();

        f.a(this, new com.b.a.a_2());
        initialize(this, false);
        x.a(this);

        // Passes an AppJobCreator, which maps job tags to jobs, into k.a(this).a.
        k.a(this).a(new AppJobCreator(this));
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        android.support.c.a_2.a(this);
    }

    /**
     * Reads the tester_mode flag from app_info preferences on every call, default false, and picks
     * the test backend when it is set.
     */
    public String getServerUrl(){
        SharedPreferences sharedPreferences=getSharedPreferences("app_info", Context.MODE_PRIVATE);
        boolean testerMode=sharedPreferences.getBoolean("tester_mode",false);

        Log.i(SpaceTimeApplication.class.getSimpleName(),""+testerMode);
        return testerMode?"https://test-backend.example/_ah/api/testapi/v1/":"https://backend.example/_ah/api/mainapi/v1/";
    }
    static {
        // start the worker thread
        workerThread.start();
        // getLooper waits until the started thread has prepared its looper. Before start it would
        // return null.
        workerHandler = new Handler(workerThread.getLooper());
    }

    public boolean testerMode=false;


    public Handler getHandler() {
        return handler;
    }

    public static void initialize(Context applicationContext, boolean isTest) {
    }

    /**
     * Privilege -1 gives NoPrivilegeHomeActivity and 2 gives MyLocationHistory. Every other value
     * gives HomeActivity.
     */
    public Class<?> getHomeActivityClass(){

        long  userPrivillege=UpdateInfo.getUserPrivilege(this);
        Class<?> className;
        if(userPrivillege==-1){
            className= NoPrivilegeHomeActivity.class;
        }else if(userPrivillege==2L){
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
