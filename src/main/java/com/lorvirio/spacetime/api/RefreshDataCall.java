/*
 * Runs ApiCalls.requestOtp with the context exactly as supplied, rather than its application
 * context, then posts a ResponseDeliverer wrapping this task to the application handler.
 */
package com.lorvirio.spacetime.api;

import android.content.Context;
import android.os.Handler;

import com.lorvirio.spacetime.SpaceTimeApplication;
import com.lorvirio.spacetime.requests.ApiResponse;

final class RefreshDataCall implements Runnable {
    final Context context;

    final ApiResponse request;

    final Callback callback;

    RefreshDataCall(Context context, ApiResponse request, Callback callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        Handler handler = ((SpaceTimeApplication) context.getApplicationContext()).getHandler();
        ApiCalls.requestOtp(context, request);
        // Posted only after requestOtp returns, so completion follows the finished call.
        handler.post(new ResponseDeliverer(this));
    }
}
