/*
 * Turns the map's resting camera center into the geofence location: each time the camera stops,
 * its target point becomes a Location that is stored on the fragment and forwarded to the host
 * GeoFenceActivity.
 */
package com.lorvirio.spacetime.ui.fragments;

import android.location.Location;

import com.lorvirio.spacetime.ui.activities.GeoFenceActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.GoogleMap;

class CurrentLocationCallback implements GoogleMap.OnCameraIdleListener {

    final AddGeoFenceFragment fragment;

    CurrentLocationCallback(AddGeoFenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCameraIdle() {
        LatLng latLng = fragment.map.getCameraPosition().target;
        Location location = new Location("gps");
        location.setLatitude(latLng.latitude);
        location.setLongitude(latLng.longitude);
        // The stored location is the center that RadiusSeekBarListener draws its circle around;
        // the cast on the next line assumes the host activity is a GeoFenceActivity.
        fragment.location = location;
        ((GeoFenceActivity) fragment.getActivity()).onLocationReceived(location);
    }

}
