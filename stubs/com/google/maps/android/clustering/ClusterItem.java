/* Stand-in for the Maps utility library's clustering, which draws on a map that these machines lack:  an item that a cluster manager shows as a marker. */
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
