/*
 * Checks the map screens against points a guest shared with a host: the hosts map, a guest's
 * history with its seek bar, a user's own history, the guest menu, and the geofence screen with
 * radius, save, discard, address lookup and place search. Setup accepts a connection, names the
 * guest through the backend and shares three points, one of them at 0,0. It then logs in as HOST,
 * so each test begins on the host's side. Drawn markers, lines and circles are read from the map's
 * shapes list, filtered by type with shapes(). Screens are built with Robolectric and their
 * fragments found by container id, and loads that need the backend are awaited with waitFor.
 */
package com.lorvirio.spacetime.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Address;
import android.widget.SeekBar;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.lorvirio.spacetime.R;
import com.lorvirio.spacetime.TestSupport;
import com.lorvirio.spacetime.api.BackgroundRunner;
import com.lorvirio.spacetime.api.LocalDataSync;
import com.lorvirio.spacetime.model.GeoFence;
import com.lorvirio.spacetime.model.HostConnection;
import com.lorvirio.spacetime.provider.DatabaseHelper;
import com.lorvirio.spacetime.requests.ApiResponse;
import com.lorvirio.spacetime.service.FetchAddressIntentService;
import com.lorvirio.spacetime.ui.activities.GeoFenceActivity;
import com.lorvirio.spacetime.ui.activities.GuestActivity;
import com.lorvirio.spacetime.ui.activities.MapViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Jobs 8, 9 and 10: the map view, a person's points, and the geofence screen. */
@RunWith(RobolectricTestRunner.class)
public class MapScreensTest extends TestSupport {
    /**
     * Holds the host and guest ids of the accepted connection made in setup; the tests build
     * intents and backend lookups from it.
     */
    private HostConnection connection;

    @Before
    public void guestSharesTwoPointsWithTheHost() {
        // Location permission is granted first so that the screens built later can read the device
        // location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        connection = acceptedConnection();
        ApiResponse name = new ApiResponse();
        name.userId = connection.getGuestId();
        name.name = "Gita";
        // The guest's name is set through the app's own background call, so the hosts map can
        // later pass it on.
        call((r, c) -> BackgroundRunner.startUpdateUserName(app, r, c), name);
        sharePoint(17.5, 78.5);
        // A point at 0,0 sits between the two real ones; the guest's line is expected to hold only
        // the two others, so it is not drawn.
        sharePoint(0, 0);
        sharePoint(17.6, 78.6);
        // Logging in as HOST last leaves every test starting on the host's side.
        login(HOST);
    }

