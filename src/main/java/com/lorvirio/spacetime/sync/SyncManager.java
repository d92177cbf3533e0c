package com.lorvirio.spacetime.sync;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.lorvirio.spacetime.api.ServerApi;
import com.lorvirio.spacetime.model.GpxPoint;
import com.lorvirio.spacetime.provider.DatabaseHelper;
import com.lorvirio.spacetime.requests.ApiResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Pushes the points still pending (sync_status 1) to the server and marks them synced (0) once
 * the server took them.
 */
public class SyncManager {
    private final Context context;

    private SyncManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Keeps no state of its own, so each call may hand out a new one on the given context. */
    public static SyncManager getInstance(Context context) {
        return new SyncManager(context);
    }

    public void performSync() throws IOException, JSONException {
        JSONArray points = new JSONArray();
        List<String> ids = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(DatabaseHelper.GPX_POINT_URI, null, "sync_status=1", null, null);
        try {
            while (cursor.moveToNext()) {
                points.put(new GpxPoint().fromCursor(cursor).toJson());
                ids.add(cursor.getString(cursor.getColumnIndexOrThrow("_id")));
            }
        } finally {
            cursor.close();
        }
        if (points.length() == 0) {
            return;
        }
        ApiResponse request = new ApiResponse();
        ServerApi.pushPoints(context, request, points);
        if (request.success) {
            ContentValues synced = new ContentValues();
            synced.put("sync_status", 0L);
            for (String id : ids) {
                context.getContentResolver().update(DatabaseHelper.GPX_POINT_URI, synced, "_id=?", new String[]{id});
            }
        }
    }
}
