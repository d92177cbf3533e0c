/*
 * Drives a 45-second countdown on the OTP screen by reposting itself on the OK button once a
 * second. While no SMS has arrived, each tick shows the seconds left and increments resendCount.
 * When the count reaches 45, the waiting text becomes a clickable RETRY and the count resets. A
 * received SMS clears the text. If autoVerify is set, it returns without reposting.
 */
package com.lorvirio.spacetime.ui.activities;

import android.view.View;

class OtpCountdownRunnable implements Runnable {
    final OTPActivity activity;

    OtpCountdownRunnable(OTPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if(activity.autoVerify){
            return;
        }
        activity.mWaitingText.setVisibility(View.VISIBLE);
        if (activity.resendCount < 45 && !activity.smsReceived) {
            activity.mOKButton.postDelayed(this, 1_000);
            activity.mOKButton.setText("Verify");
            // Example: resendCount 44 gives 1, shown as " 1 second" with no plural s; the next
            // tick finds 45 and shows RETRY.
            int timeRemaining = 45 - activity.resendCount;
            activity.mWaitingText.setText(" "+ timeRemaining + " second" + (timeRemaining == 1 ? "" : "s"));
            activity.resendCount++;
            activity.mWaitingText.setClickable(false);
        } else if (activity.resendCount >= 45 && !activity.smsReceived) {
            activity.mWaitingText.setText("RETRY");
            activity.mWaitingText.setClickable(true);
            activity.resendCount = 0;
        } else if (activity.smsReceived && !activity.autoVerify) {
            activity.mWaitingText.setText("");
            activity.resendCount = 0;
        }
    }
}
