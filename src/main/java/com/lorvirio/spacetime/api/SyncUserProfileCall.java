/*
 * SyncUserProfileCallDone reads this task's request and callback fields to finish it on the
 * handler. fetchPoints works on the same request object that the callback receives afterwards, so
 * data fetchPoints places on it reaches the callback.
 */
package com.lorvirio.spacetime.api;

import android.content.Context;
import android.os.Handler;

import com.lorvirio.spacetime.SpaceTimeApplication;
import com.lorvirio.spacetime.requests.ApiResponse;

/**
 * Runs ApiCalls.fetchPoints on the calling thread, then posts completion to the application
 * handler.
 */
final class SyncUserProfileCall implements Runnable {
    final Context context;

    final ApiResponse request;

    final Callback callback;


    SyncUserProfileCall(Context context, ApiResponse request, Callback callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;

    }

    @Override
    public void run() {
        Handler handler = ((SpaceTimeApplication) context.getApplicationContext()).getHandler();
        // Blocks until fetchPoints returns.
        ApiCalls.fetchPoints(context.getApplicationContext(), request);
        handler.post(new SyncUserProfileCallDone(this));

    }
}
