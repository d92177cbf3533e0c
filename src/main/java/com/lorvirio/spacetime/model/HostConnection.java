/*
 * Describes a connection between a host and a guest: host name and mobile, connection status, last
 * status time, and a geofence centre, radius and notification preference. fromJson fills it from
 * server JSON, toContentValues writes it to the HostConnections table, and fromCursor reads it
 * back. The table holds host data in guest-named columns, so the writer and the reader must keep
 * the same mapping.
 */
package com.lorvirio.spacetime.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONObject;

import com.lorvirio.spacetime.util.JsonHelper;

public class HostConnection {
    private String hostId;
    private String guestId;
    private String hostName;
    private String hostMobile;
    private String serverId;
    private long lastStatusUpdatedTime;
    /**
     * The four geofence fields are public and are set directly by fromJson and fromCursor, not
     * through setters.
     */
    public double geoFenceLat;
    public double geoFenceLng;
    /**
     * This is a float, while fromJson reads a long and the column is REAL. Whole values up to
     * 16,777,216 convert to float exactly.
     */
    public float geoFenceRadius;
    public long notificationPref;
    private long connectionStatus;

    public long getLastStatusUpdatedTime() {
        return lastStatusUpdatedTime;
    }

    public long getConnectionStatus() {
        return connectionStatus;
    }
    public HostConnection fromJson(JSONObject jsonObject){
        hostId = JsonHelper.optString(jsonObject,"host");
        guestId = JsonHelper.optString(jsonObject,"guest");
        hostName = JsonHelper.optString(jsonObject,"hostNameString");
        hostMobile = JsonHelper.optString(jsonObject,"hostMobileString");
        serverId = JsonHelper.optString(jsonObject,"id");
        connectionStatus = JsonHelper.optLong(jsonObject,"connection_status");
        lastStatusUpdatedTime = JsonHelper.optLong(jsonObject,"last_status_updated_time");
        geoFenceLat = JsonHelper.optDouble(jsonObject,"geoFenceLat");
        geoFenceLng = JsonHelper.optDouble(jsonObject,"geoFenceLng");
        geoFenceRadius = JsonHelper.optLong(jsonObject,"geoFenceRadius");
        notificationPref = JsonHelper.optLong(jsonObject,"notificationPref");
        return this;
    }
    /**
     * hostName and hostMobile are written to guest_name and guest_mobile, and geoFenceLng to
     * geoFenceLong. fromCursor reads the same columns, so a rename must change both methods and
     * createTable together.
     */
    public ContentValues toContentValues(){
        ContentValues values = new ContentValues();
        values.put("server_id",serverId);
        values.put("guest_id", guestId);
        values.put("host_id",hostId);
        values.put("guest_name",hostName);
        values.put("guest_mobile",hostMobile);
        values.put("connection_status",connectionStatus);
        values.put("last_status_updated_time",lastStatusUpdatedTime);
        values.put("geoFenceLat",geoFenceLat);
        values.put("geoFenceLong",geoFenceLng);
        values.put("geoFenceRadius",geoFenceRadius);
        values.put("geoFenceNotifications",notificationPref);
        return values;
    }

    /**
     * Unlike the other fields, the four geofence values are assigned as soon as they are read. If
     * a later getColumnIndexOrThrow throws for a missing column, some geofence fields are already
     * changed while the ids, names and status keep their old values. The cursor must be on a row.
     */
    public HostConnection fromCursor(Cursor cursor) {
        String serverId = cursor.getString(cursor.getColumnIndexOrThrow("server_id"));
        String hostId = cursor.getString(cursor.getColumnIndexOrThrow("host_id"));
        String guestId = cursor.getString(cursor.getColumnIndexOrThrow("guest_id"));
        String hostMobile = cursor.getString(cursor.getColumnIndexOrThrow("guest_mobile"));
        long connectionStatus = cursor.getLong(cursor.getColumnIndexOrThrow("connection_status"));
        String hostName = cursor.getString(cursor.getColumnIndexOrThrow("guest_name"));
        long lastStatusUpdatedTime = cursor.getLong(cursor.getColumnIndexOrThrow("last_status_updated_time"));
        // The REAL value is read with getLong, so the fraction is dropped before widening to
        // float; for example, a stored 120.7 comes back as 120.0.
        geoFenceRadius = cursor.getLong(cursor.getColumnIndexOrThrow("geoFenceRadius"));
        geoFenceLat = cursor.getDouble(cursor.getColumnIndexOrThrow("geoFenceLat"));
        geoFenceLng = cursor.getDouble(cursor.getColumnIndexOrThrow("geoFenceLong"));
        notificationPref = cursor.getLong(cursor.getColumnIndexOrThrow("geoFenceNotifications"));

        this.hostId = hostId;
        this.guestId = guestId;
        this.hostMobile = hostMobile;
        this.hostName = hostName;
        this.connectionStatus = connectionStatus;
        this.serverId = serverId;
        this.lastStatusUpdatedTime = lastStatusUpdatedTime;

        return this;

    }
    /**
     * server_id is UNIQUE, so each server connection id has at most one row. The statement has no
     * IF NOT EXISTS, so a repeat call throws.
     */
    public static void createTable(SQLiteDatabase database) {
        StringBuilder geoFence = new StringBuilder();
        geoFence.append("Create table ").append("HostConnections").append(" (")
                .append("_id").append(" INTEGER PRIMARY KEY,")
                .append("server_id").append(" TEXT UNIQUE, ")
                .append("host_id").append(" TEXT,")
                .append("guest_id").append(" TEXT,")
                .append("guest_mobile").append(" TEXT,")
                .append("geoFenceLat").append(" REAL,")
                .append("geoFenceLong").append(" REAL,")
                .append("geoFenceRadius").append(" REAL,")
                .append("geoFenceNotifications").append(" INTEGER,")
                .append("connection_status").append(" INTEGER,")
                .append("last_status_updated_time").append(" INTEGER,")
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

    public String getHostName() {
        return hostName;
    }

    public String getHostMobile() {
        return hostMobile;
    }
}
