package com.lorvirio.spacetime.ui.fragments;

import android.content.Context;

import com.lorvirio.spacetime.util.MarkerItem;

/**
 * Renders each MarkerItem with its own icon, title and position.
 */
class MarkerRenderer extends com.google.maps.android.clustering.view.DefaultClusterRenderer<MarkerItem> {
    final MapAsViewFragment fragment;
    public MarkerRenderer(MapAsViewFragment fragment, Context context, com.google.android.gms.maps.GoogleMap map, com.google.maps.android.clustering.ClusterManager clusterManager) {
        super(context, map, clusterManager);
        this.fragment = fragment;
    }

    @Override
    protected void onBeforeClusterItemRendered(MarkerItem item, com.google.android.gms.maps.model.MarkerOptions markerOptions) {
        markerOptions.icon(item.getIcon());
        markerOptions.snippet(item.getTitle());
        markerOptions.position(item.getPosition());
        super.onBeforeClusterItemRendered(item, markerOptions);
    }

}
