/*
 * Lets the user pick a centre point and radius for a guest's geofence on a map, then saves or
 * deletes it through BackgroundRunner. onActivityCreated reads the guest id and optional
 * coordinates from the activity's intent, loads any stored fence for that guest and sets up the
 * radius seek bar. onMapReady, reached through getMapAsync, centres the map on the intent point or
 * else on the stored fence and reports it to GeoFenceActivity. Later the centre changes through
 * onPlaceSelected or centerOnLocation, and the options menu checks centre and radius before
 * building the save request.
 */
package com.lorvirio.spacetime.ui.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvirio.spacetime.R;
import com.lorvirio.spacetime.api.BackgroundRunner;
import com.lorvirio.spacetime.api.LocalDataSync;
import com.lorvirio.spacetime.model.GeoFence;
import com.lorvirio.spacetime.requests.ApiResponse;
import com.lorvirio.spacetime.session.SessionManager;
import com.lorvirio.spacetime.ui.activities.GeoFenceActivity;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.Circle;

public class AddGeoFenceFragment extends Fragment
        implements View.OnClickListener, OnMapReadyCallback {

    @Bind(R.id.search_place_tv)
    public TextView searchPlaceTv;
    @Bind(R.id.radiusSeekbar)
    public DiscreteSeekBar radiusSeekbar;
    @Bind(R.id.display_radius)
    public TextView displayRadius;
    /**
     * Current centre of the fence. It stays null until the intent, a stored fence, a place search
     * or centerOnLocation supplies one, and saving is refused while it is null.
     */
    Location location;
    /**
     * Radius in meters; 0 means unset and blocks saving.
     */
    long radius = 0;
    /**
     * True when the screen is opened from the map; centerOnLocation then leaves the centre alone.
     */
    boolean fromMap = false;
    /**
     * Set only when a stored fence existed at start, so a fence created by saving in this session
     * is not deleted by discard.
     */
    private boolean hasExistingFence;
    GoogleMap map;
    Circle circle;
    /**
     * The stored fence for the guest, or the one created on the first save and reused on later
     * saves.
     */
    private GeoFence geoFence;
    private String guestId;

    /**
     * The flag goes into the arguments because onCreate reads it from there, and arguments survive
     * re-creation of the fragment.
     */
    public static AddGeoFenceFragment newInstance(boolean fromMap) {
        AddGeoFenceFragment addGeoFenceFragment = new AddGeoFenceFragment();
        Bundle args = new Bundle();
        args.putBoolean("add_geo_from_map", fromMap);
        addGeoFenceFragment.setArguments(args);
        return addGeoFenceFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments, so the fragment must be built through newInstance.
        fromMap = getArguments().getBoolean("add_geo_from_map");
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_geo_fence, container, false);
        ButterKnife.bind(this, view);
        // If the map fragment cannot be found, the exception is only printed and map stays null.
        try {
            SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                    .findFragmentById(R.id.geo_fence_center);
            mapFragment.getMapAsync(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        guestId = getActivity().getIntent().getStringExtra("extra_guest_id");
        // Null when the guest has no stored fence, which leaves hasExistingFence false.
        geoFence = LocalDataSync.findGeoFenceByGuestId(getActivity().getApplicationContext(), guestId);
        if (geoFence != null) {
            hasExistingFence = true;
        }
        double longitude = getActivity().getIntent().getDoubleExtra("extra_long", 0.0);
        double latitude = getActivity().getIntent().getDoubleExtra("extra_lat", 0.0);
        // Both extras default to 0.0, so a point with either coordinate exactly zero, such as
        // latitude 0.0 on the equator, is treated as absent.
        if (longitude != 0.0 && latitude != 0.0) {
            Location location = new Location("gps");
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            this.location = location;
        }
        searchPlaceTv.setOnClickListener(this);
        // The seek bar spans 200 m to 20 km.
        radiusSeekbar.setMin(200);
        radiusSeekbar.setMax(20000);
        // On a fresh fragment radius is still 0 here, so this only applies when radius was set
        // earlier.
        if (radius != 0) {
            radiusSeekbar.setProgress((int) radius);
        }
        radiusSeekbar.setOnProgressChangeListener(new RadiusSeekBarListener(this));
    }

    // Shows the radius in meters or rounded-up kilometres and returns the radius in meters
    private long updateRadiusLabel(long radius) {
        if (radius < 1000) {
            displayRadius.setText(radius + " meters");
            return radius;
        } else {
            // Example: 1234 m gives 1.234, which CEILING at one decimal formats as "1.3", shown as
            // "1.3 KMs". Parsing that back returns 1300, so the returned value matches the label
            // rather than the input.
            Double d = radius / 1000.0;
            // A point as the decimal separator in every locale, so the label parses back.
            DecimalFormat df = new DecimalFormat("#.#", new DecimalFormatSymbols(Locale.US));
            df.setRoundingMode(RoundingMode.CEILING);
            String strRadius = df.format(d);
            displayRadius.setText(strRadius + " KMs");
            radius = (long) (Double.parseDouble(strRadius) * 1000);
            return radius;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            map = googleMap;
            UiSettings uiSettings = map.getUiSettings();
            uiSettings.setZoomControlsEnabled(true);
            uiSettings.setMyLocationButtonEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An intent location takes priority over a stored fence; both start at zoom 12.
        if (location != null) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 12);
            map.moveCamera(cameraUpdate);
            map.animateCamera(cameraUpdate);
            ((GeoFenceActivity) getActivity()).onLocationReceived(location);
        } else if (geoFence != null) {
            Location location = new Location("gps");
            location.setLatitude(geoFence.getLatitude());
            location.setLongitude(geoFence.getLongitude());
            this.location = location;
            LatLng latLng = new LatLng(this.location.getLatitude(), this.location.getLongitude());
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 12);
            map.moveCamera(cameraUpdate);
            map.animateCamera(cameraUpdate);
            // The stored radius fills the field, the label and the seek bar, so saving without
            // touching the bar keeps it. The label's rounded value is ignored here, so radius
            // stays at the stored value, for example 1234, while the label shows 1.3 KMs.
            radius = geoFence.getRadiusInMeters();
            updateRadiusLabel(radius);
            radiusSeekbar.setProgress((int) radius);
            ((GeoFenceActivity) getActivity()).onLocationReceived(location);
        }
        // Registered whatever the starting point, so camera-idle events reach
        // CurrentLocationCallback even when no centre was known.
        map.setOnCameraIdleListener(new CurrentLocationCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_place_tv:
                try {
                    Intent intent = new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_FULLSCREEN).build(getActivity());
                    // Request code 100 tags the result of the full-screen place search.
                    startActivityForResult(intent, 100);
                } catch (GooglePlayServicesRepairableException e) {
                    // TODO: Handle the error.
                } catch (GooglePlayServicesNotAvailableException e) {
                    // TODO: Handle the error.
                }
                break;
        }
    }

    /**
     * Applies a chosen place: it shows the place name as the search text and moves the centre
     * there, keeping the current zoom. map must already be ready.
     */
    public void onPlaceSelected(Place place) {
        searchPlaceTv.setText(place.getName());
        Location location = new Location("gps");
        location.setLatitude(place.getLatLng().latitude);
        location.setLongitude(place.getLatLng().longitude);
        this.location = location;
        LatLng latLng = new LatLng(this.location.getLatitude(), this.location.getLongitude());
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, map.getCameraPosition().zoom);
        map.moveCamera(cameraUpdate);
        map.animateCamera(cameraUpdate);
    }

    /**
     * true shows place as the search text; false treats place as a message to toast.
     */
    public void showSearchResult(boolean result, String place) {
        if (result) {
            searchPlaceTv.setText(place);
        } else {
            Toast.makeText(getActivity(), place, Toast.LENGTH_SHORT).show();
        }
    }

    public void centerOnLocation(Location location) {
        // Follows the given location only for a new fence with fromMap unset, so it never moves a
        // stored fence's centre. It zooms closer, to 15.
        if (geoFence == null && fromMap == false) {
            this.location = location;
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 15);
            map.moveCamera(cameraUpdate);
            map.animateCamera(cameraUpdate);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_geofence, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        int id = item.getItemId();
        if (id == R.id.action_save_fence) {
            // The centre is checked before the radius, so with neither set only the location
            // message appears.
            if (location == null) {
                Toast.makeText(getActivity(), "Please choose a location", Toast.LENGTH_SHORT).show();
                return handled;
            } else if (radius == 0) {
                Toast.makeText(getActivity(), "Please set radius for alerts", Toast.LENGTH_SHORT).show();
                return handled;
            } else {
                if (geoFence == null) {
                    // A new fence takes the guest id from the intent, the signed-in username as
                    // host and the current time in milliseconds as its server id. An existing
                    // fence keeps its ids and only gets the new centre and radius.
                    geoFence = new GeoFence();
                    geoFence.setGuestId(guestId);
                    geoFence.setHostId(SessionManager.getInstance(getActivity()).getUsername());
                    geoFence.setRadiusInMeters(radius);
                    geoFence.setLatitude(location.getLatitude());
                    geoFence.setLongitude(location.getLongitude());
                    geoFence.setServerId(System.currentTimeMillis() + "");
                } else {
                    geoFence.setRadiusInMeters(radius);
                    geoFence.setLatitude(location.getLatitude());
                    geoFence.setLongitude(location.getLongitude());
                }
                // An ApiResponse serves as the request here, carrying the fence's JSON.
                ApiResponse request = new ApiResponse();
                request.json = geoFence.toJson();
                ProgressDialog progressDialog = new ProgressDialog(getActivity());
                progressDialog.setTitle("Adding a Geofence. You will be notified when this person goes out of this boundary");
                progressDialog.show();
                // The dialog is handed to AddGeoFenceCallback instead of being dismissed here.
                BackgroundRunner.startSaveGeoFence(getActivity().getApplicationContext(), request, new AddGeoFenceCallback(this, progressDialog, request));
            }
        } else if (id == R.id.action_discard_fence) {
            // Deletes only a fence that existed when the screen opened; either way the activity
            // finishes at once, without waiting for the delete.
            if (hasExistingFence) {
                /**
                 * Remove the geofence.
                 */
                ApiResponse request = new ApiResponse();
                request.json = geoFence.toJson();
                ProgressDialog progressDialog = new ProgressDialog(getActivity());
                progressDialog.setTitle("Deleting Geo Fence");
                progressDialog.show();
                BackgroundRunner.startDeleteGeoFence(getActivity().getApplicationContext(), request, new RemoveGeoFenceCallback(this, progressDialog, request));
            }
            getActivity().finish();
        }
        // Both menu branches reach this line, so the superclass's result is returned. The two
        // validation returns above are the exceptions and return true.
        handled = super.onOptionsItemSelected(item);
        return handled;
    }

}
