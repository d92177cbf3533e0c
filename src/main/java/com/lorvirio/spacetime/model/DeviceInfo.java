/*
 * Holds device and app details that are set one by one through setters, and toJson packs the five
 * values into a fresh JSONObject.
 */
package com.lorvirio.spacetime.model;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {
    String appVersion;
    String androidVersion;
    String deviceModel;
    String userId;
    String regId;

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }


    public void setRegId(String regId) {
        this.regId = regId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    /**
     * Only userId gets a key that differs from its field name: it goes out as "userID". On
     * Android's JSONObject a null value removes the key, so any field never set is left out of the
     * result.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userID", userId);
        jsonObject.put("appVersion", appVersion);
        jsonObject.put("regId", regId);
        jsonObject.put("deviceModel", deviceModel);
        jsonObject.put("androidVersion", androidVersion);
        return jsonObject;
    }
}
