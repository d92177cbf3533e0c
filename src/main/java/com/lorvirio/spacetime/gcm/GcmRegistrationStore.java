package com.lorvirio.spacetime.gcm;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The registration id the server gave this device. The device registers again while there is none.
 */
public class GcmRegistrationStore {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("gcm_registration", Context.MODE_PRIVATE);
    }

    public static boolean needsRegistration(Context context) {
        return preferences(context).getString("registration_id", "").isEmpty();
    }

    public static void saveRegistrationId(Context context, String registrationId) {
        preferences(context).edit().putString("registration_id", registrationId).commit();
    }
}
