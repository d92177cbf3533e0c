package com.lorvirio.spacetime.api;

import android.content.ContentResolver;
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

/**
 * Writes the server's replies into the local tables, through the provider so that loaders
 * refresh. GuestUpdates are the "alarms", HostConnections the "groups", GPXPoint rows the
 * "events" and a GeoFence the "guest".
 */
public class LocalDataSync {

    /** A reply's list of rows, or an empty one when the reply has none. */
    private static JSONArray list(ApiResponse request, String key) {
        JSONArray array = request.json.optJSONArray(key);
        return array == null ? new JSONArray() : array;
    }

    public static void insertAlarm(Context context, ApiResponse request) {
        context.getContentResolver().insert(DatabaseHelper.GUEST_UPDATES_URI,
                new GuestUpdate().fromJson(request.json).toContentValues());
    }

    public static void replaceAlarms(Context context, ApiResponse request) throws JSONException {
        ContentResolver resolver = context.getContentResolver();
        JSONArray guests = list(request, "guests");
        resolver.delete(DatabaseHelper.GUEST_UPDATES_URI, null, null);
        for (int i = 0; i < guests.length(); i++) {
            resolver.insert(DatabaseHelper.GUEST_UPDATES_URI, new GuestUpdate().fromJson(guests.getJSONObject(i)).toContentValues());
        }
    }

    public static void replaceGroups(Context context, ApiResponse request) throws JSONException {
        ContentResolver resolver = context.getContentResolver();
        JSONArray hosts = list(request, "hosts");
        resolver.delete(DatabaseHelper.HOST_CONNECTIONS_URI, null, null);
        for (int i = 0; i < hosts.length(); i++) {
            resolver.insert(DatabaseHelper.HOST_CONNECTIONS_URI, new HostConnection().fromJson(hosts.getJSONObject(i)).toContentValues());
        }
    }

    public static void insertGroup(Context context, ApiResponse request) {
        context.getContentResolver().insert(DatabaseHelper.HOST_CONNECTIONS_URI,
                new HostConnection().fromJson(request.json).toContentValues());
    }

    /** The person's synced points give way to the server's; points still pending stay. */
    public static void replaceEvents(Context context, ApiResponse request) throws JSONException {
        ContentResolver resolver = context.getContentResolver();
        JSONArray points = list(request, "points");
        resolver.delete(DatabaseHelper.GPX_POINT_URI, "user_id=? AND sync_status=0", new String[]{request.displayName});
        for (int i = 0; i < points.length(); i++) {
            resolver.insert(DatabaseHelper.GPX_POINT_URI, new GpxPoint().fromJson(points.getJSONObject(i)).toContentValues());
        }
    }

    public static void saveGuest(Context context, ApiResponse request) {
        context.getContentResolver().insert(DatabaseHelper.GEO_FENCE_URI, new GeoFence().fromJson(request.json).toContentValues());
    }

    public static void deleteGuestByServerId(Context context, ApiResponse request) {
        context.getContentResolver().delete(DatabaseHelper.GEO_FENCE_URI, Column.SERVER_ID + "=?",
                new String[]{request.json.optString("serverIDString")});
    }

    public static void insertEventInWindow(Context context, GpxPoint point) {
        context.getContentResolver().insert(DatabaseHelper.GPX_POINT_URI, point.toContentValues());
    }

    /** The stored geofence on the guest, or null. */
    public static GeoFence findGuestById(Context context, String guestId) {
        Cursor cursor = query(context, DatabaseHelper.GEO_FENCE_URI, Column.GUEST_ID + "=?", guestId);
        try {
            return cursor.moveToFirst() ? new GeoFence().fromCursor(cursor) : null;
        } finally {
            cursor.close();
        }
    }

    /** The guest's latest update, or null. */
    public static GuestUpdate findAlarmByGuestId(Context context, String guestId) {
        Cursor cursor = query(context, DatabaseHelper.GUEST_UPDATES_URI, "guest_id=?", guestId);
        try {
            return cursor.moveToFirst() ? new GuestUpdate().fromCursor(cursor) : null;
        } finally {
            cursor.close();
        }
    }

    private static Cursor query(Context context, Uri uri, String selection, String value) {
        return context.getContentResolver().query(uri, null, selection, new String[]{value}, null);
    }
}
