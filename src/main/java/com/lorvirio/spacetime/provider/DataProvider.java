/*
 * Maps each URI to a table by its last path segment and runs queries, inserts, updates and deletes
 * on DatabaseHelper's database. After every write it notifies observers of that URI. The
 * "spacetime" path is an alias for HostConnections that only returns rows with a positive
 * geoFenceRadius. Writes to HostConnections also notify that alias, so its loaders refresh.
 */
package com.lorvirio.spacetime.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * Serves the tables of DatabaseHelper, one per URI path, and tells the loaders of each change.
 */
public class DataProvider extends ContentProvider {
    private DatabaseHelper helper;

    @Override
    public boolean onCreate() {
        // Returning true reports a successful start; the database itself is opened lazily by the
        // first getReadable or getWritable call.
        helper = new DatabaseHelper(getContext());
        return true;
    }

    private static String table(Uri uri) {
        String path = uri.getLastPathSegment();
        // For example, ".../spacetime" maps to the HostConnections table and ".../GPXPoint" maps
        // to GPXPoint. Any other segment is used as a table name as it stands.
        return DatabaseHelper.SPACETIME_URI.getLastPathSegment().equals(path) ? "HostConnections" : path;
    }

    private void notifyChange(Uri uri) {
        getContext().getContentResolver().notifyChange(uri, null);
        // The filtered alias reads the same table, so its observers must hear of changes made
        // through the HostConnections URI too.
        if ("HostConnections".equals(table(uri))) {
            getContext().getContentResolver().notifyChange(DatabaseHelper.SPACETIME_URI, null);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (uri.equals(DatabaseHelper.SPACETIME_URI)) {
            // The caller's selection is wrapped in parentheses so an OR inside it cannot bypass
            // the filter. For example, "a=1 OR b=2" becomes "geoFenceRadius > 0 AND (a=1 OR b=2)".
            selection = selection == null ? "geoFenceRadius > 0" : "geoFenceRadius > 0 AND (" + selection + ")";
        }
        Cursor cursor = helper.getReadableDatabase().query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
        // Ties the cursor to this URI, so notifyChange on it makes loaders requery.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // For example, GPX_POINT_URI gives
        // "vnd.android.cursor.dir/vnd.com.lorvirio.spacetime.provider.GPXPoint".
        return "vnd.android.cursor.dir/vnd." + DatabaseHelper.AUTHORITY + "." + table(uri);
    }

    /** A row whose UNIQUE server_id is stored already replaces it. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // insertWithOnConflict returns -1 when the insert fails, and the returned URI then ends in
        // "-1".
        long id = helper.getWritableDatabase().insertWithOnConflict(table(uri), null, values, SQLiteDatabase.CONFLICT_REPLACE);
        notifyChange(uri);
        return Uri.withAppendedPath(uri, String.valueOf(id));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = helper.getWritableDatabase().delete(table(uri), selection, selectionArgs);
        // Observers are notified even when no row was deleted.
        notifyChange(uri);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = helper.getWritableDatabase().update(table(uri), values, selection, selectionArgs);
        // Observers are notified even when no row was changed.
        notifyChange(uri);
        return count;
    }
}
