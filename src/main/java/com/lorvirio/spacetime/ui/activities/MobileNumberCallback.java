/*
 * Finishes a mobile-number request for MobileNumberActivity, judging the ApiResponse given at
 * construction. Both branches clear loading. On success OTPActivity is started with the number in
 * the extra_mobile_number extra. On failure a toast shows the response's error message.
 */
package com.lorvirio.spacetime.ui.activities;

import android.content.Intent;
import android.widget.Toast;

import com.lorvirio.spacetime.requests.ApiResponse;
import com.lorvirio.spacetime.api.Callback;

class MobileNumberCallback implements Callback<ApiResponse> {
    final MobileNumberActivity activity;
    final ApiResponse response;
    final String phoneNumber;
    MobileNumberCallback(MobileNumberActivity activity,ApiResponse response, String number) {
        this.activity = activity;
        this.response = response;
        this.phoneNumber = number;
    }

    @Override
    public void onResult(ApiResponse result) {
        if (response.success) {
            activity.setLoading(false);
            Intent nextScreen = new Intent(activity, OTPActivity.class);
            nextScreen.putExtra("extra_mobile_number", phoneNumber);
            activity.startActivity(nextScreen);
        } else {
            activity.setLoading(false);
            Toast.makeText(activity,response.getErrorMessage(activity),Toast.LENGTH_SHORT).show();
        }
    }
}
