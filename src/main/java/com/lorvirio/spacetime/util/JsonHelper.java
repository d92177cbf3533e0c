/*
 * Typed lookups on a JSONObject that never propagate JSONException. Each method first checks
 * has(key) and returns its zero value ("", 0, false or 0.0) when the key is absent; if the typed
 * getter throws, the stack trace is printed and the same zero value is returned.
 */
package com.lorvirio.spacetime.util;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonHelper {

    /**
     * Missing key and failed read both give "", so callers cannot tell them apart.
     */
    public static String optString(JSONObject result, String key) {
        String value = "";
        try {
            value = result.has(key) ? result.getString(key) : "";
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return value;
    }

    public static long optLong(JSONObject result, String key) {
        long value = 0l;
        try {
            // The 0 here is an int literal widened to long, matching the 0l default above.
            value = result.has(key) ? result.getLong(key) : 0;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return value;
    }

    public static int optInt(JSONObject result, String key) {
        int value = 0;
        try {
            value = result.has(key) ? result.getInt(key) : 0;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return value;
    }

    public static boolean optBoolean(JSONObject result, String key) {
        boolean value = false;
        // The outer has() skips the try entirely for absent keys; the inner has() repeats that
        // check, so value is just getBoolean's result.
        if (result.has(key)) {
            try {
                value = result.has(key) && result.getBoolean(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        return value;
    }

    /**
     * A missing key and a stored 0.0 both return 0.0.
     */
    public static double optDouble(JSONObject result, String key) {
        double value = 0.0d;
        try {
            value = result.has(key) ? result.getDouble(key) : 0.0;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return value;
    }
}
