/*
 * onStartCommand stops the service when no one is logged in. Otherwise it registers this service
 * as a LocationListener once, on GPS or the network provider, with the server's interval and
 * distance. Each fix arriving inside the daily window is stored through LocalDataSync as a
 * GpxPoint of the logged-in user, marked as pending, and then a push is queued through
 * BackgroundRunner. onDestroy removes the listener.
 */
package com.lorvirio.spacetime.service;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

import com.lorvirio.spacetime.api.BackgroundRunner;
import com.lorvirio.spacetime.api.LocalDataSync;
import com.lorvirio.spacetime.model.GpxPoint;
import com.lorvirio.spacetime.requests.ApiResponse;
import com.lorvirio.spacetime.session.SessionManager;
import com.lorvirio.spacetime.ui.activities.UpdateInfo;

import java.util.Calendar;
import com.google.android.gms.location.LocationRequest;

/**
 * Background tracking: asks for fixes at the server's interval, distance and priority, keeps each
 * fix taken inside the daily window (minutes of the day) as a pending point of the logged-in user,
 * and pushes the pending points.
 */
public class MyLocationService extends Service implements LocationListener {
    /**
     * Stays null until updates are first requested, so it also records whether this instance has
     * registered a listener.
     */
    private LocationManager locationManager;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!SessionManager.getInstance(this).isLoggedIn()) {
            // START_NOT_STICKY keeps the system from recreating the service while logged out.
            stopSelf();
            return START_NOT_STICKY;
        }
        // Repeated start commands reach this method again; the null check keeps the listener from
        // being registered more than once.
        if (locationManager == null) {
            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            // High accuracy takes GPS; the other priorities do with the network.
            String provider = UpdateInfo.getLocationPriority(this) == LocationRequest.PRIORITY_HIGH_ACCURACY ? LocationManager.GPS_PROVIDER
                    : LocationManager.NETWORK_PROVIDER;
            try {
                // A fix is delivered only when both the minimum interval and the minimum distance
                // allow it.
                locationManager.requestLocationUpdates(provider, UpdateInfo.getMinIntervalMillis(this),
                        UpdateInfo.getMinDistanceMeters(this), this);
            } catch (SecurityException | IllegalArgumentException e) {
                e.printStackTrace();
                stopSelf();
            }
        }
        // START_STICKY lets the system recreate the service after it is killed while logged in.
        return START_STICKY;
    }

    /** Whether the time lies in the daily tracking window, given in minutes of the day. */
    static boolean inTrackingWindow(long timeInMillis, long startMinute, long endMinute) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        // Minute of the day in the device's time zone; for example, 14:30 is 14 * 60 + 30 = 870.
        long minute = calendar.get(Calendar.HOUR_OF_DAY) * 60L + calendar.get(Calendar.MINUTE);
        // The start minute is inclusive and the end minute exclusive. A start later than the end,
        // as in a window over midnight such as 1320 to 360, never matches.
        return minute >= startMinute && minute < endMinute;
    }

    @Override
    public void onLocationChanged(Location location) {
        // The arrival time on the device's clock is used for both the window check and the stored
        // time, not the fix's own timestamp.
        long now = System.currentTimeMillis();
        if (!inTrackingWindow(now, UpdateInfo.getTrackStartTime(this), UpdateInfo.getTrackEndTime(this))) {
            return;
        }
        GpxPoint point = new GpxPoint();
        point.setLat(location.getLatitude());
        point.setLng(location.getLongitude());
        point.setProvider(location.getProvider());
        point.setAccuracy("" + location.getAccuracy());
        point.setUserId(SessionManager.getInstance(this).getUsername());
        point.setTimeInMillis(now);
        // The arrival time in milliseconds also serves as the point's server id.
        point.setServerId("" + now);
        // Sync status 1 marks the point as pending, which keeps it out of replacePoints' delete of
        // rows with sync_status 0.
        point.setSyncStatus(1L);
        point.setSyncOperation(1L);
        LocalDataSync.insertPoint(this, point);
        // Each stored fix queues its own push with a fresh request and no callback;
        // BackgroundRunner runs these one after another.
        BackgroundRunner.startPushPoints(getApplicationContext(), new ApiResponse(), null);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onDestroy() {
        if (locationManager != null) {
            // locationManager is null when updates were never requested, as in the logged-out
            // path.
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only; it cannot be bound.
        return null;
    }
}
