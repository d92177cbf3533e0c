/*
 * Handles the OTP request's reply for OTPActivity using the ApiResponse given at construction.
 * Both branches clear loading. On failure, the response's error message is shown in a toast.
 */
package com.lorvirio.spacetime.ui.activities;

import android.widget.Toast;

import com.lorvirio.spacetime.requests.ApiResponse;
import com.lorvirio.spacetime.api.Callback;

class OtpVerifyCallback implements Callback<ApiResponse> {
    final OTPActivity activity;
    final ApiResponse response;
    OtpVerifyCallback(OTPActivity activity, ApiResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void onResult(ApiResponse result) {
        if (response.success) {
            // On success, the countdown starts again one second later on the OK button's handler.
            activity.setLoading(false);
            // resendCount is not reset here, so the new runnable continues from whatever count the
            // activity holds.
            activity.mOKButton.postDelayed(new OtpCountdownRunnable(activity), 1_000);
        } else {
            activity.setLoading(false);
            Toast.makeText(activity, response.getErrorMessage(activity), Toast.LENGTH_SHORT).show();
        }
    }
}
