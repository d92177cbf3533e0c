/*
 * Base activity that gathers the device's location and keeps the latest fix in lastLocation and
 * hasLocation for subclasses. With location permission missing, onCreate asks for it. With
 * permission held, it starts the location job scheduler, reads a last known fix from GPS or
 * network and asks for one fresh update. In both cases it then checks location settings and
 * fetches config in the background. Once connected, a Play services client supplies the last fused
 * fix, or requests a single high-accuracy update when none exists. Request code 100 serves the
 * permission request and connection-failure resolution, and 110 the settings answer.
 */
package com.lorvirio.spacetime.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.lorvirio.spacetime.R;
import com.lorvirio.spacetime.api.BackgroundRunner;
import com.lorvirio.spacetime.jobs.LocationJobScheduler;
import com.lorvirio.spacetime.requests.ApiResponse;
import com.lorvirio.spacetime.session.SessionManager;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import android.support.v4.app.ActivityCompat;

public class LocationAwareAbstractActivity extends AppCompatActivity implements LocationListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, com.google.android.gms.location.LocationListener
{

    static final String TAG = LocationAwareAbstractActivity.class.getCanonicalName();
    /**
     * Static, so every instance shares it: 0 before any start, 1 after onStart, 2 after onStop. It
     * reflects the most recent transition of any subclass screen.
     */
    public static int activityState = 0;

    /**
     * Written by onCreate, onConnected and onLocationChanged, whichever runs last; may be null.
     */
    public Location lastLocation;
    public boolean hasLocation;
    private GoogleApiClient googleApiClient;
    /**
     * True while a connection-failure resolution or error dialog is outstanding; it blocks further
     * resolution attempts until onActivityResult code 100 clears it.
     */
    private boolean resolvingError;
    private LocationManager locationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .build();

        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

        // Connection is asynchronous; the last fused fix is read later in onConnected.
        googleApiClient.connect();

