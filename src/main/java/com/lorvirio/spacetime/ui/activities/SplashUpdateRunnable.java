/*
 * Runnable posted by the splash screen's handler; when it runs, it starts the splash activity's
 * update check.
 */
package com.lorvirio.spacetime.ui.activities;


class SplashUpdateRunnable implements Runnable {
    final SplashScreenActivity splashActivity;

    SplashUpdateRunnable(SplashScreenActivity activity) {
        this.splashActivity = activity;
    }

    @Override
    public void run() {
        splashActivity.checkForUpdate();
    }
}
