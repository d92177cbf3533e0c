/*
 * Runs one device registration on whatever thread calls run, normally BackgroundRunner's executor.
 * It then posts a RegisterDeviceCallDone to the application Handler, which hands the same request
 * to the callback there.
 */
package com.lorvirio.spacetime.api;

import android.content.Context;
import android.os.Handler;

import com.lorvirio.spacetime.SpaceTimeApplication;
import com.lorvirio.spacetime.requests.ApiResponse;

/**
 * Runs ApiCalls.registerDevice on the calling thread, then posts completion to the application
 * handler.
 */
final class RegisterDeviceCall implements Runnable {
    final Context context;
    final ApiResponse request;
    final Callback callback;

    RegisterDeviceCall(Context context, ApiResponse request, Callback callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The cast requires the application object to be a SpaceTimeApplication.
        Handler handler = ((SpaceTimeApplication) context.getApplicationContext()).getHandler();
        ApiCalls.registerDevice(context.getApplicationContext(), request);
        // The post happens only after ApiCalls.registerDevice has returned, so the callback sees
        // the request as that call left it.
        handler.post(new RegisterDeviceCallDone(this));
    }
}
