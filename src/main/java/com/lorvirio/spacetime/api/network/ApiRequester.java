/*
 * Sends form-encoded POST requests to the server and builds endpoint URLs from API codes. post
 * copies the caller's non-null parameters, adds the stored auth token and user id for a logged-in
 * session, stamps device headers, and executes synchronously, blocking the calling thread until a
 * Response arrives. buildUrl joins the application's server URL with an endpoint name picked by
 * ApiMethod.code, and createParams gives callers a fresh map to fill before post.
 */
package com.lorvirio.spacetime.api.network;

import android.content.Context;

import com.lorvirio.spacetime.SpaceTimeApplication;
import com.lorvirio.spacetime.session.SessionManager;
import com.lorvirio.spacetime.util.AppLog;
import com.lorvirio.spacetime.util.DeviceUtil;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.Headers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ApiRequester {

    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    /**
     * Returns the raw Response without checking its HTTP status, so server errors reach the caller
     * as ordinary responses; network failures throw IOException.
     */
    public static Response post(Context context, String url, HashMap<String, String> params, Headers.Builder headers) throws IOException {
        AppLog.debugLong("Before post url " + url);

        FormEncodingBuilder formBuilder = new FormEncodingBuilder();
        if (params != null) {
            try {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    // Entries with a null key or value are left out of the form.
                    if (entry.getKey() != null && entry.getValue() != null) {
                        formBuilder.add(entry.getKey(), entry.getValue());
                    }
                }

                // Logged-in requests carry the stored auth token and user id
                SessionManager sessionManager = SessionManager.getInstance(context);
                // Reached only when params is non-null, so a post with null params carries no auth
                // fields even for a logged-in session.
                if (sessionManager.isLoggedIn()) {
                    String name = sessionManager.getUsername();
                    // If loadProfile yields null, getAuthTokenString throws a NullPointerException
                    // that the catch below absorbs, and the request still goes out without auth
                    // fields.
                    String authToken = sessionManager.loadProfile(name).getAuthTokenString();
                    formBuilder.add("auth_token", authToken);
                    formBuilder.add("auth_user_id", name);
                }
            } catch (NullPointerException npe) {
                npe.printStackTrace();
            }
        }
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.post(formBuilder.build());
        // A null headers argument gets a fresh builder so the device headers can always be added;
        // a caller's builder is added to in place.
        if (headers == null) {
            headers = new Headers.Builder();
        }
        headers.add("AppVersion", "" + DeviceUtil.getVersionCode(context));
        headers.add("AndroidVersion", "" + DeviceUtil.getSdkVersion(context));
        headers.add("Device", DeviceUtil.getDeviceName());
        if (!"".isEmpty()) {
            headers.add("Username", "");
        }
        requestBuilder.headers(headers.build());
        return new OkHttpClient().newCall(requestBuilder.build()).execute();
    }


    /**
     * A code matching no case appends nothing, leaving just the server URL; code 14, for example,
     * yields the server URL followed directly by generateOtpByMobile, with no separator inserted.
     */
    public static String buildUrl(Context context, ApiMethod api) {
        StringBuilder url = new StringBuilder();
        url.append(SpaceTimeApplication.getInstance().getServerUrl());
        // Appends the endpoint name that belongs to the API code
        switch (api.code) {
            case 12:
                url.append("createErrorLog");
                break;
            case 10:
                url.append("registerUserDevice");
                break;
            case 14:
                url.append("generateOtpByMobile");
                break;
            case 15:
                url.append("getUserByOTP");
                break;
            case 19:
                url.append("updateUserInfo");
                break;
            case 11:
                url.append("getUserConfig");
                break;
            case 18:
                url.append("getAllGuests");
                break;
            case 23:
                url.append("getGPXCollection");
                break;
            case 22:
                url.append("createGPXCollection");
                break;
            case 24:
                url.append("updateGeoFence");
                break;
            case 25:
                url.append("deleteGeoFence");
                break;
            case 20:
                url.append("getAllHosts");
                break;
            case 17:
                url.append("checkAndCreateConnection");
                break;
            case 21:
                url.append("updateConnectStatus");
                break;
        }
        return url.toString();
    }


    /**
     * Returns a new empty HashMap on each call, so callers never share one parameter map.
     */
    public static HashMap<String, String> createParams(Context context) {
        return new HashMap<>();
    }

}
