package com.lorvirio.spacetime.ui.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.lorvirio.spacetime.util.AppLog;

/**
 * Forwards address lookup results to addGeoFenceFragment, which must be set before any result
 * arrives.
 */
class AddressResultReceiver extends ResultReceiver {

    final GeoFenceActivity activity;

    /**
     * Create a new ResultReceive to receive results.  Your
     * {@link #onReceiveResult} method will be called from the thread running
     * <var>handler</var> if given, or from an arbitrary thread if null.
     *
     * @param handler
     */
    public AddressResultReceiver(GeoFenceActivity activity, Handler handler) {
        super(handler);
        this.activity = activity;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // Display the address string or the error message.
        if (resultCode == 0) {
            // Code 0 counts as success. Any other code passes the same key's string as the failure
            // text, so resultData must never be null.
            String locAddress = resultData.getString("com.google.android.gms.location.sample.locationaddress.RESULT_DATA_KEY");
            AppLog.error(locAddress);
            activity.addGeoFenceFragment.showSearchResult(true, locAddress);
        } else {
            activity.addGeoFenceFragment.showSearchResult(false, resultData.getString("com.google.android.gms.location.sample.locationaddress.RESULT_DATA_KEY"));
        }
    }
}
