/*
 * Dismisses the prompt and opens this app's store page through a market URI built from the package
 * name; openStorePage is shared with CriticalUpdateNowListener, which also finishes the splash
 * screen.
 */
package com.lorvirio.spacetime.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * "Update" button of the criticality 3 prompt: opens this app's page in the store.
 */
class UpdateNowListener implements DialogInterface.OnClickListener {
    final SplashScreenActivity splashActivity;

    UpdateNowListener(SplashScreenActivity activity) {
        this.splashActivity = activity;
    }

    static void openStorePage(SplashScreenActivity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        // Unlike the criticality 5 listener, the splash activity is not finished here.
        openStorePage(splashActivity);
    }
}
