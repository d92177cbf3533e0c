package com.lorvirio.spacetime.jobs;

import android.content.Context;

/**
 * The app's preferences file, and the push token kept in it. An empty token makes the callers ask
 * FirebaseInstanceId for one.
 */
public class FcmTokenStore {
    private final Context context;

    public FcmTokenStore(Context context) {
        this.context = context;
    }

    public static String getPrefsName() {
        return "spacetime_prefs";
    }

    public String getFcmToken() {
        return context.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE).getString("fcm_token", "");
    }
}
