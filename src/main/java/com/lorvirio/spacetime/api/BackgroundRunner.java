/*
 * Each start method wraps the context, the request and an optional callback in a Runnable task and
 * queues it on one shared executor. Because that executor has a single thread, queued calls run
 * strictly in submission order and never overlap. A slow call therefore delays every call queued
 * after it. The methods' names and the task classes they start differ, so what runs is the task
 * class each one constructs.
 */
package com.lorvirio.spacetime.api;

import android.content.Context;

import com.lorvirio.spacetime.requests.ApiResponse;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Starts each server call off the main thread, one after another; every call posts its result to
 * the application's Handler.
 */
public class BackgroundRunner {
    /**
     * Created once when the class loads and shared by every start method; its one worker thread
     * serialises all queued calls.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private static void start(Runnable call) {
        // Returns at once; the task runs later on the executor's thread, not the caller's.
        executor.execute(call);
    }

    public static void startRequestOtp(Context context, ApiResponse request, Callback callback) {
        start(new RefreshDataCall(context, request, callback));
    }

    public static void startVerifyOtp(Context context, ApiResponse request, Callback callback) {
        start(new AlarmSyncTask(context, request, callback));
    }

    public static void startUpdateUserName(Context context, ApiResponse request, Callback callback) {
        start(new SyncCacheEntryCall(context, request, callback));
    }

    /** Registers the device; its token travels in request.deviceToken. */
    public static void startRegisterDevice(Context context, ApiResponse request, Callback callback) {
        // RegisterDeviceCall runs ApiCalls.registerDevice on the executor thread, then posts its
        // completion to the application Handler.
        start(new RegisterDeviceCall(context, request, callback));
    }

    /** Fetches the user's config; the reply's config and meta are stored on the way. */
    public static void startFetchConfig(Context context, ApiResponse request) {
        // No callback is taken here; the task gets only the context and the request.
        start(new VerifySessionCall(context, request));
    }

    public static void startAddConnection(Context context, ApiResponse request, Callback callback) {
        start(new SettingsSyncTask(context, request, callback));
    }

    public static void startFetchGuests(Context context, ApiResponse request, Callback callback) {
        start(new EventSyncTask(context, request, callback));
    }

    public static void startFetchHosts(Context context, ApiResponse request, Callback callback) {
        start(new SyncEventsCall(context, request, callback));
    }

    public static void startUpdateConnectionStatus(Context context, ApiResponse request, Callback callback) {
        start(new SyncDevicesCall(context, request, callback));
    }

    public static void startFetchPoints(Context context, ApiResponse request, Callback callback) {
        start(new SyncUserProfileCall(context, request, callback));
    }

    public static void startSaveGeoFence(Context context, ApiResponse request, Callback callback) {
        start(new SyncNotificationsCall(context, request, callback));
    }

    public static void startDeleteGeoFence(Context context, ApiResponse request, Callback callback) {
        start(new SyncTimelineCall(context, request, callback));
    }

    public static void startPushPoints(Context context, ApiResponse request, Callback callback) {
        // MyLocationService calls this after each stored fix, with a fresh ApiResponse and a null
        // callback.
        start(new ConnectIfOnlineCall(context, request, callback));
    }
}
