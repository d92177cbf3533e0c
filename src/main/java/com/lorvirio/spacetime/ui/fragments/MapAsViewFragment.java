/*
 * Shows one guest's location history on a map and lets the user scrub through it. onCreateView
 * hooks the timing seek bar to TimingSeekBarListener and asks the nested map fragment for its map.
 * onActivityCreated reads the guest id from the activity's intent and starts the GPX point fetch,
 * which GpxCollectionLoadCallback answers. Once onMapReady stores the map, a cluster manager with
 * MarkerRenderer is set up and the route loader starts. The listeners read and write this
 * fragment's package-visible fields directly, and tapping a marker's info window opens
 * GeoFenceActivity for that point.
 */
package com.lorvirio.spacetime.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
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
import android.support.v4.content.ContextCompat;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;

public class MapAsViewFragment extends Fragment

        implements GoogleMap.OnInfoWindowClickListener, OnMapReadyCallback {

    float zoomLevel = 15;
    /**
     * The one marker placed through addMarker; each call removes the previous one.
     */
    Marker marker;
    String guestId;
    /**
     * True only when the fragment starts without saved state.
     */
    boolean firstLoad;
    /**
     * Null until onMapReady runs; addMarker and TimingSeekBarListener dereference it.
     */
    GoogleMap map;
    ContentLoadingProgressBar gpxProgressBar;
    TextView displayTime, startTime, endTime;
    ClusterManager<MarkerItem> clusterManager;
    /**
     * TimingSeekBarListener indexes this list by the timing seek bar's value.
     */
    ArrayList<GpxPoint> locations;
    DiscreteSeekBar timingSeekBar;
    private Context context;
    private View rootView;
    private RouteLoaderCallbacks loaderCallbacks;

    public MapAsViewFragment() {
        loaderCallbacks = new RouteLoaderCallbacks(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView                    = inflater.inflate(R.layout.fragment_map_as_aview, container, false);
        timingSeekBar               = (DiscreteSeekBar) rootView.findViewById(R.id.timingSeekbar);
        displayTime                 = (TextView) rootView.findViewById(R.id.display_time);
        startTime                   = (TextView) rootView.findViewById(R.id.start_time);
        endTime                     = (TextView) rootView.findViewById(R.id.end_time);
        timingSeekBar.setOnProgressChangeListener(new TimingSeekBarListener(this));

        // If the nested map fragment is not found, the resulting exception is printed and the view
        // is still returned, but onMapReady never runs and map stays null.
        try {
            SupportMapFragment mapFragment
                    = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.mainMap);
            mapFragment.getMapAsync(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context                         = getActivity();
        // This is the same key that onInfoWindowClick uses when it passes the guest id on to
        // GeoFenceActivity.
        guestId                         = getActivity().getIntent().getStringExtra("extra_guest_id");
        displayTime.setText("No Location history found");

        if (savedInstanceState == null)
            firstLoad                   = true;

        loadGpxCollection();
    }


    private void loadGpxCollection() {
        // Taken from the activity's layout and shown before the request; GpxCollectionLoadCallback
        // hides it when the answer arrives.
        gpxProgressBar                  = (ContentLoadingProgressBar) getActivity().findViewById(R.id.load_gpx_collection_progress);
        gpxProgressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_primary_color), PorterDuff.Mode.SRC_IN);
        final ApiResponse request       = new ApiResponse();

        request.retryable               = true;
        // The guest id read from the intent selects whose points are fetched.
        request.guestId                 = guestId;
        gpxProgressBar.show();
        BackgroundRunner.startFetchPoints(getActivity().getApplicationContext(), request, new GpxCollectionLoadCallback(this));
    }

    @Override
    public void onMapReady(GoogleMap map) {
        try {
            this.map = map;

            clusterManager = new ClusterManager<MarkerItem>(getActivity(), this.map);

            UiSettings mapSettings = this.map.getUiSettings();
            mapSettings.setZoomControlsEnabled(true);
            mapSettings.setMyLocationButtonEnabled(true);

            clusterManager.setAnimation(true);
            clusterManager.setRenderer(new MarkerRenderer(this, getActivity(), this.map, clusterManager));

            // The route loader is started only here, after map and clusterManager are set; if
            // anything above throws, the exception is printed and the loader never starts.
            getLoaderManager().initLoader(loaderCallbacks.hashCode(), null, loaderCallbacks);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The nested map fragment is removed in its own transaction before super.onDestroyView(). Errors are
     * printed and do not stop super.onDestroyView().
     */
    @Override
    public void onDestroyView() {
        try {
            Fragment f = getChildFragmentManager().findFragmentById(R.id.mainMap);
            if (f != null) {
                // The map fragment is found through the child fragment manager but removed through
                // the activity's support fragment manager.
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.remove(f);
                ft.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        LatLng position = marker.getPosition();

        Intent geofenceIntent           = new Intent(getActivity(), GeoFenceActivity.class);
        geofenceIntent.putExtra("extra_guest_id", guestId);
        // The tapped marker's coordinates go along as extra_lat and extra_long, so the geofence
        // screen opens on that point.
        geofenceIntent.putExtra("extra_lat", position.latitude);
        geofenceIntent.putExtra("extra_long", position.longitude);
        startActivity(geofenceIntent);
        // The new screen slides in from below while the current one stays in place.
        getActivity().overridePendingTransition(R.anim.activity_slide_in_up, R.anim.stay);

    }


    /**
     * Keeps at most one marker from this method on the map: the old one is removed first, and the
     * info window listener is set again on each call.
     */
    Marker addMarker(MarkerOptions options) {
        if (marker != null)
            marker.remove();
        marker = map.addMarker(options);
        map.setOnInfoWindowClickListener(this);
        return marker;
    }


}
