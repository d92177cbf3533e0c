/*
 * Records the fix from a location update on the owning activity by setting its lastLocation and
 * raising hasLocation; the status and provider callbacks are required by LocationListener and do
 * nothing.
 */
package com.lorvirio.spacetime.ui.activities;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/**
 * The single update asked for at start: its fix becomes the activity's lastLocation.
 */
class SingleLocationListener implements LocationListener {
    final LocationAwareAbstractActivity activity;

    SingleLocationListener(LocationAwareAbstractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Both fields are written on each call, so a later update replaces the earlier fix.
        activity.lastLocation = location;
        activity.hasLocation = true;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
