/*
 * Holds a geofence (a point, a radius in metres, and the host and guest ids and names) and
 * converts it among three forms: server JSON through fromJson and toJson, a ContentValues row for
 * the GeoFence SQLite table, and a Cursor row read back by fromCursor. createTable builds that
 * table from the Column constant names, so one enum links the schema, the writer and the reader.
 * Each from method fills this instance in place and returns it, so it can be chained after new
 * GeoFence().
 */
package com.lorvirio.spacetime.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;

import org.json.JSONObject;

import com.lorvirio.spacetime.util.JsonHelper;

public class GeoFence {
    /**
     * It is static, so Gson in toString leaves it out, and createTable uses it as the table name.
     */
    public static String tableName = "GeoFence";
    private String serverId;
    private String connectionId;
    private String guestName;
    private String guestId;

    private String hostId;
    private String hostName;
    private double latitude;
    private double longitude;
    private long radiusInMeters;


    /**
     * Most id and name keys carry a String suffix (serverIDString, guestNameString), but hostName,
     * the coordinates and the radius do not. toJson writes the same keys, so the two methods stay
     * symmetric.
     */
    public GeoFence fromJson(JSONObject jsonObject) {
        serverId = JsonHelper.optString(jsonObject, "serverIDString");
        connectionId = JsonHelper.optString(jsonObject, "connectionIDString");
        latitude = JsonHelper.optDouble(jsonObject, "latitude");
        longitude = JsonHelper.optDouble(jsonObject, "longitude");
        radiusInMeters = JsonHelper.optLong(jsonObject, "radiusInMeters");
        hostName = JsonHelper.optString(jsonObject, "hostName");
        guestName = JsonHelper.optString(jsonObject, "guestNameString");
        hostId = JsonHelper.optString(jsonObject, "hostIDString");
        guestId = JsonHelper.optString(jsonObject, "guestIDString");

        return this;
    }

    /**
     * If a put throws, for example when latitude is NaN, the exception is printed and the object
     * is still returned with only the keys put before it, here serverIDString and
     * connectionIDString.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("serverIDString", serverId);
            jsonObject.put("connectionIDString", connectionId);
            jsonObject.put("latitude", latitude);
            jsonObject.put("longitude", longitude);
            jsonObject.put("radiusInMeters", radiusInMeters);
            jsonObject.put("hostIDString", hostId);
            jsonObject.put("guestIDString", guestId);
            jsonObject.put("hostName", hostName);
            jsonObject.put("guestNameString", guestName);
        } catch (Exception exp) {
            exp.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * No _id is put, so SQLite assigns the INTEGER PRIMARY KEY on insert. serverId goes to a
     * UNIQUE column, so inserting a second row with the same id violates that constraint.
     */
    public ContentValues toContentValues() {
        ContentValues cv = new ContentValues();
        cv.put(Column.SERVER_ID.toString(), serverId);
        cv.put(Column.CONNECTION_ID.toString(), connectionId);
        cv.put(Column.LAT.toString(), latitude);
        cv.put(Column.LONG.toString(), longitude);
        cv.put(Column.RADIUS.toString(), radiusInMeters);
        cv.put(Column.HOST_ID.toString(), hostId);
        cv.put(Column.HOST_NAME.toString(), hostName);
        cv.put(Column.GUEST_NAME.toString(), guestName);
        cv.put(Column.GUEST_ID.toString(), guestId);
        return cv;
    }

    /**
     * The cursor must already be on a row. getColumnIndex returns -1 for a missing column instead
     * of throwing, so the query must select every column named here.
     */
    public GeoFence fromCursor(Cursor cursor) {
        serverId = cursor.getString(cursor.getColumnIndex(Column.SERVER_ID.toString()));
        connectionId = cursor.getString(cursor.getColumnIndex(Column.CONNECTION_ID.toString()));
        latitude = cursor.getDouble(cursor.getColumnIndex(Column.LAT.toString()));
        longitude = cursor.getDouble(cursor.getColumnIndex(Column.LONG.toString()));
        radiusInMeters = cursor.getLong(cursor.getColumnIndex(Column.RADIUS.toString()));
        guestName = cursor.getString(cursor.getColumnIndex(Column.GUEST_NAME.toString()));
        guestId = cursor.getString(cursor.getColumnIndex(Column.GUEST_ID.toString()));
        hostId = cursor.getString(cursor.getColumnIndex(Column.HOST_ID.toString()));
        hostName = cursor.getString(cursor.getColumnIndex(Column.HOST_NAME.toString()));
        return this;
    }

    /**
     * Column names are the enum constant names, giving for example "LAT REAL" and "SERVER_ID TEXT
     * UNIQUE". The statement has no IF NOT EXISTS, so execSQL throws if the table already exists.
     */
    public static void createTable(SQLiteDatabase database) {
        StringBuilder geoFence = new StringBuilder();
        geoFence.append("Create table ").append(tableName).append(" (")
                .append(Column._id.toString()).append(" INTEGER PRIMARY KEY,")
                .append(Column.SERVER_ID.toString()).append(" TEXT UNIQUE, ")
                .append(Column.CONNECTION_ID.toString()).append(" TEXT, ")
                .append(Column.LAT.toString()).append(" REAL,")
                .append(Column.LONG.toString()).append(" REAL,")
                .append(Column.RADIUS.toString()).append(" INTEGER,")
                .append(Column.NOTIFICATION_STATE.toString()).append(" INTEGER,")
                .append(Column.HOST_NAME.toString()).append(" TEXT,")
                .append(Column.GUEST_ID.toString()).append(" TEXT,")
                .append(Column.HOST_ID.toString()).append(" TEXT,")
                .append(Column.GUEST_NAME.toString()).append(" TEXT ")
                .append(");");

        database.execSQL(geoFence.toString());
    }


    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public long getRadiusInMeters() {
        return radiusInMeters;
    }

    public void setRadiusInMeters(long radiusInMeters) {
        this.radiusInMeters = radiusInMeters;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setGuestId(String guestId) {
        this.guestId = guestId;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    @Override
    public String toString() {
        // Gson reads the instance fields by reflection, so the output includes private fields
        // under their field names, not the fromJson keys, and leaves out null fields by default.
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
