/*
 * Background job for OTP verification: the caller's ApiResponse is filled in place by ApiCalls,
 * then handed on through an AlarmSyncCallback.
 */
package com.lorvirio.spacetime.api;

import android.content.Context;
import android.os.Handler;

import com.lorvirio.spacetime.SpaceTimeApplication;
import com.lorvirio.spacetime.requests.ApiResponse;

/**
 * Runs ApiCalls.verifyOtp, then hands the filled-in response to the listener through the
 * application's Handler.
 */
final class AlarmSyncTask implements Runnable {

    final ApiResponse response;
    final Context context;
    final Callback listener;

    AlarmSyncTask(Context context, ApiResponse request, Callback listener) {
        this.context = context;
        // The request instance itself becomes the delivered response.
        this.response = request;
        this.listener = listener;
    }

    @Override
    public void run() {
        Handler h = ((SpaceTimeApplication) context.getApplicationContext()).getHandler();
        ApiCalls.verifyOtp(context.getApplicationContext(), response);
        // Posted only after verifyOtp returns, so the listener reads the final success and
        // statusCode.
        h.post(new AlarmSyncCallback(this));
    }


}
