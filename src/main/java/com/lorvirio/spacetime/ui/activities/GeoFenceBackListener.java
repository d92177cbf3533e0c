/*
 * Click listener that sends a click on whatever view it is attached to into GeoFenceActivity's
 * onBackPressed.
 */
package com.lorvirio.spacetime.ui.activities;

import android.view.View;

class GeoFenceBackListener implements View.OnClickListener {
    final GeoFenceActivity activity;

    GeoFenceBackListener(GeoFenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
