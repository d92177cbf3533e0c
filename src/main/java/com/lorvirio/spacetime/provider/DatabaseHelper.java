package com.lorvirio.spacetime.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.lorvirio.spacetime.model.GeoFence;
import com.lorvirio.spacetime.model.GpxPoint;
import com.lorvirio.spacetime.model.GuestUpdate;
import com.lorvirio.spacetime.model.HostConnection;

/**
 * The local copy of the server's data: one table per model, each made by the model's own
 * createTable, and reached through DataProvider at these URIs.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String AUTHORITY = "com.lorvirio.spacetime.provider";
    private static final Uri BASE_URI = Uri.parse("content://" + AUTHORITY);
    public static final Uri GUEST_UPDATES_URI = Uri.withAppendedPath(BASE_URI, "GuestUpdates");
    public static final Uri HOST_CONNECTIONS_URI = Uri.withAppendedPath(BASE_URI, "HostConnections");
    public static final Uri GPX_POINT_URI = Uri.withAppendedPath(BASE_URI, "GPXPoint");
    public static final Uri GEO_FENCE_URI = Uri.withAppendedPath(BASE_URI, GeoFence.tableName);
    /** The HostConnections rows that carry a geofence. */
    public static final Uri SPACETIME_URI = Uri.withAppendedPath(BASE_URI, "spacetime");

    public DatabaseHelper(Context context) {
        super(context, "spacetime.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        GuestUpdate.createTable(db);
        HostConnection.createTable(db);
        GpxPoint.createTable(db);
        GeoFence.createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
