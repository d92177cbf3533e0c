/* Stand-in for the Google Maps SDK, a renderer and a Play services client that these machines lack:  a circle that stands on a map until removed. */
package com.google.android.gms.maps.model;

import java.util.Collection;

public final class Circle {
    private final CircleOptions options;
    private final Collection<Object> shapes;

    /** Made by GoogleMap.addCircle, which keeps it among the map's shapes. */
    public Circle(CircleOptions options, Collection<Object> shapes) {
        this.options = options;
        this.shapes = shapes;
    }

    public void remove() {
        shapes.remove(this);
    }

    public LatLng getCenter() {
        return options.center;
    }

    public double getRadius() {
        return options.radius;
    }
}
