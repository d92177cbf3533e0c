/*
 * Carries one guest's status: ids, name, mobile, connection status, last update time, a location
 * string and coordinates, plus a meta string. fromJson reads it from server JSON, toContentValues
 * writes it to the GuestUpdates table, and fromCursor reads it back. There is no toJson here, so
 * this class only brings data in and exposes it through getters.
 */
package com.lorvirio.spacetime.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONObject;

import com.lorvirio.spacetime.util.JsonHelper;

public class GuestUpdate {
    private String hostId;
    private String guestId;
    private String guestName;
    private String guestMobile;
    private String serverId;
    private long lastUpdated;
    /**
     * Kept as the raw number from connection_status; this class gives its values no meaning.
     */
    private long connectionStatus;
    /**
     * This free-form string is kept apart from lat and lng; all three are stored, each in its own
     * column.
     */
    private String latestLocation;
    private double lat;
    private double lng;
    private String metaString;

    public String getMetaString() {
        return metaString;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    /**
     * Fills and returns this instance. The ids come from the keys "id", "host" and "guest", and
     * lastUpdated comes from "last_status_updated_time", so the keys differ from the column names.
     */
    public GuestUpdate fromJson(JSONObject jsonObject){
     // HostConnection.fromJson reads the same "host", "guest" and "id" keys.
     hostId = JsonHelper.optString(jsonObject,"host");
     guestId = JsonHelper.optString(jsonObject,"guest");
     guestName = JsonHelper.optString(jsonObject,"guestNameString");
     guestMobile = JsonHelper.optString(jsonObject,"guestMobileString");
     serverId = JsonHelper.optString(jsonObject,"id");
     latestLocation = JsonHelper.optString(jsonObject,"latestLocation");
     lastUpdated = JsonHelper.optLong(jsonObject,"last_status_updated_time");
     connectionStatus = JsonHelper.optLong(jsonObject,"connection_status");
      lat = JsonHelper.optDouble(jsonObject,"lat");
      lng = JsonHelper.optDouble(jsonObject,"lng");
     metaString = JsonHelper.optString(jsonObject,"metaString");
    return this;
}
    
    /**
     * metaString goes into the column unused_field. last_updated is declared TEXT, so SQLite's
     * text affinity stores the long as its decimal string, for example 12345 as "12345", and
     * fromCursor's getLong converts it back to 12345.
     */
    public ContentValues toContentValues(){
        ContentValues values = new ContentValues();
        values.put("server_id",serverId);
        values.put("guest_id",guestId);
        values.put("host_id",hostId);
        values.put("guest_name",guestName);
        values.put("guest_mobile",guestMobile);
        values.put("connection_status",connectionStatus);
        values.put("last_updated",lastUpdated);
        values.put("latest_location",latestLocation);
        values.put("lat",lat);
        values.put("lng",lng);
        values.put("unused_field",metaString);
        return values;
    }

    /**
     * All columns are read into locals before any field is assigned. If getColumnIndexOrThrow
     * throws IllegalArgumentException for a missing column, this instance is left unchanged. The
     * cursor must be on a row.
     */
    public GuestUpdate fromCursor(Cursor cursor) {

        String serverId = cursor.getString(cursor.getColumnIndexOrThrow("server_id"));
        String hostId = cursor.getString(cursor.getColumnIndexOrThrow("host_id"));
        String guestId = cursor.getString(cursor.getColumnIndexOrThrow("guest_id"));
        String guestMobile = cursor.getString(cursor.getColumnIndexOrThrow("guest_mobile"));
        String guestName = cursor.getString(cursor.getColumnIndexOrThrow("guest_name"));
        String latestLocation = cursor.getString(cursor.getColumnIndexOrThrow("latest_location"));
        long lastUpdated = cursor.getLong(cursor.getColumnIndexOrThrow("last_updated"));
        long connectionStatus = cursor.getLong(cursor.getColumnIndexOrThrow("connection_status"));
        double lat = cursor.getDouble(cursor.getColumnIndexOrThrow("lat"));
        double lng = cursor.getDouble(cursor.getColumnIndexOrThrow("lng"));
        String metaString = cursor.getString(cursor.getColumnIndexOrThrow("unused_field"));

        this.hostId = hostId;
        this.guestId = guestId;
        this.guestMobile = guestMobile;
        this.guestName = guestName;
        this.serverId = serverId;
        this.lastUpdated = lastUpdated;
        this.latestLocation = latestLocation;
        this.connectionStatus = connectionStatus;
        this.lat = lat;
        this.lng = lng;
        this.metaString = metaString;
        return this;

    }

    /**
     * server_id is UNIQUE, so there is one row per server id. The column names here must match the
     * keys in toContentValues and fromCursor. Without IF NOT EXISTS, a second call throws.
     */
    public static void createTable(SQLiteDatabase database) {
        StringBuilder geoFence = new StringBuilder();
        geoFence.append("Create table ").append("GuestUpdates").append(" (")
                .append("_id").append(" INTEGER PRIMARY KEY,")
                .append("server_id").append(" TEXT UNIQUE, ")
                .append("host_id").append(" TEXT,")
                .append("guest_id").append(" TEXT,")
                .append("guest_mobile").append(" TEXT,")
                .append("connection_status").append(" INTEGER,")
                .append("last_updated").append(" TEXT,")
                .append("latest_location").append(" TEXT,")
                .append("lat").append(" REAL,")
                .append("lng").append(" REAL,")
                .append("unused_field").append(" TEXT,")
                .append("guest_name").append(" TEXT ")
                .append(");");

        database.execSQL(geoFence.toString());
    }

    public String getHostId() {
        return hostId;
    }

    public String getGuestId() {
        return guestId;
    }

    public String getGuestName() {
        return guestName;
    }

    public String getGuestMobile() {
        return guestMobile;
    }

    public String getLatestLocation() {
        return latestLocation;
    }

    public long getConnectionStatus() {
        return connectionStatus;
    }


    public long getLastUpdated() {
        return lastUpdated;
    }
}
