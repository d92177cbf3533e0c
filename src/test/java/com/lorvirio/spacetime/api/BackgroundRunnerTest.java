/*
 * Runs each BackgroundRunner start method the way the screens launch it, against the backend
 * object from TestSupport, then checks both the reply and the local state left behind: session,
 * profile, preferences and content-provider rows. Most tests build an ApiResponse as the request
 * and pass it to the inherited call helper with a lambda that forwards the runner's two extra
 * arguments, then read the ApiResponse it returns. Many tests start with login, whose returned
 * string they use as the user id. Several build on acceptedConnection and sharePoint so that a
 * host and guest are linked and a point exists. The last test swaps the server URL in preferences
 * for a local HTTP server, to record which paths the client requests.
 */
package com.lorvirio.spacetime.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.lorvirio.spacetime.TestSupport;
import com.lorvirio.spacetime.gcm.GcmRegistrationStore;
import com.lorvirio.spacetime.model.GeoFence;
import com.lorvirio.spacetime.model.GpxPoint;
import com.lorvirio.spacetime.model.HostConnection;
import com.lorvirio.spacetime.model.UserProfile;
import com.lorvirio.spacetime.provider.DatabaseHelper;
import com.lorvirio.spacetime.requests.ApiResponse;
import com.lorvirio.spacetime.session.SessionManager;
import com.lorvirio.spacetime.ui.activities.UpdateInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each row of the call table, started as its screen starts it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundRunnerTest extends TestSupport {

    /**
     * Looked up on each use rather than held in a field, so every assertion reads the session as
     * the last call left it.
     */
    private SessionManager session() {
        return SessionManager.getInstance(app);
    }

    @Test
    public void otpRequestAndVerifyLogIn() {
        ApiResponse otp = new ApiResponse();
        otp.mobile = HOST;
        // The OTP request must succeed and leave a code on the backend for HOST; the verify step
        // sends that code back unchanged.
        assertTrue(call((r, c) -> BackgroundRunner.startRequestOtp(app, r, c), otp).success);
        assertNotNull(backend.otp(HOST));
        ApiResponse verify = new ApiResponse();
        verify.mobile = HOST;
        verify.otp = backend.otp(HOST);
        ApiResponse result = call((r, c) -> BackgroundRunner.startVerifyOtp(app, r, c), verify);
        // Verifying a number for the first time reports justCreated in the reply JSON, logs the
        // session in, and stores a profile under the session username whose auth token is
        // non-empty.
        assertTrue(result.json.optBoolean("justCreated"));
        assertTrue(session().isLoggedIn());
        UserProfile profile = session().loadProfile(session().getUsername());
        assertEquals(HOST, profile.getMobileString());
        assertFalse(profile.getAuthTokenString().isEmpty());
    }

    @Test
    public void wrongOtpIsRefusedWithTheServerMessage() {
        ApiResponse otp = new ApiResponse();
        otp.mobile = HOST;
        call((r, c) -> BackgroundRunner.startRequestOtp(app, r, c), otp);
        ApiResponse verify = new ApiResponse();
        verify.mobile = HOST;
        // A value other than the issued code; the refusal must carry the server's text through
        // getErrorMessage and leave the session logged out.
        verify.otp = "000";
        ApiResponse result = call((r, c) -> BackgroundRunner.startVerifyOtp(app, r, c), verify);
        assertFalse(result.success);
        assertEquals("Invalid OTP", result.getErrorMessage(app));
        assertFalse(session().isLoggedIn());
    }

    @Test
    public void nameIsSavedOnServerAndProfile() {
        String id = login(HOST);
        ApiResponse request = new ApiResponse();
        request.userId = id;
        request.name = "Hana";
        // After the rename both the local profile and the backend's user record carry the new
        // name, and the auth token must survive the profile rewrite.
        assertTrue(call((r, c) -> BackgroundRunner.startUpdateUserName(app, r, c), request).success);
        assertEquals("Hana", session().loadProfile(id).getName());
        assertEquals("Hana", backend.user(HOST).name());
        assertFalse(session().loadProfile(id).getAuthTokenString().isEmpty());
    }

    @Test
    public void deviceRegistrationStoresTheRegistrationId() {
        login(HOST);
        // Right after login nothing is registered, so needsRegistration is true; a successful
        // registration must flip it to false.
        assertTrue(GcmRegistrationStore.needsRegistration(app));
        ApiResponse request = new ApiResponse();
        request.deviceToken = "token-1";
        assertTrue(call((r, c) -> BackgroundRunner.startRegisterDevice(app, r, c), request).success);
        assertFalse(GcmRegistrationStore.needsRegistration(app));
        // The runner writes the device token into the request's own json under regId, so the
        // request object is read here rather than the result.
        assertEquals("token-1", request.json.optString("regId"));
    }

    @Test
    public void configFetchStoresConfigAndUpdateInfo() throws Exception {
        login(HOST);
        // Seeds the backend's config and meta with privilege 2, criticalness 3 and latest version
        // 7, so each value can be traced into UpdateInfo.
        backend.user(HOST).config.put("json_config_user_privilege", 2);
        backend.user(HOST).meta.put("app_version_criticalness", 3).put("app_latest_version", 7);
        // This start method takes no callback, so the test polls until the privilege reaches
        // UpdateInfo and only then reads the other two values.
        BackgroundRunner.startFetchConfig(app, new ApiResponse());
        waitFor(() -> UpdateInfo.getUserPrivilege(app) == 2);
        assertEquals(3, UpdateInfo.loadUpdateInfo(app).getCriticality());
        assertEquals(7, UpdateInfo.loadUpdateInfo(app).getLatestVersion());
    }

    @Test
    public void connectionToUnregisteredNumberGets550AndRegisteredOneARow() {
        String host = login(HOST);
        // GUEST has not logged in yet, so the connect fails with resultCode 550 instead of
        // succeeding.
        ApiResponse missing = connect(host, GUEST);
        assertFalse(missing.success);
        assertEquals(550, missing.resultCode);
        // Logging GUEST in makes the number known to the backend; logging HOST in again returns
        // the host id used for the retry.
        login(GUEST);
        String hostAgain = login(HOST);
        assertTrue(connect(hostAgain, GUEST).success);
        // A successful connect leaves exactly one guest-updates row for the guest's number.
        assertEquals(1, count(DatabaseHelper.GUEST_UPDATES_URI, "guest_mobile=?", GUEST));
    }

    @Test
    public void hostsListAndAcceptFollowTheServer() {
        HostConnection connection = acceptedConnection();
        // The connection returned by acceptedConnection names HOST as its host mobile.
        assertEquals(HOST, connection.getHostMobile());
    }

    @Test
    public void pendingPointsArePushedAndMarkedSynced() {
        acceptedConnection();
        sharePoint(17.5, 78.5);
        // After sharePoint the single stored point has sync_status 0 and none is left at 1, which
        // the test name reads as pushed and marked synced.
        assertEquals(0, count(DatabaseHelper.GPX_POINT_URI, "sync_status=1"));
        assertEquals(1, count(DatabaseHelper.GPX_POINT_URI, "sync_status=0"));
    }

    @Test
    public void guestsListShowsTheGuestsLatestPoint() {
        acceptedConnection();
        sharePoint(17.5, 78.5);
        // Switches back to the host, whose guest list must then hold one row with the guest's
        // latest latitude 17.5 and connection_status 2.
        String host = login(HOST);
        ApiResponse request = new ApiResponse();
        request.userId = host;
        assertTrue(call((r, c) -> BackgroundRunner.startFetchGuests(app, r, c), request).success);
        try (Cursor cursor = app.getContentResolver().query(DatabaseHelper.GUEST_UPDATES_URI, null, null, null, null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals(17.5, cursor.getDouble(cursor.getColumnIndexOrThrow("lat")), 0);
            assertEquals(2, cursor.getLong(cursor.getColumnIndexOrThrow("connection_status")));
        }
    }

    @Test
    public void geofenceIsSavedFetchedWithPointsAndDiscarded() {
        HostConnection connection = acceptedConnection();
        sharePoint(17.5, 78.5);
        // Saves a 500 m fence on the guest as the host; the stored copy must carry a server id,
        // which the discard step later relies on.
        assertTrue(saveFence(login(HOST), connection.getGuestId(), 500).success);
        GeoFence stored = LocalDataSync.findGeoFenceByGuestId(app, connection.getGuestId());
        assertFalse(stored.getServerId().isEmpty());

        // Clears local fences so that the fence found after fetching points can only have come
        // from that fetch, along with the guest's one point.
        app.getContentResolver().delete(DatabaseHelper.GEO_FENCE_URI, null, null);
        ApiResponse points = new ApiResponse();
        points.guestId = connection.getGuestId();
        assertTrue(call((r, c) -> BackgroundRunner.startFetchPoints(app, r, c), points).success);
        assertEquals(1, count(DatabaseHelper.GPX_POINT_URI, "user_id=?", connection.getGuestId()));
        assertEquals(500, LocalDataSync.findGeoFenceByGuestId(app, connection.getGuestId()).getRadiusInMeters());

        ApiResponse discard = new ApiResponse();
        // The delete call reads the fence from the request json, so the stored fence's JSON is
        // passed; afterwards no local fence remains for the guest.
        discard.json = stored.toJson();
        assertTrue(call((r, c) -> BackgroundRunner.startDeleteGeoFence(app, r, c), discard).success);
        assertNull(LocalDataSync.findGeoFenceByGuestId(app, connection.getGuestId()));
    }

    @Test
    public void offlinePushIsRefusedWith1001() {
        login(HOST);
        // Clearing the active network info makes the device look offline; the push must fail and
        // report the internet-settings message.
        org.robolectric.Shadows.shadowOf((android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        ApiResponse result = call((r, c) -> BackgroundRunner.startPushPoints(app, r, c), new ApiResponse());
        assertFalse(result.success);
        assertEquals(app.getString(com.lorvirio.spacetime.R.string.please_check_internet_settings), result.getErrorMessage(app));
    }

    @Test
    public void unreadableReplyIsLoggedOnceWithoutLooping() throws Exception {
        java.util.List<String> paths = new java.util.concurrent.CopyOnWriteArrayList<>();
        // Port 0 binds any free loopback port; paths go into a copy-on-write list because the
        // handler runs on the server's own threads.
        com.sun.net.httpserver.HttpServer broken = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        broken.createContext("/", exchange -> {
            paths.add(exchange.getRequestURI().getPath());
            // Every path gets status 200 with an HTML body, so the client receives a reply that is
            // not JSON.
            byte[] body = "<html>maintenance</html>".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        broken.start();
        try {
            // Points the app at the local server by overwriting server_url in the app_info
            // preferences; commit writes at once, so the next call already sees it.
            app.getSharedPreferences("app_info", 0).edit()
                    .putString("server_url", "http://127.0.0.1:" + broken.getAddress().getPort() + "/v1/").commit();
            ApiResponse request = new ApiResponse();
            request.mobile = HOST;
            ApiResponse result = call((r, c) -> BackgroundRunner.startRequestOtp(app, r, c), request);
            assertFalse(result.success);
            // Exactly two requests are expected, the OTP call and then one error-log post; a retry
            // or a second error log would lengthen the list and fail the test.
            assertEquals(java.util.Arrays.asList("/v1/generateOtpByMobile", "/v1/createErrorLog"), paths);
        } finally {
            // Stops the server even when an assertion fails, so the port is released for later
            // tests.
            broken.stop(0);
        }
    }
}
