/*
 * Draws each single guest marker with the icon and position stored on its MarkerItem and puts the
 * item's title into the marker snippet. The options are filled before the base renderer's hook
 * runs, so the default renderer gets them already set.
 */
package com.lorvirio.spacetime.ui.fragments;

import android.content.Context;

import com.lorvirio.spacetime.util.MarkerItem;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

class MarkerClusterRenderer extends DefaultClusterRenderer<MarkerItem> {
    final HostsMapFragment fragment;

    public MarkerClusterRenderer(HostsMapFragment hostsMapFragment, Context context, GoogleMap googleMap, ClusterManager clusterManager) {
        super(context, googleMap, clusterManager);
        fragment = hostsMapFragment;
    }


    @Override
    protected void onBeforeClusterItemRendered(MarkerItem item, MarkerOptions markerOptions) {
        markerOptions.icon(item.getIcon());
        markerOptions.snippet(item.getTitle());
        markerOptions.position(item.getPosition());
        super.onBeforeClusterItemRendered(item, markerOptions);
    }
}
