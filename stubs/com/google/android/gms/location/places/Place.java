/* Stand-in for the Places API of Google Play services, a service that these machines lack:  a place that a search found. */
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

public interface Place {
    CharSequence getName();

    LatLng getLatLng();
}
