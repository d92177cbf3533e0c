package com.lorvirio.spacetime.ui.fragments;

import android.location.Location;

import com.lorvirio.spacetime.ui.activities.GeoFenceActivity;
import com.google.android.gms.maps.model.LatLng;

/**
 * Copies coordinates from fragment.map into a Location, keeps it on the fragment and reports it to
 * GeoFenceActivity.
 */
class CurrentLocationCallback implements com.google.android.gms.maps.g {

    final AddGeoFenceFragment fragment;

    CurrentLocationCallback(AddGeoFenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        LatLng latLng = fragment.map.a().a;
        // "gps" is only the provider label. The coordinates come from the map.
        Location location = new Location("gps");
        location.setLatitude(latLng.a);
        location.setLongitude(latLng.b);
        // The cast assumes the fragment sits in a GeoFenceActivity.
        fragment.location = location;
        ((GeoFenceActivity) fragment.j()).onLocationReceived(location);
    }

}
