/*
 * Runs ApiCalls.fetchConfig with the given context and request on the calling thread, with no
 * callback and nothing posted to a handler afterwards.
 */
package com.lorvirio.spacetime.api;

import android.content.Context;

import com.lorvirio.spacetime.requests.ApiResponse;

final class VerifySessionCall implements Runnable {

    final Context context;

    final ApiResponse request;

    VerifySessionCall(Context context, ApiResponse request) {
        this.context = context;
        this.request = request;
    }

    @Override
    public void run() {
        ApiCalls.fetchConfig(context, request);
    }
}
