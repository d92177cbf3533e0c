/*
 * Reacts to a location-settings check made for a location-aware activity. Status 0 (settings
 * satisfied) and status 8502 (cannot be fixed here) are only logged. Status 6 launches the Play
 * services resolution dialog with request code 110, and its outcome returns to the activity as an
 * activity result. Any other status code matches no case and is ignored.
 */
package com.lorvirio.spacetime.ui.activities;

import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationSettingsResult;

class LocationSettingsResultCallback implements ResultCallback<LocationSettingsResult> {
    final LocationAwareAbstractActivity activity;
    LocationSettingsResultCallback(LocationAwareAbstractActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResult(LocationSettingsResult locationSettingsResult) {
        final Status status = locationSettingsResult.getStatus();
        // The numeric cases are the Play services status values named in the comments beside them.
        switch (status.getStatusCode()) {
            case 0: // success
                Log.i(LocationAwareAbstractActivity.TAG, "All location settings are satisfied.");
                break;
            case 6: // resolution required
                Log.i(LocationAwareAbstractActivity.TAG, "Location settings are not satisfied. Show the user a dialog to " +
                        "upgrade location settings ");

                // If the resolution intent cannot be sent, the failure is only logged and the user
                // sees no dialog.
                try {
                    // Show the dialog that lets the user change the location settings.
                    status.startResolutionForResult(activity, 110);
                } catch (IntentSender.SendIntentException e) {
                    Log.i(LocationAwareAbstractActivity.TAG, "PendingIntent unable to execute request.");
                }
                break;
            case 8502: // settings change unavailable
                Log.i(LocationAwareAbstractActivity.TAG, "Location settings are inadequate, and cannot be fixed here. Dialog " +
                        "not created.");
                break;
        }
    }
}
