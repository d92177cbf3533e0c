/*
 * Click listener that sends a click on whatever view it is attached to into MapViewActivity's
 * onBackPressed.
 */
package com.lorvirio.spacetime.ui.activities;

import android.view.View;

class MapViewBackListener implements View.OnClickListener {
    final MapViewActivity activity;

    MapViewBackListener(MapViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
