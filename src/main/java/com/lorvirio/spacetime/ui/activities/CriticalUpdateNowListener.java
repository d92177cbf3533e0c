package com.lorvirio.spacetime.ui.activities;

import android.content.DialogInterface;

/**
 * "Update" button of the criticality 5 prompt: opens this app's page in the store and closes the
 * splash screen, since this version may not be used.
 */
class CriticalUpdateNowListener implements DialogInterface.OnClickListener {
    final SplashScreenActivity splashActivity;

    CriticalUpdateNowListener(SplashScreenActivity activity) {
        this.splashActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        UpdateNowListener.openStorePage(splashActivity);
        splashActivity.finish();
    }
}
