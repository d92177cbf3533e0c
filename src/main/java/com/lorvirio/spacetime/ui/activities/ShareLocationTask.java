/*
 * Shares the user's current location on demand from the home screen. onPreExecute marks sharing as
 * in progress and shows the progress dialog. The background step polls HomeActivity.hasLocation
 * once a second for up to 15 seconds. Back on the UI thread, if a last location exists, it becomes
 * a GpxPoint that is stored locally and pushed, and ShareLocationCallback closes the dialog
 * afterwards. With no location, the dialog is closed here and a toast is shown.
 */
package com.lorvirio.spacetime.ui.activities;

import android.content.Context;
import android.location.Location;
import android.os.AsyncTask;
import android.widget.Toast;

import com.lorvirio.spacetime.model.GpxPoint;
import com.lorvirio.spacetime.requests.ApiResponse;
import com.lorvirio.spacetime.session.SessionManager;
import com.lorvirio.spacetime.api.BackgroundRunner;
import com.lorvirio.spacetime.api.LocalDataSync;

import java.util.Calendar;

class ShareLocationTask extends AsyncTask<Context, Void, Void> {

    final HomeActivity homeActivity;

    ShareLocationTask(HomeActivity activity) {
        this.homeActivity = activity;
    }

    protected void onPreExecute() {
        homeActivity.locationSharingInProgress = true;
        homeActivity.progressDialog.setMessage("Sharing location");
        homeActivity.progressDialog.show();
    }

    /**
     * Returns null whether it found a location or timed out; the next step tells the two apart
     * only by checking lastLocation.
     */
    protected Void waitForLocation(Context... params) {
        // Sleeping in 1000 ms steps lets the wait run a little past 15 seconds: a check at 14.9 s
        // still passes and sleeps once more.
        Long startWaiting = Calendar.getInstance().getTimeInMillis();
        // wait up to 15 seconds for a location
        while (!homeActivity.hasLocation && Calendar.getInstance().getTimeInMillis() - startWaiting < 15000) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // An interrupt is only printed, and the loop keeps waiting.
                e.printStackTrace();
            }
        }
        return null;
    }

    protected void onLocationReady(Void aVoid) {
        if (homeActivity.lastLocation != null) {
            ApiResponse response = new ApiResponse();
            // The provider is changed on the activity's own Location object before it is read, so
            // the point records user_triggered.
            homeActivity.lastLocation.setProvider("user_triggered");
            Location location = homeActivity.lastLocation;
            GpxPoint point = new GpxPoint();
            point.setLat(location.getLatitude());
            point.setLng(location.getLongitude());
            point.setProvider(location.getProvider());
            point.setAccuracy("" + location.getAccuracy());
            point.setUserId(SessionManager.getInstance(homeActivity.getApplicationContext()).getUsername());
            point.setTimeInMillis(Calendar.getInstance().getTimeInMillis());
            // The current time in millis, as text, serves as the point's serverId.
            point.setServerId("" + Calendar.getInstance().getTimeInMillis());
            point.setSyncStatus(1L);
            point.setSyncOperation(1L);
            LocalDataSync.insertPoint(homeActivity.getApplicationContext(),point);
            BackgroundRunner.startPushPoints(homeActivity.getApplicationContext(), response, new ShareLocationCallback(this, response));
        } else {
            if (homeActivity.progressDialog.isShowing()) {
                homeActivity.progressDialog.dismiss();
            }
            Toast.makeText(homeActivity, "Unable to get location", Toast.LENGTH_SHORT).show();
        }
        // The flag is cleared as soon as startPushPoints returns, not when the callback runs.
        homeActivity.locationSharingInProgress = false;
    }

    @Override
    protected Void doInBackground(Context... params) {
        return waitForLocation(params);
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        onLocationReady(aVoid);
    }
}
