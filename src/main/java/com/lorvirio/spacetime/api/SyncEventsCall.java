/*
 * Completion runs through SyncEventsCallDone, which reads this task's request and callback fields.
 * fetchHosts gets the same request object that the callback later receives, so anything fetchHosts
 * stores there is visible to the callback.
 */
package com.lorvirio.spacetime.api;

import android.content.Context;
import android.os.Handler;

import com.lorvirio.spacetime.SpaceTimeApplication;
import com.lorvirio.spacetime.requests.ApiResponse;

/**
 * Runs ApiCalls.fetchHosts on the calling thread, then hands completion to the application handler.
 */
final class SyncEventsCall implements Runnable {
    final Context context;

    final ApiResponse request;

    final Callback callback;


    SyncEventsCall(Context context, ApiResponse request, Callback callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;

    }

    @Override
    public void run() {
        Handler handler = ((SpaceTimeApplication) context.getApplicationContext()).getHandler();
        ApiCalls.fetchHosts(context.getApplicationContext(), request);
        // Queued only once fetchHosts has returned.
        handler.post(new SyncEventsCallDone(this));

    }
}
