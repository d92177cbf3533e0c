package com.lorvirio.spacetime.ui.fragments;

import android.content.Context;

import com.lorvirio.spacetime.util.MarkerItem;

/**
 * Renders each MarkerItem with its own icon, title and position.
 */
class MarkerRenderer extends com.google.maps.android.a.b.b_2<MarkerItem> {
    final MapAsViewFragment fragment;
    public MarkerRenderer(MapAsViewFragment fragment, Context context, com.google.android.gms.maps.c_2 map, com.google.maps.android.a.c_2 clusterManager) {
        super(context, map, clusterManager);
        this.fragment = fragment;
    }

    @Override
    protected void a(MarkerItem item, com.google.android.gms.maps.model.i markerOptions) {
        markerOptions.a(item.getIcon());
        markerOptions.b(item.getTitle());
        markerOptions.a(item.getPosition());
        super.a(item, markerOptions);
    }

}
