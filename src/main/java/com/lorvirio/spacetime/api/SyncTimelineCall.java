/*
 * SyncTimelineCallDone finishes the task by reading its request and callback fields.
 * deleteGeoFence and the callback receive one shared request object, so changes deleteGeoFence
 * makes to it are what the callback sees.
 */
package com.lorvirio.spacetime.api;

import android.content.Context;
import android.os.Handler;

import com.lorvirio.spacetime.SpaceTimeApplication;
import com.lorvirio.spacetime.requests.ApiResponse;

/**
 * Runs ApiCalls.deleteGeoFence on the calling thread, then hands completion to the application handler.
 */
final class SyncTimelineCall implements Runnable {
    final Context context;

    final ApiResponse request;

    final Callback callback;


    SyncTimelineCall(Context context, ApiResponse request, Callback callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;

    }

    @Override
    public void run() {
        Handler handler = ((SpaceTimeApplication) context.getApplicationContext()).getHandler();
        ApiCalls.deleteGeoFence(context.getApplicationContext(), request);
        // Posted only after deleteGeoFence returns, so the callback follows the finished call.
        handler.post(new SyncTimelineCallDone(this));

    }
}
