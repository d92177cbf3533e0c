/*
 * Runs on the IntentService worker thread, so the blocking Geocoder lookup stays off the main
 * thread. It reads a ResultReceiver and a Location from the intent extras under one key prefix,
 * and reverse-geocodes at most one address. It replies with result code and text under the
 * prefixed RESULT_DATA_KEY.
 */
package com.lorvirio.spacetime.service;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Looks up the address of a location with the platform's Geocoder and hands it, or the reason it
 * has none, to the receiver: code 0 with the address, 1 with the error text.
 */
public class FetchAddressIntentService extends IntentService {
    /**
     * Prefix for every extra key read and written here; senders must use the same prefix.
     */
    private static final String PACKAGE = "com.google.android.gms.location.sample.locationaddress";

    /**
     * Created in onCreate with the device's default locale and reused for every intent this
     * instance handles.
     */
    private Geocoder geocoder;

    public FetchAddressIntentService() {
        super("FetchAddressIntentService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        geocoder = new Geocoder(this, Locale.getDefault());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        ResultReceiver receiver = intent.getParcelableExtra(PACKAGE + ".RECEIVER");
        Location location = intent.getParcelableExtra(PACKAGE + ".LOCATION_DATA_EXTRA");
        // With no receiver there is nobody to reply to, so the intent is dropped before any
        // lookup.
        if (receiver == null) {
            return;
        }
        // Starts as the failure code; only a found address switches it to 0.
        int code = 1;
        String message;
        if (location == null) {
            message = "No location data provided";
        } else if (!Geocoder.isPresent()) {
            message = "Service not available";
        } else {
            try {
                // Asks for at most one result for the fix's coordinates.
                List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses == null || addresses.isEmpty()) {
                    message = "No address found";
                } else {
                    Address address = addresses.get(0);
                    StringBuilder lines = new StringBuilder();
                    // getMaxAddressLineIndex is -1 for an address with no lines, and then the
                    // message is empty with code 0. An index of 1 gives two lines joined by a
                    // newline.
                    for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                        lines.append(i == 0 ? "" : "\n").append(address.getAddressLine(i));
                    }
                    message = lines.toString();
                    code = 0;
                }
            } catch (IOException | IllegalArgumentException e) {
                message = "Service not available";
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString(PACKAGE + ".RESULT_DATA_KEY", message);
        receiver.send(code, bundle);
    }
}
