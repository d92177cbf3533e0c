/*
 * Handles the result of submitting the user's name. On success it opens the application's
 * configured home activity as the root of a new task and closes this screen. On failure it stops
 * the loading state and shows the error message that the ApiResponse derives.
 */
package com.lorvirio.spacetime.ui.activities;

import android.content.Intent;
import android.widget.Toast;

import com.lorvirio.spacetime.SpaceTimeApplication;
import com.lorvirio.spacetime.api.Callback;
import com.lorvirio.spacetime.requests.ApiResponse;

class NameCheckCallback implements Callback<ApiResponse> {
    final NameActivity activity;
    final ApiResponse result;

    NameCheckCallback(NameActivity activity, ApiResponse result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void onResult(ApiResponse response) {
        if (result.success) {
            Intent intent = new Intent(activity, SpaceTimeApplication.getInstance().getHomeActivityClass());
            // CLEAR_TASK together with NEW_TASK drops the earlier screens, so Back from the home
            // screen cannot return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
            activity.finish();
        } else {
            activity.setLoading(false);
            Toast.makeText(activity, result.getErrorMessage(activity), Toast.LENGTH_SHORT).show();
        }
    }
}
