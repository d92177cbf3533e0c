/*
 * Pairs with ConnectIfOnlineCallDone, which reads this task's request and callback fields once
 * posted. The same request object passes through pushPoints and then to the callback, so anything
 * pushPoints sets on it is what the callback receives.
 */
package com.lorvirio.spacetime.api;

import android.content.Context;
import android.os.Handler;

import com.lorvirio.spacetime.SpaceTimeApplication;
import com.lorvirio.spacetime.requests.ApiResponse;

/**
 * Runs ApiCalls.pushPoints on the calling thread, then posts completion to the application
 * handler.
 */
final class ConnectIfOnlineCall implements Runnable {
    final Context context;

    final ApiResponse request;

    final Callback callback;


    ConnectIfOnlineCall(Context context, ApiResponse request, Callback callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;

    }

    @Override
    public void run() {
        Handler handler = ((SpaceTimeApplication) context.getApplicationContext()).getHandler();
        ApiCalls.pushPoints(context.getApplicationContext(), request);
        // Queued only after pushPoints returns.
        handler.post(new ConnectIfOnlineCallDone(this));

    }
}
