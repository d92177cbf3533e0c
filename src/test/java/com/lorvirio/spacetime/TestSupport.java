/*
 * Base for the app's Robolectric tests. Before each test it starts a BackendStandIn, clears
 * SessionManager.skipNextUpdatesFetch and writes the backend's URL as server_url; after each test
 * it stops the backend. call starts a BackgroundRunner request as a screen does and runs the main
 * looper until the callback fills an AtomicReference. login, connect, acceptedConnection,
 * sharePoint and saveFence build on call to reach server states, and count reads rows from the
 * content provider. HOST and GUEST are the two mobile numbers used.
 */
package com.lorvirio.spacetime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import com.lorvirio.spacetime.api.BackgroundRunner;
import com.lorvirio.spacetime.api.Callback;
import com.lorvirio.spacetime.api.LocalDataSync;
import com.lorvirio.spacetime.model.GpxPoint;
import com.lorvirio.spacetime.model.HostConnection;
import com.lorvirio.spacetime.provider.DatabaseHelper;
import com.lorvirio.spacetime.session.SessionManager;
import com.lorvirio.spacetime.requests.ApiResponse;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;
import java.util.function.BooleanSupplier;

import backend.BackendStandIn;

/** Starts the backend stand-in on loopback for each test and points the app at it. */
public abstract class TestSupport {
    protected static final String HOST = "9000000001";
    protected static final String GUEST = "9000000002";
    protected BackendStandIn backend;
    protected SpaceTimeApplication app;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStandIn(0);
        // The flag is static and outlives a test, so it is reset so that one test cannot make
        // another skip its Updates fetch.
        SessionManager.skipNextUpdatesFetch = false;
        app = (SpaceTimeApplication) RuntimeEnvironment.getApplication();
        // Set before any call, so requests made in the test go to this test's backend.
        app.getSharedPreferences("app_info", Context.MODE_PRIVATE).edit().putString("server_url", backend.url()).commit();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            // The condition is checked before each idle, so one already true returns at once, and
            // one never met fails with timed out after 10000 ms.
            assertTrue("timed out", System.currentTimeMillis() < end);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                // Sleeping between idles lets work on other threads reach the main looper.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts a call the way a screen does and waits for its callback. */
    protected ApiResponse call(BiConsumer<ApiResponse, Callback<ApiResponse>> start, ApiResponse request) {
        AtomicReference<ApiResponse> result = new AtomicReference<>();
        // The callback stores the response; waitFor stops once it is not null, so a callback that
        // never comes fails the test with timed out.
        start.accept(request, result::set);
        waitFor(() -> result.get() != null);
        return result.get();
    }

    /** Logs in through the OTP screens' calls; returns the user's id. */
    protected String login(String mobile) {
        ApiResponse otpRequest = new ApiResponse();
        otpRequest.mobile = mobile;
        call((r, c) -> BackgroundRunner.startRequestOtp(app, r, c), otpRequest);
        ApiResponse verify = new ApiResponse();
        verify.mobile = mobile;
        // The OTP is read from the backend for that number, so no code has to be typed.
        verify.otp = backend.otp(mobile);
        call((r, c) -> BackgroundRunner.startVerifyOtp(app, r, c), verify);
        // The id comes from the backend's user record, not from the verify response.
        return backend.user(mobile).id();
    }

    /**
     * selection and args go straight to the provider's query; a null selection counts every row.
     */
    protected int count(Uri uri, String selection, String... args) {
        try (Cursor cursor = app.getContentResolver().query(uri, null, selection, args, null)) {
            return cursor.getCount();
        }
    }

    protected ApiResponse connect(String hostId, String guestMobile) {
        ApiResponse request = new ApiResponse();
        request.receiverNumber = guestMobile;
        request.senderUsername = hostId;
        return call((r, c) -> BackgroundRunner.startAddConnection(app, r, c), request);
    }

    /** The guest accepts the host's request, as the Viewers tab does; returns the connection. */
    protected HostConnection acceptedConnection() {
        // The guest logs in first so it is registered when the host adds it. Logging in as the
        // guest again makes it the session user for fetching hosts.
        login(GUEST);
        String host = login(HOST);
        connect(host, GUEST);
        String guest = login(GUEST);
        ApiResponse hosts = new ApiResponse();
        hosts.userId = guest;
        assertTrue(call((r, c) -> BackgroundRunner.startFetchHosts(app, r, c), hosts).success);
        HostConnection connection;
        try (Cursor cursor = app.getContentResolver().query(DatabaseHelper.HOST_CONNECTIONS_URI, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            connection = new HostConnection().fromCursor(cursor);
        }
        // Status 1 is the request before acceptance; sending 2 accepts it, and one local row with
        // status 2 confirms the table was updated.
        assertEquals(1, connection.getConnectionStatus());
        ApiResponse accept = new ApiResponse();
        accept.guestId = connection.getGuestId();
        accept.hostId = connection.getHostId();
        accept.connectionStatus = 2L;
        assertTrue(call((r, c) -> BackgroundRunner.startUpdateConnectionStatus(app, r, c), accept).success);
        assertEquals(1, count(DatabaseHelper.HOST_CONNECTIONS_URI, "connection_status=2"));
        return connection;
    }

    protected void sharePoint(double lat, double lng) {
        GpxPoint point = new GpxPoint();
        point.setLat(lat);
        point.setLng(lng);
        point.setUserId(SessionManager.getInstance(app).getUsername());
        point.setTimeInMillis(System.currentTimeMillis());
        // nanoTime gives each point a distinct server id, even for points shared in the same
        // millisecond.
        point.setServerId("" + System.nanoTime());
        // sync_status 1 marks the point pending, so the push picks it up.
        point.setSyncStatus(1L);
        point.setSyncOperation(1L);
        LocalDataSync.insertPoint(app, point);
        // The push must report success, or the test fails here.
        assertTrue(call((r, c) -> BackgroundRunner.startPushPoints(app, r, c), new ApiResponse()).success);
    }


    /** A fix of the provider at the latitude, taken now. */
    protected static android.location.Location fix(String provider, double lat) {
        android.location.Location location = new android.location.Location(provider);
        location.setLatitude(lat);
        // The longitude is fixed at 78.5; only the provider and latitude vary.
        location.setLongitude(78.5);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /** The host saves a geofence on the guest, as the geofence screen does. */
    protected ApiResponse saveFence(String hostId, String guestId, long radius) {
        com.lorvirio.spacetime.model.GeoFence fence = new com.lorvirio.spacetime.model.GeoFence();
        fence.setHostId(hostId);
        fence.setGuestId(guestId);
        // The fence centre is fixed at 17.5, 78.5; only the hosts, guest and radius come from the
        // caller.
        fence.setLatitude(17.5);
        fence.setLongitude(78.5);
        fence.setRadiusInMeters(radius);
        ApiResponse save = new ApiResponse();
        save.json = fence.toJson();
        return call((r, c) -> BackgroundRunner.startSaveGeoFence(app, r, c), save);
    }
}
