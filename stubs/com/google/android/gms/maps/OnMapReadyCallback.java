/* Stand-in for the Google Maps SDK, a renderer and a Play services client that these machines lack:  told when a map can be used. */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