    /**
     * Keeps the order of the shapes list, so the last match is the one drawn most recently, which
     * line() relies on.
     */
    private static <T> List<T> shapes(com.google.android.gms.maps.GoogleMap map, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Object shape : map.shapes) {
            if (type.isInstance(shape)) {
                found.add(type.cast(shape));
            }
        }
        return found;
    }

    @Test
    public void mapViewShowsGuestsAndOpensAGuest() {
        // The host's guests are fetched before the screen opens, so the map has a guest to place.
        ApiResponse guests = new ApiResponse();
        guests.userId = connection.getHostId();
        call((r, c) -> BackgroundRunner.startFetchGuests(app, r, c), guests);
        MapViewActivity activity = Robolectric.buildActivity(MapViewActivity.class).setup().get();
        HostsMapFragment fragment = (HostsMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mapview_container);
        // map stays null until the fragment's map is ready, so both readiness and a drawn marker
        // are polled.
        waitFor(() -> fragment.map != null && !shapes(fragment.map, Marker.class).isEmpty());
        Marker marker = shapes(fragment.map, Marker.class).get(0);
        // The marker sits on the guest's newest point, 17.6, 78.6, and the camera is centred
        // there.
        assertEquals(new LatLng(17.6, 78.6), marker.getPosition());
        assertEquals(new LatLng(17.6, 78.6), fragment.map.getCameraPosition().target);
        // Clicking the marker's info window opens GuestActivity with the guest's id and name as
        // extras.
        fragment.map.clickInfoWindow(marker);
        Intent guest = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuestActivity.class.getName(), guest.getComponent().getClassName());
        assertEquals(connection.getGuestId(), guest.getStringExtra("extra_guest_id"));
        assertEquals("Gita", guest.getStringExtra("extra_guest_name"));
    }

    /** The line of the newest load; each load of the points draws its own. */
    private static List<LatLng> line(MapAsViewFragment fragment) {
        List<Polyline> lines = fragment.map == null ? new ArrayList<>() : shapes(fragment.map, Polyline.class);
        return lines.isEmpty() ? new ArrayList<>() : lines.get(lines.size() - 1).getPoints();
    }

    /**
     * The one-slot array hands the built activity back to the caller while the method returns the
     * fragment.
     */
    private MapAsViewFragment guestScreen(GuestActivity[] holder) {
        Intent intent = new Intent(app, GuestActivity.class).putExtra("extra_guest_id", connection.getGuestId())
                .putExtra("extra_guest_name", "Gita");
        holder[0] = Robolectric.buildActivity(GuestActivity.class, intent).setup().get();
        MapAsViewFragment fragment = (MapAsViewFragment) holder[0].getSupportFragmentManager()
                .findFragmentById(R.id.guest_activity_container);
        // The first load is complete once the drawn line has two points.
        waitFor(() -> line(fragment).size() == 2);
        return fragment;
    }

    @Test
    public void guestScreenDrawsThePointsAndStepsThroughThem() {
        GuestActivity[] activity = new GuestActivity[1];
        MapAsViewFragment fragment = guestScreen(activity);
        assertEquals(java.util.Arrays.asList(new LatLng(17.5, 78.5), new LatLng(17.6, 78.6)), line(fragment));
        // Two points give seek bar positions 0 and 1, so the maximum is 1.
        assertEquals(1, fragment.timingSeekBar.getMax());
        SeekBar.OnSeekBarChangeListener listener = shadowOf(fragment.timingSeekBar).getOnSeekBarChangeListener();
        // Position 0 shows a single marker on the first point, and the displayed time equals the
        // start time.
        listener.onProgressChanged(fragment.timingSeekBar, 0, true);
        List<Marker> markers = shapes(fragment.map, Marker.class);
        assertEquals(1, markers.size());
        assertEquals(new LatLng(17.5, 78.5), markers.get(0).getPosition());
        assertEquals(fragment.startTime.getText(), fragment.displayTime.getText());
        // The marker's info window opens GeoFenceActivity with that point's latitude as the fence
        // centre.
        fragment.map.clickInfoWindow(markers.get(0));
        Intent fence = shadowOf(activity[0]).getNextStartedActivity();
        assertEquals(GeoFenceActivity.class.getName(), fence.getComponent().getClassName());
        assertEquals(17.5, fence.getDoubleExtra("extra_lat", 0), 0);
        // The maximum position moves the marker to the last point.
        listener.onProgressChanged(fragment.timingSeekBar, fragment.timingSeekBar.getMax(), true);
        assertEquals(new LatLng(17.6, 78.6), shapes(fragment.map, Marker.class).get(0).getPosition());
    }

    @Test
    public void myLocationHistoryDrawsMyOwnPoints() {
        // Logged in as the guest, the history screen shows the guest's own points under the
        // guest's id.
        login(GUEST);
        com.lorvirio.spacetime.ui.activities.MyLocationHistory activity =
                Robolectric.buildActivity(com.lorvirio.spacetime.ui.activities.MyLocationHistory.class).setup().get();
        MapAsViewFragment fragment = (MapAsViewFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.my_location_history);
        waitFor(() -> line(fragment).size() == 2);
        assertEquals(connection.getGuestId(), fragment.guestId);
    }

    @Test
    public void guestMenuAddsAGeofenceAndCallsOnlyAKnownNumber() {
        GuestActivity[] activity = new GuestActivity[1];
        guestScreen(activity);
        // With the guest update rows deleted there is no number to dial, so the call item is
        // refused with a toast.
        app.getContentResolver().delete(DatabaseHelper.GUEST_UPDATES_URI, null, null);
        activity[0].onOptionsItemSelected(new RoboMenuItem(R.id.action_make_call));
        assertEquals("Phone number unavailable", ShadowToast.getTextOfLatestToast());
        ApiResponse guests = new ApiResponse();
        guests.userId = connection.getHostId();
        // Fetching the host's guests again brings the number back, and the call item then opens
        // the dialer on it.
        call((r, c) -> BackgroundRunner.startFetchGuests(app, r, c), guests);
        activity[0].onOptionsItemSelected(new RoboMenuItem(R.id.action_make_call));
        Intent dial = shadowOf(activity[0]).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + GUEST, dial.getDataString());
        activity[0].onOptionsItemSelected(new RoboMenuItem(R.id.action_add_geofence));
        Intent add = shadowOf(activity[0]).getNextStartedActivity();
        assertEquals(connection.getGuestId(), add.getStringExtra("extra_guest_id"));
        android.location.LocationManager manager = (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        // The last GPS fix is set before the fence screen opens, and that screen is expected to
        // centre on it.
        shadowOf(manager).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, fix("gps", 17.4));
        AddGeoFenceFragment fence = geofenceScreen(add, new GeoFenceActivity[1]);
        assertEquals(new LatLng(17.4, 78.5), fence.map.getCameraPosition().target);
    }

    /**
     * Each call replaces the activity in the slot, so later checks such as isFinishing read the
     * newest screen.
     */
    private AddGeoFenceFragment geofenceScreen(Intent intent, GeoFenceActivity[] holder) {
        holder[0] = Robolectric.buildActivity(GeoFenceActivity.class, intent).setup().get();
        AddGeoFenceFragment fragment = (AddGeoFenceFragment) holder[0].getSupportFragmentManager()
                .findFragmentById(R.id.geofence_container);
        waitFor(() -> fragment.map != null);
        return fragment;
    }

    /**
     * A fence intent that carries a centre at 17.5, 78.5 along with the guest id.
     */
    private Intent fenceIntent() {
        return new Intent(app, GeoFenceActivity.class).putExtra("extra_guest_id", connection.getGuestId())
                .putExtra("extra_lat", 17.5).putExtra("extra_long", 78.5);
    }

    @Test
    public void geofenceIsRefusedWithoutRadiusThenSavedAndDiscarded() {
        GeoFenceActivity[] activity = new GeoFenceActivity[1];
        AddGeoFenceFragment fragment = geofenceScreen(fenceIntent(), activity);
        assertEquals(new LatLng(17.5, 78.5), fragment.map.getCameraPosition().target);
        // With no radius chosen yet, saving is refused with a toast.
        fragment.onOptionsItemSelected(new RoboMenuItem(R.id.action_save_fence));
        assertEquals("Please set radius for alerts", ShadowToast.getTextOfLatestToast());
        // A seek bar value of 1234 draws a circle of exactly 1234 meters, while the stored radius
        // goes up to the next hundred, 1300, shown as 1.3 KMs.
        shadowOf(fragment.radiusSeekbar).getOnSeekBarChangeListener().onProgressChanged(fragment.radiusSeekbar, 1234, true);
        assertEquals("1.3 KMs", fragment.displayRadius.getText().toString());
        assertEquals(1300, fragment.radius);
        assertEquals(1234.0, shapes(fragment.map, Circle.class).get(0).getRadius(), 0);
        fragment.onOptionsItemSelected(new RoboMenuItem(R.id.action_save_fence));
        // The save finishes later, so the stored fence is polled for before its radius is read.
        waitFor(() -> LocalDataSync.findGeoFenceByGuestId(app, connection.getGuestId()) != null);
        GeoFence stored = LocalDataSync.findGeoFenceByGuestId(app, connection.getGuestId());
        assertEquals(1300, stored.getRadiusInMeters());

        // Reopened without a centre, the screen loads the saved fence and shows its radius and
        // centre.
        AddGeoFenceFragment again = geofenceScreen(new Intent(app, GeoFenceActivity.class)
                .putExtra("extra_guest_id", connection.getGuestId()), activity);
        assertEquals("1.3 KMs", again.displayRadius.getText().toString());
        assertEquals(new LatLng(17.5, 78.5), again.map.getCameraPosition().target);
        // 600 is already a whole hundred, so it is stored as 600 and shown in meters.
        shadowOf(again.radiusSeekbar).getOnSeekBarChangeListener().onProgressChanged(again.radiusSeekbar, 600, true);
        again.onOptionsItemSelected(new RoboMenuItem(R.id.action_save_fence));
        waitFor(() -> LocalDataSync.findGeoFenceByGuestId(app, connection.getGuestId()).getRadiusInMeters() == 600);
        AddGeoFenceFragment edited = geofenceScreen(new Intent(app, GeoFenceActivity.class)
                .putExtra("extra_guest_id", connection.getGuestId()), activity);
        assertEquals("600 meters", edited.displayRadius.getText().toString());
        // Discarding finishes the screen and removes the fence both locally and on the backend.
        edited.onOptionsItemSelected(new RoboMenuItem(R.id.action_discard_fence));
        assertTrue(activity[0].isFinishing());
        waitFor(() -> LocalDataSync.findGeoFenceByGuestId(app, connection.getGuestId()) == null);
        assertNull(backend.fence(connection.getHostId(), connection.getGuestId()));
    }

    @Test
    public void aCommaLocaleShowsAndStoresKilometres() {
        // The default locale is restored in finally so the switch cannot leak into other tests.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            // Under a comma locale the text still reads 1.3 KMs with a point, and 2345 still goes
            // up to 2400.
            saveFence(connection.getHostId(), connection.getGuestId(), 1300);
            AddGeoFenceFragment fragment = geofenceScreen(new Intent(app, GeoFenceActivity.class)
                    .putExtra("extra_guest_id", connection.getGuestId()), new GeoFenceActivity[1]);
            assertEquals("1.3 KMs", fragment.displayRadius.getText().toString());
            shadowOf(fragment.radiusSeekbar).getOnSeekBarChangeListener().onProgressChanged(fragment.radiusSeekbar, 2345, true);
            assertEquals(2400, fragment.radius);
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void saveWithoutACentreIsRefusedAndRadiusStaysInItsRange() {
        GeoFenceActivity[] activity = new GeoFenceActivity[1];
        AddGeoFenceFragment fragment = geofenceScreen(new Intent(app, GeoFenceActivity.class)
                .putExtra("extra_guest_id", connection.getGuestId()), activity);
        // The seek bar's minimum is 200 meters.
        assertEquals(200, fragment.radiusSeekbar.getMin());
        // Without a centre, saving is refused with a toast; any Location then restores one for the
        // radius checks.
        fragment.location = null;
        fragment.onOptionsItemSelected(new RoboMenuItem(R.id.action_save_fence));
        assertEquals("Please choose a location", ShadowToast.getTextOfLatestToast());
        fragment.location = new android.location.Location("gps");
        SeekBar.OnSeekBarChangeListener radius = shadowOf(fragment.radiusSeekbar).getOnSeekBarChangeListener();
        // 50 is below the minimum and shows as 200 meters, and 90000 is capped at a stored 20000.
        radius.onProgressChanged(fragment.radiusSeekbar, 50, true);
        assertEquals("200 meters", fragment.displayRadius.getText().toString());
        radius.onProgressChanged(fragment.radiusSeekbar, 90000, true);
        assertEquals(20000, fragment.radius);
    }

    /** Runs the address lookup that the screen started, with what the geocoder knows of the centre. */
    private void lookUpAddress(Intent lookup, List<Address> known) {
        // The service is created with the screen's own lookup intent, and its geocoder is read by
        // reflection so its shadow can be given the known addresses before handleIntent runs;
        // idle() then delivers the answer to the screen.
        org.robolectric.android.controller.IntentServiceController<FetchAddressIntentService> service =
                Robolectric.buildIntentService(FetchAddressIntentService.class, lookup).create();
        android.location.Geocoder geocoder = org.robolectric.util.ReflectionHelpers.getField(service.get(), "geocoder");
        shadowOf(geocoder).setFromLocation(known);
        service.handleIntent();
        idle();
    }

    @Test
    public void centreAddressComesFromTheGeocoderOrAnError() {
        Address address = new Address(Locale.US);
        address.setAddressLine(0, "Road No. 1, Hyderabad");
        GeoFenceActivity[] activity = new GeoFenceActivity[1];
        AddGeoFenceFragment fragment = geofenceScreen(fenceIntent(), activity);
        // Opening the screen starts the lookup service; its intent is kept and replayed twice with
        // different geocoder answers.
        Intent lookup = shadowOf(activity[0]).getNextStartedService();
        assertEquals(FetchAddressIntentService.class.getName(), lookup.getComponent().getClassName());
        lookUpAddress(lookup, Collections.singletonList(address));
        assertEquals("Road No. 1, Hyderabad", fragment.searchPlaceTv.getText().toString());
        // An empty geocoder answer ends in a No address found toast.
        lookUpAddress(lookup, Collections.emptyList());
        assertEquals("No address found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void placeSearchResultMovesTheCentre() {
        GeoFenceActivity[] activity = new GeoFenceActivity[1];
        AddGeoFenceFragment fragment = geofenceScreen(fenceIntent(), activity);
        // The click opens the places autocomplete screen for a result.
        fragment.searchPlaceTv.performClick();
        Intent search = shadowOf(activity[0]).getNextStartedActivityForResult().intent;
        assertEquals("com.google.android.gms.location.places.ui.AUTOCOMPLETE", search.getAction());
        // Feeding back a place name with coordinates updates the text, the camera target and the
        // stored centre.
        shadowOf(activity[0]).receiveResult(search, android.app.Activity.RESULT_OK,
                new Intent().putExtra("place_name", "Charminar").putExtra("place_lat", 17.36).putExtra("place_lng", 78.47));
        assertEquals("Charminar", fragment.searchPlaceTv.getText().toString());
        assertEquals(new LatLng(17.36, 78.47), fragment.map.getCameraPosition().target);
        assertEquals(17.36, fragment.location.getLatitude(), 0);
    }
}
