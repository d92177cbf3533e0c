/*
 * Stand-in for Google Play services, whose host app these machines lack:  the fused location and settings APIs. Fused location hands on to the platform's
 * LocationManager; the settings check answers from the state of its providers.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class LocationServices {
    public static final Api API = new Api("LocationServices.API");
    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();
    public static final SettingsApi SettingsApi = new SettingsApi();

    private static LocationManager manager(GoogleApiClient client) {
        return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    private static String provider(LocationRequest request) {
        return request.priority == LocationRequest.PRIORITY_HIGH_ACCURACY ? LocationManager.GPS_PROVIDER
                : LocationManager.NETWORK_PROVIDER;
    }

    public static final class FusedLocationProviderApi {
        /** The newest last known fix of the GPS and network providers, or null. */
        public Location getLastLocation(GoogleApiClient client) {
            Location best = null;
            for (String name : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                Location location = manager(client).getLastKnownLocation(name);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            return best;
        }

        public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
            final int[] left = {request.numUpdates};
            android.location.LocationListener platformListener = new android.location.LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    listener.onLocationChanged(location);
                    if (--left[0] <= 0) {
                        manager(client).removeUpdates(this);
                    }
                }
            };
            manager(client).requestLocationUpdates(provider(request), request.interval, 0f, platformListener, Looper.getMainLooper());
        }
    }

    public static final class SettingsApi {
        /**
         * Success when a provider that the requests need is on, resolution required when one is off,
         * and change unavailable when the device has none of them.
         */
        public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
            LocationManager manager = manager(client);
            int code = 0;
            for (LocationRequest locationRequest : request.requests) {
                String provider = provider(locationRequest);
                if (!manager.getAllProviders().contains(provider)) {
                    code = 8502;
                    break;
                }
                if (!manager.isProviderEnabled(provider)) {
                    code = 6;
                }
            }
            return new PendingResult<>(new LocationSettingsResult(new Status(code, null)));
        }
    }
}
