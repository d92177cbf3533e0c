/*
 * Each method turns either a reply's JSON (request.json) or a model into ContentValues and writes
 * it through the ContentResolver. DataProvider then runs the SQL and notifies observers. The
 * replace methods clear a selection and refill it from a list in the reply. The insert methods add
 * one row, which DataProvider's conflict-replace insert lets overwrite a row with the same unique
 * key. The find methods read back only the first matching row.
 */
package com.lorvirio.spacetime.api;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.lorvirio.spacetime.model.Column;
import com.lorvirio.spacetime.model.GeoFence;
import com.lorvirio.spacetime.model.GpxPoint;
import com.lorvirio.spacetime.model.GuestUpdate;
import com.lorvirio.spacetime.model.HostConnection;
import com.lorvirio.spacetime.provider.DatabaseHelper;
import com.lorvirio.spacetime.requests.ApiResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes the server's replies into the local tables, through the provider so that loaders
 * refresh.
 */
public class LocalDataSync {

    /** Turns one item of a reply's list into its table row. */
    private interface RowMaker {
        /**
         * Called once per element of the reply's list, with that element as a JSONObject.
         */
        ContentValues make(JSONObject json);
    }

    /**
     * Deletes the rows the selection picks, then inserts one row per item of the reply's list
     * (none when the reply has no such list).
     */
    private static void replace(Context context, Uri uri, String selection, String[] args, ApiResponse request,
                                String key, RowMaker row) throws JSONException {
        ContentResolver resolver = context.getContentResolver();
        // optJSONArray yields null when the key is missing or is not an array.
        JSONArray items = request.json.optJSONArray(key);
        // The delete runs even when the list is absent, so a reply without the key just empties
        // the selected rows. For example, a fetchGuests reply with no "guests" array leaves the
        // GuestUpdates table empty.
        resolver.delete(uri, selection, args);
        // The null check sits in the loop condition, so a missing list inserts nothing.
        for (int i = 0; items != null && i < items.length(); i++) {
            // An element that is not a JSON object throws JSONException here. The delete and any
            // rows inserted before it stay in place, since no transaction wraps the steps.
            resolver.insert(uri, row.make(items.getJSONObject(i)));
        }
    }

    public static void insertGuestUpdate(Context context, ApiResponse request) {
        context.getContentResolver().insert(DatabaseHelper.GUEST_UPDATES_URI,
                new GuestUpdate().fromJson(request.json).toContentValues());
    }

    public static void replaceGuestUpdates(Context context, ApiResponse request) throws JSONException {
        // A null selection deletes every row of the table before the refill.
        replace(context, DatabaseHelper.GUEST_UPDATES_URI, null, null, request, "guests",
                json -> new GuestUpdate().fromJson(json).toContentValues());
    }

    public static void replaceHostConnections(Context context, ApiResponse request) throws JSONException {
        replace(context, DatabaseHelper.HOST_CONNECTIONS_URI, null, null, request, "hosts",
                json -> new HostConnection().fromJson(json).toContentValues());
    }

    public static void insertHostConnection(Context context, ApiResponse request) {
        context.getContentResolver().insert(DatabaseHelper.HOST_CONNECTIONS_URI,
                new HostConnection().fromJson(request.json).toContentValues());
    }

    /** The person's synced points give way to the server's; points still pending stay. */
    public static void replacePoints(Context context, ApiResponse request) throws JSONException {
        // Only rows with sync_status 0 are deleted. MyLocationService stores new fixes with sync
        // status 1, so those survive the refill.
        replace(context, DatabaseHelper.GPX_POINT_URI, "user_id=? AND sync_status=0", new String[]{request.guestId},
                request, "points", json -> new GpxPoint().fromJson(json).toContentValues());
    }

    public static void saveGeoFence(Context context, ApiResponse request) {
        // Goes through DataProvider's conflict-replace insert, so a geofence with an
        // already-stored unique key overwrites the old row.
        context.getContentResolver().insert(DatabaseHelper.GEO_FENCE_URI, new GeoFence().fromJson(request.json).toContentValues());
    }

    public static void deleteGeoFenceByServerId(Context context, ApiResponse request) {
        // The server id is read from the same JSON field that ServerApi.deleteGeoFence sends.
        context.getContentResolver().delete(DatabaseHelper.GEO_FENCE_URI, Column.SERVER_ID + "=?",
                new String[]{request.json.optString("serverIDString")});
    }

    public static void insertPoint(Context context, GpxPoint point) {
        context.getContentResolver().insert(DatabaseHelper.GPX_POINT_URI, point.toContentValues());
    }

    /** The stored geofence on the guest, or null. */
    public static GeoFence findGeoFenceByGuestId(Context context, String guestId) {
        Cursor cursor = query(context, DatabaseHelper.GEO_FENCE_URI, Column.GUEST_ID + "=?", guestId);
        try {
            // Only the first matching row is read; if several match, which one comes first depends
            // on the unsorted query.
            return cursor.moveToFirst() ? new GeoFence().fromCursor(cursor) : null;
        } finally {
            cursor.close();
        }
    }

    /** The guest's latest update, or null. */
    public static GuestUpdate findGuestUpdateByGuestId(Context context, String guestId) {
        Cursor cursor = query(context, DatabaseHelper.GUEST_UPDATES_URI, "guest_id=?", guestId);
        try {
            return cursor.moveToFirst() ? new GuestUpdate().fromCursor(cursor) : null;
        } finally {
            cursor.close();
        }
    }

    private static Cursor query(Context context, Uri uri, String selection, String value) {
        // A null projection returns all columns, and a null sort order leaves row order to SQLite.
        return context.getContentResolver().query(uri, null, selection, new String[]{value}, null);
    }
}