        // Asks only when neither fine nor coarse is held; the answer arrives in
        // onRequestPermissionsResult with code 100.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
        {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 100);
        }
        else
        {
            LocationJobScheduler.startLocationServices(getApplicationContext());

            // GPS is preferred; the network provider is read only when GPS is disabled.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) == true)
            {
                if (locationManager != null)
                {
                    lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    hasLocation = true;
                }
            }
            else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true)
            {
                if (locationManager != null)
                {
                    lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    hasLocation = true;
                }
            }

            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_FINE);
            // Passing null as the looper makes the callback arrive on the calling thread, here the
            // main thread. The answer goes to a listener built with this activity rather than to
            // this class.
            locationManager.requestSingleUpdate(criteria, new SingleLocationListener(this), null);
        }

        try
        {
            // Runs whether or not permission is held; any exception is printed and onCreate goes
            // on to the config fetch.
            requestLocationUpdates(getApplicationContext());
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        // Fetches config with a new, empty request object each time any subclass is created.
        BackgroundRunner.startFetchConfig(LocationAwareAbstractActivity.this, new ApiResponse());

    }

    @Override
    protected void onStart()
    {
        super.onStart();
        activityState = 1;
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        activityState = 2;
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (googleApiClient != null)
        {
            googleApiClient.disconnect();
        }
        if (locationManager != null)
        {
            // Unregisters this activity as a LocationManager listener, after the client is
            // disconnected, so neither outlives the screen.
            locationManager.removeUpdates(this);
        }
    }

    void requestLocationUpdates(Context context)
    {
        // Example: 1000L * 10 is 10000 ms, a 10 s preferred interval, and 1000L * 2 is a 2 s
        // fastest interval. The request only feeds the settings check; no updates are registered
        // with it here.
        LocationRequest mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(1000L * 10);
        mLocationRequest.setFastestInterval(1000L * 2);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
        // Keeps the settings prompt from offering a never option, so the user can only accept or
        // decline.
        builder.setAlwaysShow(true);


        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build()).setResultCallback(new LocationSettingsResultCallback(LocationAwareAbstractActivity.this));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        switch (requestCode)
        {
            case 110:
                // Cancelling the 110 prompt shows the non-cancellable location dialog and a toast;
                // OK needs nothing more.
                switch (resultCode)
                {
                    case Activity.RESULT_OK:
                        // All required changes were successfully made

                        break;
                    case Activity.RESULT_CANCELED:
                        showLocationRequiredDialog();
                        Toast.makeText(this, "This app will not work until you ", Toast.LENGTH_SHORT).show();
                        break;
                }
                break;
            // A resolved connection failure lets the next failure be resolved, and an OK connects
            // the client again.
            case 100:
                resolvingError = false;
                if (resultCode == Activity.RESULT_OK)
                {
                    googleApiClient.connect();
                }
                break;
        }
    }

    /**
     * Back or a tap outside can't dismiss the dialog; the user must choose OK or Cancel, each
     * handled by a listener built with this activity.
     */
    private void showLocationRequiredDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
        builder.setTitle("Location is needed");
        builder.setMessage("Unless you turn on the location, app will not work. Please turn on location updates");
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new LocationSettingsOkListener(this));
        builder.setNegativeButton("Cancel", new LocationSettingsCancelListener(this));
        builder.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults)
    {
        switch (requestCode)
        {
            case 100:
            {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {

                    // grantResults[0] is the fine-location answer, since fine was listed first;
                    // either permission then suffices to start the job scheduler. No location is
                    // read here.
                    if (ContextCompat.checkSelfPermission(LocationAwareAbstractActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(LocationAwareAbstractActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                    {
                        LocationJobScheduler.startLocationServices(getApplicationContext());
                    }

                }
                break;
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {

        int id = item.getItemId();

        // HomeActivity overrides this with its own copy plus location sharing.
        if (id == R.id.action_profile_logout)
        {
            SessionManager.getInstance(this).logout(true);
            Intent loginIntent = new Intent(LocationAwareAbstractActivity.this, MobileNumberActivity.class);
            loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(loginIntent);
            finish();
            return true;
        }
        else if (id == R.id.action_my_location_history)
        {
            Intent intent = new Intent(this, MyLocationHistory.class);
            intent.putExtra("extra_guest_id", SessionManager.getInstance(getApplicationContext()).getUsername());
            startActivity(intent);
            return true;
        }
        else if (id == R.id.action_add_connection)
        {
            Intent addConnectionIntent = new Intent(LocationAwareAbstractActivity.this, AddNewConnection.class);
            startActivity(addConnectionIntent);
            // Unlike the other two branches this one does not return true, so the result comes
            // from the superclass.
            overridePendingTransition(R.anim.activity_slide_in_up, R.anim.stay);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * One method satisfies both listener interfaces, which declare the same signature; the fused
     * single update requested in onConnected arrives here.
     */
    public void onLocationChanged(Location location)
    {
        lastLocation = location;
        hasLocation = true;
    }

    public void onStatusChanged(String s, int i, Bundle bundle)
    {

    }

    public void onProviderEnabled(String s)
    {

    }

    public void onProviderDisabled(String s)
    {

    }

    @Override
    public void onConnected(Bundle bundle)
    {
        // Permission is rechecked because the client may connect before the user answers the
        // permission prompt.
        if (ContextCompat.checkSelfPermission(LocationAwareAbstractActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(LocationAwareAbstractActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
        {
            lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
            if (lastLocation == null)
            {
                hasLocation = false;
                // With no cached fix, one high-accuracy update is requested; setNumUpdates(1) ends
                // it after the first, which onLocationChanged stores before setting hasLocation.
                LocationRequest req = new LocationRequest();
                req.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                req.setFastestInterval(1000L);
                req.setInterval(1000L);
                req.setNumUpdates(1);
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, req, this);
            }
            else
            {
                hasLocation = true;
            }
        }
    }

    @Override
    public void onConnectionSuspended(int i)
    {
        //Dont do anything
    }

    /**
     * Invoked when there was an error connecting the client to the
     * service.
     *
     * @param result the connection result
     */
    @Override
    public void onConnectionFailed(ConnectionResult result)
    {
        // Only one resolution runs at a time. resolvingError is cleared when the resolution's
        // result (code 100) arrives; until then, later failures return here.
        if (resolvingError)
        {
            // Already attempting to resolve an error.
            return;
        }
        else if (result.hasResolution())
        {
            try
            {
                resolvingError = true;
                // Launches the resolution screen; its result comes back as code 100 in
                // onActivityResult.
                result.startResolutionForResult(this, 100);
            }
            catch (IntentSender.SendIntentException e)
            {
                // There was an error with the resolution intent. Try again.
                googleApiClient.connect();
            }
        }
        else
        {
            showErrorDialog(result.getErrorCode());
            // Set after showing the dialog, so later failures are ignored until a code 100 result
            // clears it.
            resolvingError = true;
        }

    }

    /* Creates a dialog for an error message */
    private void showErrorDialog(int errorCode)
    {
        // Create a fragment for the error dialog
        ErrorDialogFragment dialogFragment = new ErrorDialogFragment();
        // Pass the error that should be displayed
        Bundle args = new Bundle();
        // The error code travels in the fragment's arguments under dialog_error, which are kept if
        // the fragment is recreated.
        args.putInt("dialog_error", errorCode);
        dialogFragment.setArguments(args);
        dialogFragment.show(getSupportFragmentManager(), "errordialog");
    }


}
