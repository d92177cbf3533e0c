/*
 * Renders each clustered MarkerItem as a marker that uses the item's own icon, title and position.
 */
package com.lorvirio.spacetime.ui.fragments;

import android.content.Context;

import com.lorvirio.spacetime.util.MarkerItem;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

class MarkerRenderer extends DefaultClusterRenderer<MarkerItem> {
    final MapAsViewFragment fragment;
    public MarkerRenderer(MapAsViewFragment fragment, Context context, GoogleMap map, ClusterManager clusterManager) {
        super(context, map, clusterManager);
        this.fragment = fragment;
    }

    @Override
    protected void onBeforeClusterItemRendered(MarkerItem item, MarkerOptions markerOptions) {
        // The item's title goes into the snippet, not the marker title, and all three values are
        // set before the superclass call.
        markerOptions.icon(item.getIcon());
        markerOptions.snippet(item.getTitle());
        markerOptions.position(item.getPosition());
        super.onBeforeClusterItemRendered(item, markerOptions);
    }

}
