/*
 * Hosts AddGeoFenceFragment so the user can add a geofence for a guest, and supplies the fragment
 * with location data. A Play services location client is connected in onCreate. Once it connects,
 * and if a location permission is held, the fragment is centered on the last known location.
 * Places returned by the autocomplete screen are passed to the fragment in onActivityResult.
 * Locations handed to onLocationReceived go to FetchAddressIntentService, whose answers come back
 * through the shared result receiver.
 */
package com.lorvirio.spacetime.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Window;
import android.view.WindowManager;

import com.lorvirio.spacetime.R;
import com.lorvirio.spacetime.service.FetchAddressIntentService;
import com.lorvirio.spacetime.ui.fragments.AddGeoFenceFragment;
import com.lorvirio.spacetime.util.AppLog;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import android.Manifest;

public class GeoFenceActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener
{

    /**
     * Set only in onConnected; stays null until the client connects with permission and the fused
     * provider has a fix.
     */
    private Location lastLocation;
    private AddressResultReceiver resultReceiver;
    /**
     * Created in onCreate before the client connects, so it exists by the time onConnected and
     * onActivityResult use it.
     */
    AddGeoFenceFragment addGeoFenceFragment;
    private GoogleApiClient googleApiClient;
    private String guestId;
    private Toolbar toolbar;

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_notification);
        String guestName = getIntent().getStringExtra("extra_guest_name");
        guestId = getIntent().getStringExtra("extra_guest_id");

        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbar.setTitle("Add Geofence");
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.app_primary_color_green_dark));
        }
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        toolbar.setNavigationOnClickListener(new GeoFenceBackListener(this));


        // Create the geofence fragment; it is told whether a location was passed in.
        double lon = getIntent().getDoubleExtra("extra_long", 0);
        double lat = getIntent().getDoubleExtra("extra_lat", 0);
        // Both extras default to 0, so the fragment is told a location came in only when both are
        // nonzero; for example lat 12.5 with lon 0 gives false. GuestActivity opens this screen
        // with only the guest id, which also gives false.
        if(lon != 0.0 && lat != 0.0){
          addGeoFenceFragment = AddGeoFenceFragment.newInstance(true);
        }else {
          addGeoFenceFragment = AddGeoFenceFragment.newInstance(false);
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.geofence_container, addGeoFenceFragment);
        transaction.commit();

        // A Handler created here binds to the main thread's looper, so the receiver's results are
        // delivered on that thread.
        resultReceiver = new AddressResultReceiver(GeoFenceActivity.this, new Handler());

        // enableAutoManage ties the client to this activity's lifecycle and reports unresolved
        // failures to onConnectionFailed; connect() below starts the connection right away.
        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .enableAutoManage(this, this)
                .addConnectionCallbacks(this)
                .build();

        googleApiClient.connect();
    }

    @Override
    public void onConnected(Bundle bundle)
    {
        //Handle location fetch logic
        if (ContextCompat.checkSelfPermission(GeoFenceActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(GeoFenceActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
        {
            lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
            if (lastLocation != null)
            {
                addGeoFenceFragment.centerOnLocation(lastLocation);
            }
        }
    }

    @Override
    public void onConnectionSuspended(int i)
    {

    }

    /**
     * Each location is sent to the address service with the same receiver created in onCreate.
     */
    public void onLocationReceived(Location location)
    {
        startAddressFetchService(location, resultReceiver);
    }

    protected void startAddressFetchService(Location location, ResultReceiver resultReceiver)
    {
        Intent intent = new Intent(this, FetchAddressIntentService.class);
        // The service is handed the receiver and the location under these two exact keys.
        intent.putExtra("com.google.android.gms.location.sample.locationaddress.RECEIVER", resultReceiver);
        intent.putExtra("com.google.android.gms.location.sample.locationaddress.LOCATION_DATA_EXTRA", location);
        startService(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // On OK the picked place is logged and handed to the fragment. RESULT_ERROR only logs a
        // status, and any other code is ignored.
        if (resultCode == Activity.RESULT_OK)
        {
            Place place = PlaceAutocomplete.getPlace(this, data);
            AppLog.log("Place: " + place.getName());
            place.getLatLng();
            addGeoFenceFragment.onPlaceSelected(place);
        }
        else if (resultCode == PlaceAutocomplete.RESULT_ERROR)
        {
            AppLog.log(PlaceAutocomplete.getStatus(this, data).getStatusMessage());
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {

    }
}
