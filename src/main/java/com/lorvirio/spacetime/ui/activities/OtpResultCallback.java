/*
 * Reacts to the OTP verification result on OTPActivity. Loading is switched off first for every
 * outcome. Success sets autoVerify and hands the server's justCreated flag to registerAndProceed.
 * Result code 409 clears the entered code with a message, 1001 shows a network message, and any
 * other failure marks the OTP invalid and re-enables resending with the counter reset.
 */
package com.lorvirio.spacetime.ui.activities;

import android.widget.Toast;

import com.lorvirio.spacetime.api.Callback;
import com.lorvirio.spacetime.requests.ApiResponse;
import com.lorvirio.spacetime.session.SessionManager;


class OtpResultCallback implements Callback<ApiResponse> {
    final OTPActivity activity;
    final ApiResponse result;

    OtpResultCallback(OTPActivity activity, ApiResponse result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void onResult(ApiResponse response) {
        activity.setLoading(false);
        if (result.success) {
            activity.autoVerify = true;
            SessionManager.getInstance(activity);
            boolean isNew = false;
            try {
                // A missing key or missing json body throws, is caught here, and leaves isNew
                // false.
                isNew = result.json.getBoolean("justCreated");
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.registerAndProceed(isNew);
        } else if (result.resultCode == 409) {
            Toast.makeText(activity, "Phone number exists. Use a different id or Login as a Registered User", Toast.LENGTH_LONG).show();
            activity.editTextOTP.setText("");
        } else if (result.resultCode == 1001) {
            Toast.makeText(activity, "Network Unavailable", Toast.LENGTH_SHORT).show();
        } else {
            activity.otpInputLayout.setError("Invalid OTP!");
            activity.mWaitingText.setText("RESEND OTP");
            activity.mWaitingText.setClickable(true);
            activity.resendCount = 0;
        }
    }
}
