/*
 * Models one recorded location (coordinates, time, user, provider and accuracy) plus two sync
 * fields, and moves it between server JSON, a ContentValues row for the GPXPoint table and a
 * Cursor row. fromJson sets the sync fields to fixed values, toContentValues and fromCursor carry
 * them through the table, and toJson leaves them out, so they never reach JSON output.
 */
package com.lorvirio.spacetime.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONException;
import org.json.JSONObject;

import com.lorvirio.spacetime.util.JsonHelper;

public class GpxPoint {
    private double lat;
    private double lng;
    private long timeInMillis;
    private String userId;
    private String provider;
    private String accuracy;
    private String serverId;
    private long syncOperation;
    private long syncStatus;

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public long getTimeInMillis() {
        return timeInMillis;
    }

    public void setTimeInMillis(long timeInMillis) {
        this.timeInMillis = timeInMillis;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSyncStatus(long syncStatus) {
        this.syncStatus = syncStatus;
    }

    public long getSyncOperation() {
        return syncOperation;
    }

    public void setSyncOperation(long syncOperation) {
        this.syncOperation = syncOperation;
    }

    /**
     * Column names are typed inline here and must match the string keys in toContentValues and
     * fromCursor, since no shared constants tie them together. The statement has no IF NOT EXISTS,
     * so running it twice throws.
     */
    public static void createTable(SQLiteDatabase database) {
        StringBuilder gpxTable = new StringBuilder();
        gpxTable.append("Create table ").append("GPXPoint").append(" (")
                .append("_id").append(" INTEGER PRIMARY KEY,")
                .append("server_id").append(" TEXT UNIQUE, ")
                .append("lat_coord").append(" REAL,")
                .append("long_coord").append(" REAL,")
                .append("provider").append(" TEXT,")
                .append("accuracy").append(" TEXT,")
                .append("unused_field").append(" INTEGER,")
                .append("sync_operation").append(" INTEGER,")
                .append("sync_status").append(" INTEGER,")
                .append("user_id").append(" TEXT ")
                .append(");");

        database.execSQL(gpxTable.toString());
    }

    /**
     * syncStatus 0 and syncOperation 4 are set whatever the JSON holds, so every point parsed here
     * carries these two values into toContentValues.
     */
    public GpxPoint fromJson(JSONObject jsonObject) {
        serverId = JsonHelper.optString(jsonObject, "serverIDString");
        lat = JsonHelper.optDouble(jsonObject, "lat");
        lng = JsonHelper.optDouble(jsonObject, "lng");
        timeInMillis = JsonHelper.optLong(jsonObject, "timeInMillis");
        userId = JsonHelper.optString(jsonObject, "userID");
        provider = JsonHelper.optString(jsonObject, "provider");
        accuracy = JsonHelper.optString(jsonObject, "accuracy");
        syncStatus = 0L;
        syncOperation = 4L;
        return this;
    }

    /**
     * A NaN or infinite lat or lng makes put throw. The exception is printed and the partial
     * object is returned, holding serverIDString and any keys put before the failure.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("serverIDString", serverId);
            jsonObject.put("lat", lat);
            jsonObject.put("lng", lng);
            jsonObject.put("timeInMillis", timeInMillis);
            jsonObject.put("userID", userId);
            jsonObject.put("provider", provider);
            jsonObject.put("accuracy", accuracy);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * timeInMillis is stored in the column unused_field, which createTable declares INTEGER.
     * fromCursor reads it from that same column, so renaming it means changing both methods.
     */
    public ContentValues toContentValues() {
        ContentValues cv = new ContentValues();
        cv.put("server_id", serverId);
        cv.put("lat_coord", lat);
        cv.put("long_coord", lng);
        cv.put("unused_field", timeInMillis);
        cv.put("user_id", userId);
        cv.put("sync_operation", syncOperation);
        cv.put("sync_status", syncStatus);
        cv.put("provider", provider);
        cv.put("accuracy", accuracy);
        return cv;
    }

    /**
     * The cursor must be on a row. getColumnIndex gives -1 rather than throwing for an absent
     * column, so the query must select every column read here.
     */
    public GpxPoint fromCursor(Cursor cursor) {
        serverId = cursor.getString(cursor.getColumnIndex("server_id"));
        lat = cursor.getDouble(cursor.getColumnIndex("lat_coord"));
        lng = cursor.getDouble(cursor.getColumnIndex("long_coord"));
        timeInMillis = cursor.getLong(cursor.getColumnIndex("unused_field"));
        userId = cursor.getString(cursor.getColumnIndex("user_id"));
        provider = cursor.getString(cursor.getColumnIndex("provider"));
        accuracy = cursor.getString(cursor.getColumnIndex("accuracy"));
        syncStatus = cursor.getLong(cursor.getColumnIndex("sync_status"));
        syncOperation = cursor.getLong(cursor.getColumnIndex("sync_operation"));
        return this;
    }
}
