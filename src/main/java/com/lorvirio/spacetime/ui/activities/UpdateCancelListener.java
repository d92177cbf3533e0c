/*
 * Update-prompt button handler that dismisses the dialog and finishes the splash activity without
 * going on to the login or home checks.
 */
package com.lorvirio.spacetime.ui.activities;

import android.content.DialogInterface;

class UpdateCancelListener implements DialogInterface.OnClickListener {
    final SplashScreenActivity splashActivity;

    UpdateCancelListener(SplashScreenActivity activity) {
        this.splashActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        splashActivity.finish();
    }
}
