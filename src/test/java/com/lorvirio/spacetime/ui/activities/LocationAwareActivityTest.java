/*
 * Drives HomeActivity under Robolectric to check how its location-aware base reacts to the
 * permission state, the provider state and the last-known fixes, and what it does on a connection
 * failure and on creation. Each test starts logged in as HOST, with no android-job request left
 * under LocationJobScheduler.TAG. Each test builds the screen through start(), which drains the
 * main looper so that work posted during setup has run before anything is asserted. Tracking
 * counts as on when trackingScheduled() finds a request under that tag, and location input is
 * faked through the shadowed LocationManager kept in a field.
 */
package com.lorvirio.spacetime.ui.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import com.evernote.android.job.JobManager;
import com.lorvirio.spacetime.TestSupport;
import com.lorvirio.spacetime.jobs.LocationJobScheduler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

/** LocationAwareAbstractActivity, the base of every location-aware screen, through HomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class LocationAwareActivityTest extends TestSupport {
    /**
     * Shadow of the application's LocationManager, taken again in every setup; tests use it to set
     * last-known fixes, switch providers off and push updates to registered listeners.
     */
    private ShadowLocationManager locations;

    @Before
    public void loggedIn() {
        login(HOST);
        // android-job keeps one manager per process, and with it the requests of earlier tests.
        JobManager.create(app).cancelAllForTag(LocationJobScheduler.TAG);
        locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
    }

    private HomeActivity start() {
        // setup() takes the activity through create, start and resume; idle() then runs what those
        // steps posted to the main looper, such as a permission request or a location callback.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return home;
    }

    private boolean trackingScheduled() {
        // Any request under the tag counts, so this says nothing about how many jobs exist or when
        // they run; the cancel in setup makes false the starting value.
        return !JobManager.create(app).getAllJobRequestsForTag(LocationJobScheduler.TAG).isEmpty();
    }

    @Test
    public void withoutPermissionItIsAskedAndNothingIsTracked() {
        HomeActivity home = start();
        // No permission was granted, so start() alone produced this request; its code must be the
        // one handed back to onRequestPermissionsResult below.
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                request.requestedPermissions);
        assertFalse(trackingScheduled());
        // The grant is recorded in the shadow application as well as in the result array, so a
        // real permission check made inside the callback also sees it granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        home.onRequestPermissionsResult(100, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(trackingScheduled());
    }

    @Test
    public void withPermissionTrackingStartsAndTheGpsFixComesFirst() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The network fix is taken first, so it is never the newer one that the fused location picks.
        locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, 17.6));
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 17.5));
        HomeActivity home = start();
        assertTrue(trackingScheduled());
        assertTrue(home.hasLocation);
        // Both fixes exist and both providers are on, yet the GPS latitude 17.5 is kept rather
        // than the network's 17.6, and no settings screen is opened for result.
        assertEquals(17.5, home.lastLocation.getLatitude(), 0);
        assertNull(shadowOf(home).getNextStartedActivityForResult());
    }

    @Test
    public void withGpsOffTheNetworkFixIsTakenAndTheSettingsAreAskedFor() {
        // Only coarse permission is granted and GPS is switched off, so the network fix at 17.6 is
        // the only one the screen can take.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, 17.6));
        HomeActivity home = start();
        assertEquals(17.6, home.lastLocation.getLatitude(), 0);
        // With GPS disabled the screen opens the system location settings for a result, under
        // request code 110.
        ShadowActivity.IntentForResult settings = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());
        assertEquals(110, settings.requestCode);
        // Returning from settings with RESULT_CANCELED and no data makes the screen show an
        // AlertDialog; only its being shown is checked.
        home.onActivityResult(110, Activity.RESULT_CANCELED, null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void theSingleUpdateBecomesTheLastLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        HomeActivity home = start();
        Location update = fix(LocationManager.GPS_PROVIDER, 18.1);
        // simulateLocation hands the fix to the listeners the screen registered, and idle() lets
        // the resulting callback run before lastLocation is read.
        locations.simulateLocation(update);
        idle();
        assertEquals(18.1, home.lastLocation.getLatitude(), 0);
    }

    @Test
    public void aConnectionFailureShowsTheErrorDialogOnce() {
        HomeActivity home = start();
        home.onConnectionFailed(new com.google.android.gms.common.ConnectionResult(2));
        idle();
        // The dialog is found by its fragment tag; a second failure must leave that same instance
        // in place instead of adding another one.
        android.support.v4.app.Fragment dialog = home.getSupportFragmentManager().findFragmentByTag("errordialog");
        assertTrue(dialog instanceof ErrorDialogFragment);
        home.onConnectionFailed(new com.google.android.gms.common.ConnectionResult(2));
        idle();
        assertSame(dialog, home.getSupportFragmentManager().findFragmentByTag("errordialog"));
    }

    @Test
    public void configIsFetchedOnCreate() throws Exception {
        // The backend answers the config fetch for HOST with 7 minutes, which UpdateInfo is
        // expected to hold in milliseconds, 7 × 60000 = 420000.
        backend.user(HOST).config.put("json_config_min_interval_in_mins", 7);
        start();
        // The fetch is started by creating the screen and finishes later, so the stored value is
        // polled rather than read once.
        waitFor(() -> UpdateInfo.getMinIntervalMillis(app) == 7 * 60000);
    }
}
