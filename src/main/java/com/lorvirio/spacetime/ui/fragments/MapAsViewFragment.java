package com.lorvirio.spacetime.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.b.ac;
import android.support.v4.b.bd;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvirio.spacetime.R;
import com.lorvirio.spacetime.api.BackgroundRunner;
import com.lorvirio.spacetime.model.GpxPoint;
import com.lorvirio.spacetime.requests.ApiResponse;
import com.lorvirio.spacetime.ui.activities.GeoFenceActivity;
import com.lorvirio.spacetime.util.MarkerItem;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Shows a contact's location history on a map. A seek bar steps through the points, and tapping a
 * marker opens geofence creation at that spot.
 */
public class MapAsViewFragment extends android.support.v4.b.ac

        implements com.google.android.gms.maps.h, com.google.android.gms.maps.k {

    float zoomLevel = 15;
    com.google.android.gms.maps.model.h marker;
    String guestId;
    boolean firstLoad;
    com.google.android.gms.maps.c_2 map;
    ContentLoadingProgressBar gpxProgressBar;
    TextView displayTime, startTime, endTime;
    com.google.maps.android.a.c_2<MarkerItem> clusterManager;
    ArrayList<GpxPoint> locations;
    DiscreteSeekBar timingSeekBar;
    private Context context;
    private View rootView;
    private RouteLoaderCallbacks loaderCallbacks;

    public MapAsViewFragment() {
        // The callbacks are created here, before the map is ready and the loader is started.
        loaderCallbacks = new RouteLoaderCallbacks(this);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView                    = inflater.inflate(R.layout.fragment_map_as_aview, container, false);
        timingSeekBar               = (DiscreteSeekBar) rootView.findViewById(R.id.timingSeekbar);
        displayTime                 = (TextView) rootView.findViewById(R.id.display_time);
        startTime                   = (TextView) rootView.findViewById(R.id.start_time);
        endTime                     = (TextView) rootView.findViewById(R.id.end_time);
        timingSeekBar.setOnProgressChangeListener(new TimingSeekBarListener(this));

        // If the map fragment is missing or of another type, the error is printed and the view is
        // still returned.
        try {
            SupportMapFragment mapFragment
                    = (SupportMapFragment) m().a(R.id.mainMap);
            // The cast picks the overload that registers this fragment as the map-ready callback.
            mapFragment.a((com.google.android.gms.maps.k) this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);
        context                         = j();
        // The guest id is read from the "extra_guest_id" extra that the marker tap also forwards.
        guestId                         = j().getIntent().getStringExtra("extra_guest_id");
        displayTime.setText("No Location history found");

        // firstLoad is true only on a fresh start. After a restore it stays false.
        if (savedInstanceState == null)
            firstLoad                   = true;

        loadGpxCollection();
    }


    /**
     * Requests the point collection for guestId and shows the progress bar while it runs.
     */
    private void loadGpxCollection() {
        gpxProgressBar                  = (ContentLoadingProgressBar) j().findViewById(R.id.load_gpx_collection_progress);
        gpxProgressBar.getIndeterminateDrawable().setColorFilter(android.support.v4.c.h.c(j(), R.color.app_primary_color), PorterDuff.Mode.SRC_IN);
        final ApiResponse request       = new ApiResponse();

        request.retryable               = true;
        request.displayName             = guestId;
        gpxProgressBar.b();
        // The application context is passed so the request does not hold this fragment's host.
        BackgroundRunner.startUpdateConnectionStatus(j().getApplicationContext(), request, new GpxCollectionLoadCallback(this));
    }

    @Override
    public void a(com.google.android.gms.maps.c_2 map) {
        try {
            this.map = map;

            clusterManager = new com.google.maps.android.a.c_2<MarkerItem>(j(), this.map);

            com.google.android.gms.maps.p mapSettings = this.map.b();
            mapSettings.a(true);
            mapSettings.b(true);

            clusterManager.a(true);
            clusterManager.a(new MarkerRenderer(this, j(), this.map, clusterManager));

            // The loader is started only once map and clusterManager are set.
            s().a(loaderCallbacks.hashCode(), null, loaderCallbacks);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The nested map fragment is removed in its own transaction before super.f(). Errors are
     * printed and do not stop super.f().
     */
    @Override
    public void f() {
        try {
            ac f = m().a(R.id.mainMap);
            if (f != null) {
                bd ft = j().e().a();
                ft.a(f);
                ft.b();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.f();
    }

    /**
     * Opens GeoFenceActivity at the tapped marker's coordinates for the same guest.
     */
    @Override
    public void a(com.google.android.gms.maps.model.h marker) {
        LatLng position = marker.b();

        Intent geofenceIntent           = new Intent(j(), GeoFenceActivity.class);
        geofenceIntent.putExtra("extra_guest_id", guestId);
        geofenceIntent.putExtra("extra_lat", position.a);
        geofenceIntent.putExtra("extra_long", position.b);
        a(geofenceIntent);
        j().overridePendingTransition(R.anim.activity_slide_in_up, R.anim.stay);

    }


    /**
     * Keeps a single marker: the previous one is removed before the new one is added. The listener
     * is registered again on each call.
     */
    com.google.android.gms.maps.model.h addMarker(com.google.android.gms.maps.model.i options) {
        if (marker != null)
            marker.a();
        marker = map.a(options);
        map.a(this);
        return marker;
    }


}
