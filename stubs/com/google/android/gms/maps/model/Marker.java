/* Stand-in for the Google Maps SDK, a renderer and a Play services client that these machines lack:  a marker that stands on a map until removed. */
package com.google.android.gms.maps.model;

import java.util.Collection;

public final class Marker {
    private final MarkerOptions options;
    private final Collection<Object> shapes;

    /** Made by GoogleMap.addMarker, which keeps it among the map's shapes. */
    public Marker(MarkerOptions options, Collection<Object> shapes) {
        this.options = options;
        this.shapes = shapes;
    }

    public void remove() {
        shapes.remove(this);
    }

    public LatLng getPosition() {
        return options.position;
    }

    public String getTitle() {
        return options.title;
    }

    public String getSnippet() {
        return options.snippet;
    }
}
