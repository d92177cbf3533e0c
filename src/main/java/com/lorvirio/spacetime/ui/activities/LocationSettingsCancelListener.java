/*
 * When its dialog button is clicked, finishes the whole location-aware activity instead of only
 * closing the dialog.
 */
package com.lorvirio.spacetime.ui.activities;

import android.content.DialogInterface;

class LocationSettingsCancelListener implements DialogInterface.OnClickListener {
    final LocationAwareAbstractActivity activity;
    LocationSettingsCancelListener(LocationAwareAbstractActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
