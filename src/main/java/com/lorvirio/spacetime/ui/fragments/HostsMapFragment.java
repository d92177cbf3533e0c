/*
 * Shows guest positions as clustered markers on a Google map. onActivityCreated requests the map
 * asynchronously, and onMapReady stores it, sets the first-time camera, and makes the cluster
 * manager the map's camera-idle, marker-click and info-window-click listener. Only then does it
 * start the loader whose callbacks fill the cluster manager, so MapLoaderCallbacks always finds
 * map and clusterManager already set.
 */
package com.lorvirio.spacetime.ui.fragments;

import android.os.Bundle;

import com.lorvirio.spacetime.util.MarkerItem;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterManager;

public class HostsMapFragment extends SupportMapFragment implements OnMapReadyCallback {
    GoogleMap map;
    ClusterManager<MarkerItem> clusterManager;
    private boolean initialCameraPending = false;
    private MapLoaderCallbacks loaderCallbacks = new MapLoaderCallbacks(this);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A null bundle means a fresh start rather than a restore, so the fixed starting view is
        // applied only then and is skipped after a restore.
        if (savedInstanceState == null) {
            initialCameraPending = true;
        }
        getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;

        // The flag is cleared before use, so the starting view is applied at most once even if
        // onMapReady runs again.
        if (initialCameraPending) {
            initialCameraPending = false;
            // The camera jumps to the fixed point first, and the zoom to level 15 is then animated
            // around that point.
            CameraUpdate center = CameraUpdateFactory.newLatLng(new LatLng(17.436393, 78.414869));
            CameraUpdate zoom = CameraUpdateFactory.zoomTo(15);
            if (map != null) {
                map.moveCamera(center);
            }
            if (map != null) {
                map.animateCamera(zoom);
            }
        }

        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setZoomControlsEnabled(true);
        uiSettings.setMyLocationButtonEnabled(true);


        clusterManager = new ClusterManager<MarkerItem>(getActivity(), map);

        clusterManager.setOnClusterItemInfoWindowClickListener(new GuestClickListener(this));
        map.setOnCameraIdleListener(clusterManager);
        map.setOnMarkerClickListener(clusterManager);
        map.setOnInfoWindowClickListener(clusterManager);
        clusterManager.setAnimation(true);
        clusterManager.setRenderer(new MarkerClusterRenderer(this, getActivity(), map, clusterManager));
        // The loader id is the callbacks object's hash code, so a repeated call with the same
        // instance reuses the existing loader instead of creating a second one.
        getLoaderManager().initLoader(loaderCallbacks.hashCode(), null, this.loaderCallbacks);
    }
}
