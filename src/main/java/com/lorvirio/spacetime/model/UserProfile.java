/*
 * Holds a user's mobile, id, auth token, name and organisation id. fromJson builds a new instance
 * from JSON, and the rest are plain getters and setters.
 */
package com.lorvirio.spacetime.model;

import org.json.JSONObject;

import com.lorvirio.spacetime.util.JsonHelper;

public class UserProfile {
    String mobileString;
    String userId;
    String authTokenString;
    String name;
    /**
     * It is a primitive long, so it is 0 until it is set.
     */
    long organisationId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobileString() {
        return mobileString;
    }

    public void setMobileString(String mobileString) {
        this.mobileString = mobileString;
    }


    public String getAuthTokenString() {
        return authTokenString;
    }

    public void setAuthTokenString(String authTokenString) {
        this.authTokenString = authTokenString;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getOrganisationId() {
        return organisationId;
    }

    public void setOrganisationId(long organisationId) {
        this.organisationId = organisationId;
    }

    /**
     * This static factory returns a fresh profile rather than filling an existing one.
     * organisationId is assigned directly, skipping its setter, and comes from the key
     * "organisationID", while the other keys match the field names.
     */
    public static UserProfile fromJson(JSONObject jsonObject ){
        UserProfile userProfile = new UserProfile();
        userProfile.setMobileString(JsonHelper.optString(jsonObject,"mobileString"));
        userProfile.setUserId(JsonHelper.optString(jsonObject,"userId"));
        userProfile.setAuthTokenString(JsonHelper.optString(jsonObject,"authTokenString"));
        userProfile.setName(JsonHelper.optString(jsonObject,"name"));
        userProfile.organisationId = JsonHelper.optLong(jsonObject,"organisationID");

        return userProfile;
    }
}
