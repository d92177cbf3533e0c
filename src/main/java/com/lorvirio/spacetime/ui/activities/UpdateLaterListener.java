/*
 * Handles the Later button of the postponable update prompt: it dismisses the dialog and lets the
 * splash continue to the login and home checks as if no update were pending.
 */
package com.lorvirio.spacetime.ui.activities;

import android.content.DialogInterface;

class UpdateLaterListener implements DialogInterface.OnClickListener {
    final SplashScreenActivity splashActivity;

    UpdateLaterListener(SplashScreenActivity activity) {
        this.splashActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        splashActivity.checkAuthAndProceed();
    }
}
