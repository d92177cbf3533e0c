/*
 * Marks the user's attendance from a location fix held by NoPrivilegeHomeActivity. Before the
 * background work it raises the activity's markingInProgress flag and shows a dialog the user
 * cannot cancel. The background step waits up to about 20 seconds for hasLocation to turn true.
 * Back on the UI thread, finishMarking either stores a GpxPoint built from lastLocation and starts
 * a push whose AttendanceResultCallback dismisses the dialog, or dismisses the dialog itself and
 * offers a retry.
 */
package com.lorvirio.spacetime.ui.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.location.Location;
import android.os.AsyncTask;
import android.widget.Toast;

import com.lorvirio.spacetime.api.BackgroundRunner;
import com.lorvirio.spacetime.api.LocalDataSync;
import com.lorvirio.spacetime.model.GpxPoint;
import com.lorvirio.spacetime.requests.ApiResponse;
import com.lorvirio.spacetime.session.SessionManager;

import java.util.Calendar;

class AttendanceMarkingTask extends AsyncTask<Context, Void, Void>  {
    final NoPrivilegeHomeActivity activity;
    /**
     * Package-private so AttendanceResultCallback can dismiss it when the push result arrives.
     */
    final ProgressDialog progressDialog;

    AttendanceMarkingTask(NoPrivilegeHomeActivity activity) {
        this.activity = activity;
        this.progressDialog = new ProgressDialog(activity);
    }

    protected void onPreExecute() {
        activity.markingInProgress = true;
        progressDialog.setMessage("Marking your attendance");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    protected Void markAttendance(Context... contexts) {
        // Wait up to 20 seconds for a location fix
        long startTime = Calendar.getInstance().getTimeInMillis();
        // The flag is checked before each one-second sleep, so a fix is noticed within a second
        // and the wait can run past 20000 ms by up to one sleep; an interrupt is only printed and
        // the loop continues.
        while (!activity.hasLocation && Calendar.getInstance().getTimeInMillis() - startTime < 20000) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    protected Void doInBackground(Context... contexts) {
        return markAttendance(contexts);
    }

    protected void onPostExecute(Void result) {
        finishMarking(result);
    }

    protected void finishMarking(Void result) {
        // Tests lastLocation, not hasLocation, so after a timeout any earlier fix still held by
        // the activity is used.
        if (activity.lastLocation != null) {
            ApiResponse apiResponse = new ApiResponse();
            // Changes the provider on the activity's own Location object, so the point built below
            // records "user_triggered".
            activity.lastLocation.setProvider("user_triggered");
            Location location = activity.lastLocation;
            GpxPoint point = new GpxPoint();
            point.setLat(location.getLatitude());
            point.setLng(location.getLongitude());
            point.setProvider(location.getProvider());
            point.setAccuracy(location.getAccuracy() + "");
            point.setUserId(SessionManager.getInstance(activity.getApplicationContext()).getUsername());
            point.setTimeInMillis(Calendar.getInstance().getTimeInMillis());
            // A second clock read, so the server id can differ by a few milliseconds from the
            // point's time.
            point.setServerId(Calendar.getInstance().getTimeInMillis() + "");
            point.setSyncStatus(1l);
            point.setSyncOperation(1l);
            LocalDataSync.insertPoint(activity.getApplicationContext(), point);
            // The same ApiResponse goes to the push and to the callback, which reads its success
            // field.
            BackgroundRunner.startPushPoints(activity.getApplicationContext(), apiResponse, new AttendanceResultCallback(this, apiResponse));
        } else {
            if (progressDialog.isShowing())
                progressDialog.dismiss();
            Toast.makeText(activity, "Unable to get Location. Contact below number if problem persists", Toast.LENGTH_SHORT).show();
            activity.shareLocationButton.setText("Click to Retry");
        }
        // Cleared as soon as the push has been started or the failure shown, not when the push
        // result arrives.
        activity.markingInProgress = false;
    }

}
