/*
 * Holds the stored app-update prompt and reads server-sent tracking settings, all kept in the
 * SharedPreferences file named by FcmTokenStore.getPrefsName. saveUpdateInfo and saveConfig copy
 * fields from server JSON into that file. loadUpdateInfo reads the update fields back into a new
 * instance for the splash screen, and the static getters read config fields with fallbacks for
 * keys never written. saveUpdateInfo also broadcasts action_show_update_popup when a criticality-5
 * version is newer than the installed one.
 */
package com.lorvirio.spacetime.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.lorvirio.spacetime.jobs.FcmTokenStore;
import com.lorvirio.spacetime.util.DeviceUtil;
import com.lorvirio.spacetime.util.JsonHelper;

import org.json.JSONObject;
import com.google.android.gms.location.LocationRequest;

public class UpdateInfo {

    private String message;
    /**
     * The splash screen acts on 3 (postponable) and 5 (mandatory); a value never saved loads as 0.
     */
    private int criticality;
    public int latestVersion;

    public String getMessage() {
        return message;
    }

    public int getLatestVersion() {
        return latestVersion;
    }

    public int getCriticality() {
        return criticality;
    }

    public static void saveConfig(Context context, JSONObject config){
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                FcmTokenStore.getPrefsName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = sharedPreferences
                .edit();
        try {
            // Each put runs whether or not the JSON has the key, so whatever JsonHelper returns
            // for a missing key overwrites the earlier stored value.
            prefsEditor.putInt("config_min_interval_in_mins", JsonHelper.optInt(config, "json_config_min_interval_in_mins"));
            prefsEditor.putInt("config_min_distance_meters", JsonHelper.optInt(config, "json_config_min_distance_meters"));
            prefsEditor.putInt("config_max_interval_in_mins", JsonHelper.optInt(config, "json_config_max_interval_in_mins"));
            prefsEditor.putInt("config_location_priority", JsonHelper.optInt(config, "json_config_location_priority"));
            prefsEditor.putLong("config_location_track_start_time", JsonHelper.optLong(config, "json_config_track_start_time"));
            prefsEditor.putLong("config_location_track_end_time", JsonHelper.optLong(config, "json_config_track_end_time"));
            prefsEditor.putLong("config_user_privilege", JsonHelper.optLong(config, "json_config_user_privilege"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // commit writes synchronously, and because it sits after the catch it still saves every
        // key put before an exception.
        prefsEditor.commit();
    }

    public static void saveUpdateInfo(Context context, JSONObject meta) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                FcmTokenStore.getPrefsName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = sharedPreferences
                .edit();
        try {
            // Criticality and version are read as long and narrowed to int, so a value beyond int
            // range would wrap.
            prefsEditor.putInt("update_criticality_int",
                    (int) JsonHelper.optLong(meta, "app_version_criticalness"));
            prefsEditor.putInt("update_latest_version",
                    (int) JsonHelper.optLong(meta, "app_latest_version"));
            prefsEditor.putString("update_string",
                    JsonHelper.optString(meta, "app_update_message"));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        prefsEditor.commit();
        // The decision reads the JSON again rather than the preferences. Example: criticalness 5
        // and latest version 42 with 40 installed sends the broadcast; criticalness 3 never does.
        if (JsonHelper.optLong(meta, "app_version_criticalness") == 5
                && JsonHelper.optLong(meta, "app_latest_version") > DeviceUtil.getVersionCode(context)) {
            context.sendBroadcast(new Intent().setAction("action_show_update_popup"));
        }
    }

    public static UpdateInfo loadUpdateInfo(Context context) {
        UpdateInfo updateInfo = new UpdateInfo();
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                FcmTokenStore.getPrefsName(), Context.MODE_PRIVATE);
        int criticality = sharedPreferences.getInt("update_criticality_int", 0);
        // When no update was ever saved, this defaults to the installed version code, so the
        // splash screen's newer-than-installed checks come out false.
        int updateVersionCode=sharedPreferences.getInt("update_latest_version",DeviceUtil.getVersionCode(context));
        String message = sharedPreferences.getString("update_string", "Please update your app to get the latest features.");
        updateInfo.criticality = criticality;
        updateInfo.message = message;
        updateInfo.latestVersion=updateVersionCode;
        return updateInfo;
    }

    public static int getMinIntervalMillis(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(FcmTokenStore.getPrefsName(), Context.MODE_PRIVATE);
        int minLocationUpdateInterval = prefs.getInt("config_min_interval_in_mins", 3);
        // Minutes times 60000L is computed as a long and then cast to int. The default of 3
        // minutes gives 180000 ms; beyond about 35791 minutes the cast would wrap.
        return (int) (minLocationUpdateInterval * 60000L);
    }

    public static int getMaxIntervalMillis(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(FcmTokenStore.getPrefsName(), Context.MODE_PRIVATE);
        int maxLocationUpdateInterval = prefs.getInt("config_max_interval_in_mins", 12);
        // Same conversion as the minimum interval: the default of 12 minutes gives 720000 ms.
        return (int) (maxLocationUpdateInterval * 60000L);
    }

    public static int getMinDistanceMeters(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(FcmTokenStore.getPrefsName(), Context.MODE_PRIVATE);
        return prefs.getInt("config_min_distance_meters", 5);
    }

    public static int getLocationPriority(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(FcmTokenStore.getPrefsName(), Context.MODE_PRIVATE);
        // With no saved config, falls back to Play services' balanced power and accuracy priority.
        return prefs.getInt("config_location_priority", LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
    }

    public static long getTrackStartTime(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(FcmTokenStore.getPrefsName(), Context.MODE_PRIVATE);
        return prefs.getLong("config_location_track_start_time", 0);
    }

    public static long getTrackEndTime(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(FcmTokenStore.getPrefsName(), Context.MODE_PRIVATE);
        return prefs.getLong("config_location_track_end_time", 1440L);
    }

    public static long getUserPrivilege(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(FcmTokenStore.getPrefsName(), Context.MODE_PRIVATE);
        return prefs.getLong("config_user_privilege", 0);
    }
}
