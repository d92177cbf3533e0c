/*
 * Stand-in for the Maps utility library's clustering, which draws on a map that these machines
 * lack: the renderer puts one marker on the map per item, dressed by onBeforeClusterItemRendered.
 */
package com.google.maps.android.clustering.view;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DefaultClusterRenderer<T extends ClusterItem> {
    private final GoogleMap map;
    private final Map<Marker, T> rendered = new HashMap<>();

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.map = map;
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
    }

    /** Replaces the markers of the last rendering with one per item. */
    public void onClustersChanged(Collection<T> items) {
        for (Marker marker : rendered.keySet()) {
            marker.remove();
        }
        rendered.clear();
        for (T item : items) {
            MarkerOptions options = new MarkerOptions().position(item.getPosition()).title(item.getTitle())
                    .snippet(item.getSnippet());
            onBeforeClusterItemRendered(item, options);
            rendered.put(map.addMarker(options), item);
        }
    }

    public T getClusterItem(Marker marker) {
        return rendered.get(marker);
    }
}
