/* Stand-in for the Google Maps SDK, a renderer and a Play services client that these machines lack:  a move of the camera: a new target, a new zoom, or both. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    private final LatLng target;
    private final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    CameraPosition apply(CameraPosition from) {
        return new CameraPosition(target == null ? from.target : target, zoom == null ? from.zoom : zoom);
    }
}
