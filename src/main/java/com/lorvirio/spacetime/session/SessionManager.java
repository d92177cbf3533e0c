package com.lorvirio.spacetime.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorvirio.spacetime.gcm.GcmRegistrationStore;
import com.lorvirio.spacetime.model.UserProfile;
import com.lorvirio.spacetime.provider.DatabaseHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The logged-in user and the profiles the server returned, kept in preferences. The username is
 * the user's id.
 */
public class SessionManager {
    /**
     * Set when leaving the map, guest and history screens, so that the Updates screen skips one
     * fetch on coming back.
     */
    public static boolean skipNextUpdatesFetch;

    private final Context context;
    private final SharedPreferences preferences;

    private SessionManager(Context context) {
        this.context = context.getApplicationContext();
        this.preferences = this.context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    /** Keeps no state of its own, so each call may hand out a new one on the given context. */
    public static SessionManager getInstance(Context context) {
        return new SessionManager(context);
    }

    /** Stores the profile under its user id and returns that id. */
    public String saveProfile(UserProfile profile) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("mobileString", profile.getMobileString());
        json.put("userId", profile.getUserId());
        json.put("authTokenString", profile.getAuthTokenString());
        json.put("name", profile.getName());
        json.put("organisationID", profile.getOrganisationId());
        preferences.edit().putString("profile_" + profile.getUserId(), json.toString()).commit();
        return profile.getUserId();
    }

    /** The stored profile of the user, or null. */
    public UserProfile loadProfile(String userId) {
        String json = preferences.getString("profile_" + userId, null);
        try {
            return json == null ? null : UserProfile.fromJson(new JSONObject(json));
        } catch (JSONException e) {
            return null;
        }
    }

    public void login(String userId) {
        preferences.edit().putString("username", userId).commit();
    }

    public boolean isLoggedIn() {
        return !getUsername().isEmpty();
    }

    public String getUsername() {
        return preferences.getString("username", "");
    }

    /**
     * Forgets the user, the profiles and the device's registration, so that the next user
     * registers the device again; with clearData the local tables are emptied too.
     */
    public void logout(boolean clearData) {
        preferences.edit().clear().commit();
        GcmRegistrationStore.saveRegistrationId(context, "");
        skipNextUpdatesFetch = false;
        if (clearData) {
            context.getContentResolver().delete(DatabaseHelper.GUEST_UPDATES_URI, null, null);
            context.getContentResolver().delete(DatabaseHelper.HOST_CONNECTIONS_URI, null, null);
            context.getContentResolver().delete(DatabaseHelper.GPX_POINT_URI, null, null);
            context.getContentResolver().delete(DatabaseHelper.GEO_FENCE_URI, null, null);
        }
    }
}
