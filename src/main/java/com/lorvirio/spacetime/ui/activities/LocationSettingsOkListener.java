/*
 * When its dialog button is clicked, asks the location-aware activity to request location updates,
 * passing the activity itself, then dismisses the dialog.
 */
package com.lorvirio.spacetime.ui.activities;

import android.content.DialogInterface;

class LocationSettingsOkListener implements DialogInterface.OnClickListener {
    final LocationAwareAbstractActivity activity;
    LocationSettingsOkListener(LocationAwareAbstractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.requestLocationUpdates(activity);
        dialog.dismiss();

    }
}
