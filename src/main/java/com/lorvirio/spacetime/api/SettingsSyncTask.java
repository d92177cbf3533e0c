package com.lorvirio.spacetime.api;

import android.content.Context;
import android.os.Handler;

import com.lorvirio.spacetime.SpaceTimeApplication;
import com.lorvirio.spacetime.requests.ApiResponse;

/**
 * Runs ApiCalls.addConnection, then posts the same response to the listener through the application's
 * Handler.
 */
final class SettingsSyncTask implements Runnable {

    final ApiResponse response;
    final Context context;
    final Callback listener;

    SettingsSyncTask(Context context, ApiResponse request, Callback listener) {
        this.context = context;
        this.response = request;
        this.listener = listener;
    }

    @Override
    public void run() {
        Handler h = ((SpaceTimeApplication) context.getApplicationContext()).getHandler();
        ApiCalls.addConnection(context.getApplicationContext(), response);
        // Posted only after addConnection returns, so the listener sees the final success and
        // statusCode.
        h.post(new SettingsSyncCallback(this));
    }


}
