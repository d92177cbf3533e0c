/*
 * Loads guest updates from the database, newest first by last_updated, and turns each row with a
 * usable position into a clustered marker on the hosts map. Each load empties the cluster manager
 * and rebuilds it from the cursor, then moves the camera. A load that arrives before the map is
 * set changes nothing, which is why HostsMapFragment starts this loader only from onMapReady.
 */
package com.lorvirio.spacetime.ui.fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;

import com.lorvirio.spacetime.model.GuestUpdate;
import com.lorvirio.spacetime.provider.DatabaseHelper;
import com.lorvirio.spacetime.util.MarkerItem;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

class MapLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
    final HostsMapFragment fragment;

    MapLoaderCallbacks(HostsMapFragment hostsMapFragment) {
        fragment = hostsMapFragment;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int loaderId, Bundle extras) {
        return new CursorLoader(fragment.getActivity(), DatabaseHelper.GUEST_UPDATES_URI, null, null, null, "last_updated DESC ");
    }


    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        double lat = 0, lng = 0;
        List<LatLng> latlngs = new ArrayList<>();
        // map and clusterManager are both set in onMapReady, so a non-null map means the cluster
        // manager exists too.
        if (fragment.map != null) {
            latlngs.clear();
            // Clearing first keeps markers from an earlier load from piling up next to the new
            // ones.
            fragment.clusterManager.clearItems();
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                do {
                    GuestUpdate guest = new GuestUpdate();
                    guest.fromCursor(cursor);
                    // Zero counts as no position: a row at lat 12.5, lng 0 is left off the map and
                    // never becomes the camera target.
                    if (guest.getLat() != 0 && guest.getLng() != 0) {
                        lat = guest.getLat();
                        lng = guest.getLng();

                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(new LatLng(guest.getLat(), guest.getLng()));
                        markerOptions.title(guest.getGuestName());
                        markerOptions.snippet(guest.getLatestLocation());

                        MarkerItem markerItem = new MarkerItem(fragment.getActivity().getApplicationContext(), new LatLng(guest.getLat(), guest.getLng()), guest.getGuestName(), guest.getLatestLocation(), guest.getGuestId(), guest.getGuestName());
                        fragment.clusterManager.addItem(markerItem);
                    }
                } while (cursor.moveToNext());

            }
            // The camera is centered on the last kept row at zoom 10, and stays where it is when
            // no row was kept.
            if (lat != 0 && lng != 0) {
                // Because rows arrive newest first, the last kept row is the oldest update that
                // has a position.
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 10);
                fragment.map.moveCamera(cameraUpdate);
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }
}
