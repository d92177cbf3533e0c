/*
 * Works with PostRequestCallDone, which reads the request and callback fields after the post.
 * sendErrorLog and the callback receive one and the same request object, so whatever sendErrorLog
 * records on it reaches the callback.
 */
package com.lorvirio.spacetime.api;

import android.content.Context;
import android.os.Handler;

import com.lorvirio.spacetime.SpaceTimeApplication;
import com.lorvirio.spacetime.requests.ApiResponse;

/**
 * Runs ApiCalls.sendErrorLog on the calling thread, then hands completion to the application handler.
 */
final class PostRequestCall implements Runnable {
    final Context context;

    final ApiResponse request;

    final Callback callback;


    PostRequestCall(Context context, ApiResponse request, Callback callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;

    }

    @Override
    public void run() {
        // Throws ClassCastException unless the application object is a SpaceTimeApplication.
        Handler handler = ((SpaceTimeApplication) context.getApplicationContext()).getHandler();
        ApiCalls.sendErrorLog(context.getApplicationContext(), request);
        handler.post(new PostRequestCallDone(this));

    }
}
