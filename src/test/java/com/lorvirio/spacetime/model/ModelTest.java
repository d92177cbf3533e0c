/*
 * Round-trips each model class from JSON through ContentValues, one SQLite row and a Cursor, then
 * checks fields and JSON keys on the way out. Each test creates the model's table on an in-memory
 * database, inserts one row with store and reads that row back with the model's fromCursor. The
 * HostConnection test also reads a raw column to show the host's name is kept in guest_name. The
 * last test uses no database and only checks UserProfile JSON parsing and DeviceInfo JSON output.
 */
package com.lorvirio.spacetime.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each model's JSON in, its row through its own table, and back out. */
@RunWith(RobolectricTestRunner.class)
public class ModelTest {
    /**
     * SQLiteDatabase.create(null) opens an in-memory database; JUnit builds a new instance per
     * test, so each test gets an empty database, closed after it.
     */
    private final SQLiteDatabase db = SQLiteDatabase.create(null);

    @After
    public void close() {
        db.close();
    }

    /**
     * insertOrThrow turns a failed insert into an exception instead of a silent -1, and the
     * returned cursor is already on the first row, failing the test if the table is empty.
     */
    private Cursor store(String table, ContentValues values) {
        db.insertOrThrow(table, null, values);
        Cursor cursor = db.query(table, null, null, null, null, null, null);
        assertTrue(cursor.moveToFirst());
        return cursor;
    }

    @Test
    public void geoFenceRoundTrip() throws Exception {
        GeoFence.createTable(db);
        // The JSON uses unquoted keys and single-quoted strings, which the org.json parser
        // accepts.
        GeoFence fence = new GeoFence().fromJson(new JSONObject("{serverIDString:'f1',connectionIDString:'c1',"
                + "latitude:12.5,longitude:77.25,radiusInMeters:500,hostName:'Hal',guestNameString:'Gil',"
                + "hostIDString:'h1',guestIDString:'g1'}"));
        GeoFence back = new GeoFence().fromCursor(store(GeoFence.tableName, fence.toContentValues()));
        assertEquals("f1", back.getServerId());
        assertEquals(12.5, back.getLatitude(), 0);
        assertEquals(500, back.getRadiusInMeters());
        // toJson must restore the names, host id and connection id from the row, not only the
        // fields checked through getters above.
        JSONObject json = back.toJson();
        assertEquals("Gil", json.getString("guestNameString"));
        assertEquals("Hal", json.getString("hostName"));
        assertEquals("h1", json.getString("hostIDString"));
        assertEquals("c1", json.getString("connectionIDString"));
    }

    @Test
    public void gpxPointRoundTripKeepsTimeAndSyncFields() throws Exception {
        GpxPoint.createTable(db);
        GpxPoint point = new GpxPoint().fromJson(new JSONObject(
                "{serverIDString:'p1',lat:1.5,lng:2.5,timeInMillis:1234,userID:'u1',provider:'gps',accuracy:'5'}"));
        // Parsing JSON alone leaves sync operation 4; sync status is then set to 1 before the
        // point is stored.
        assertEquals(4, point.getSyncOperation());
        point.setSyncStatus(1);
        // The table name is written as a literal here, while the GeoFence test uses
        // GeoFence.tableName.
        GpxPoint back = new GpxPoint().fromCursor(store("GPXPoint", point.toContentValues()));
        assertEquals(1234, back.getTimeInMillis());
        assertEquals(2.5, back.getLng(), 0);
        JSONObject json = back.toJson();
        assertEquals("u1", json.getString("userID"));
        assertEquals("gps", json.getString("provider"));
        assertEquals("p1", json.getString("serverIDString"));
    }

    @Test
    public void guestUpdateRoundTrip() throws Exception {
        GuestUpdate.createTable(db);
        JSONObject json = new JSONObject("{host:'h1',guest:'g1',guestNameString:'Gil',guestMobileString:'9876543210',"
                + "last_status_updated_time:99,connection_status:2,latestLocation:'Home',lat:3.5,lng:4.5}");
        GuestUpdate update = new GuestUpdate().fromJson(json);
        GuestUpdate back = new GuestUpdate().fromCursor(store("GuestUpdates", update.toContentValues()));
        // Each getter is compared with the value fromJson produced, so the row must keep exactly
        // that; guest id and last-updated are also pinned to g1 and 99 from the input.
        assertEquals(update.getGuestName(), back.getGuestName());
        assertEquals(update.getGuestMobile(), back.getGuestMobile());
        assertEquals(update.getConnectionStatus(), back.getConnectionStatus());
        assertEquals(update.getLastUpdated(), back.getLastUpdated());
        assertEquals(update.getLatestLocation(), back.getLatestLocation());
        assertEquals("g1", back.getGuestId());
        assertEquals(99, back.getLastUpdated());
    }

    @Test
    public void hostConnectionRoundTripKeepsHostInGuestColumns() throws Exception {
        HostConnection.createTable(db);
        HostConnection connection = new HostConnection().fromJson(new JSONObject("{host:'h1',guest:'g1',"
                + "hostNameString:'Hal',hostMobileString:'9000000001',id:'c1',connection_status:2,"
                + "last_status_updated_time:77,geoFenceLat:1.5,geoFenceLng:2.5,geoFenceRadius:300,notificationPref:1}"));
        Cursor cursor = store("HostConnections", connection.toContentValues());
        // The host's name is stored in the guest_name column, and fromCursor maps it back to
        // getHostName.
        assertEquals("Hal", cursor.getString(cursor.getColumnIndexOrThrow("guest_name")));
        HostConnection back = new HostConnection().fromCursor(cursor);
        assertEquals("Hal", back.getHostName());
        assertEquals("9000000001", back.getHostMobile());
        assertEquals(2, back.getConnectionStatus());
        assertEquals(77, back.getLastStatusUpdatedTime());
        // geoFenceLng and geoFenceRadius are read as fields; the radius is compared as the float
        // 300.
        assertEquals(2.5, back.geoFenceLng, 0);
        assertEquals(300f, back.geoFenceRadius, 0);
    }

    @Test
    public void userProfileAndDeviceInfoKeys() throws Exception {
        UserProfile profile = UserProfile.fromJson(new JSONObject(
                "{mobileString:'9876543210',userId:'u1',authTokenString:'t',name:'Ann',organisationID:100}"));
        // organisationID in the JSON comes back through getOrganisationId as 100.
        assertEquals(100, profile.getOrganisationId());
        assertEquals("t", profile.getAuthTokenString());
        DeviceInfo info = new DeviceInfo();
        info.setUserId("u1");
        JSONObject json = info.toJson();
        assertEquals("u1", json.getString("userID"));
        // A DeviceInfo with only a user id writes it under userID and leaves regId out entirely.
        assertFalse(json.has("regId"));
    }
}
