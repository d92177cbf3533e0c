/*
 * OTP dialog button handler that cancels the dialog rather than dismissing it, so any cancel
 * listener on the dialog also runs.
 */
package com.lorvirio.spacetime.ui.activities;

import android.content.DialogInterface;

class OtpCancelDialogListener implements DialogInterface.OnClickListener {
    final OTPActivity activity;

    OtpCancelDialogListener(OTPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
