/*
 * Each public method picks a numeric endpoint code, builds form parameters from the request's
 * fields and goes through call. call posts the parameters, records the code, the HTTP status and
 * the raw reply on the request, and then lets ResponseParser fill the request from the reply. The
 * same ApiResponse object therefore carries the input fields, the raw reply and the parsed
 * results. sendErrorLog reads apiCode and replyText, which call leaves behind, to report a reply.
 */
package com.lorvirio.spacetime.api;

import android.content.Context;
import android.os.Build;

import com.google.api.client.http.HttpHeaders;
import com.google.api.client.http.HttpResponseException;
import com.lorvirio.spacetime.api.network.ApiMethod;
import com.lorvirio.spacetime.api.network.ApiRequester;
import com.lorvirio.spacetime.api.network.ResponseParser;
import com.lorvirio.spacetime.model.DeviceInfo;
import com.lorvirio.spacetime.requests.ApiResponse;
import com.lorvirio.spacetime.session.SessionManager;
import com.lorvirio.spacetime.util.AppLog;
import com.lorvirio.spacetime.util.DeviceUtil;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One method per backend endpoint: the request's fields go out as form parameters, and the reply
 * is read by ResponseParser into the same request.
 */
public class ServerApi {

    /**
     * Posts to the endpoint of code, keeps the HTTP status and the reply text on the request and
     * parses it. A status other than 2xx throws HttpResponseException.
     */
    private static void call(Context context, ApiResponse request, int code, HashMap<String, String> params)
            throws IOException, JSONException {
        // Set before the post, so apiCode names the endpoint even when the post throws.
        request.apiCode = code;
        Response response = ApiRequester.post(context, ApiRequester.buildUrl(context, new ApiMethod(code)), params, null);
        request.statusCode = response.code();
        // The body is read and stored before the status check, so an error reply's text is still
        // kept on the request. string() consumes the body, so it cannot be read again.
        request.replyText = response.body().string();
        if (!response.isSuccessful()) {
            // The status and the reply text are already stored on the request when this throws,
            // and ResponseParser is skipped.
            throw new HttpResponseException.Builder(response.code(), response.message(), new HttpHeaders()).build();
        }
        ResponseParser.processResponse(context, request);
    }

    private static HashMap<String, String> params(Context context, String... keysAndValues) {
        // Starts from ApiRequester's base parameters and adds the given pairs on top, so a pair
        // can overwrite a base key.
        HashMap<String, String> params = ApiRequester.createParams(context);
        // Pairs are read as key, value; a trailing key without a value is ignored. For example,
        // ("a", "b", "c") puts only a=b.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return params;
    }

    public static void requestOtp(Context context, ApiResponse request) throws IOException, JSONException {
        call(context, request, 14, params(context, "mobile", request.mobile));
    }

    public static void verifyOtp(Context context, ApiResponse request) throws IOException, JSONException {
        call(context, request, 15, params(context, "mobile", request.mobile, "otp", request.otp));
    }

    public static void updateUserName(Context context, ApiResponse request) throws IOException, JSONException {
        call(context, request, 19, params(context, "userId", request.userId, "name", request.name));
    }

    /** The device token comes in request.deviceToken; it is sent with the device's details. */
    public static void registerDevice(Context context, ApiResponse request) throws IOException, JSONException {
        DeviceInfo info = new DeviceInfo();
        info.setRegId(request.deviceToken);
        info.setUserId(SessionManager.getInstance(context).getUsername());
        // The version code is turned into a String by concatenation.
        info.setAppVersion("" + DeviceUtil.getVersionCode(context));
        info.setAndroidVersion(Build.VERSION.RELEASE);
        info.setDeviceModel(DeviceUtil.getDeviceName());
        // The DeviceInfo is kept on the request as its payload, so whoever handles the request
        // afterwards can see what was sent.
        request.payload = info;
        HashMap<String, String> params = params(context);
        JSONObject json = info.toJson();
        // Every top-level key of the device JSON becomes its own form parameter, with each value
        // read as a string.
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            params.put(key, json.getString(key));
        }
        call(context, request, 10, params);
    }

    public static void fetchConfig(Context context, ApiResponse request) throws IOException, JSONException {
        call(context, request, 11, params(context));
    }

    public static void addConnection(Context context, ApiResponse request) throws IOException, JSONException {
        call(context, request, 17, params(context, "receiverNumber", request.receiverNumber,
                "senderUsername", request.senderUsername));
    }

    public static void fetchGuests(Context context, ApiResponse request) throws IOException, JSONException {
        call(context, request, 18, params(context, "userId", request.userId));
    }

    public static void fetchHosts(Context context, ApiResponse request) throws IOException, JSONException {
        call(context, request, 20, params(context, "userId", request.userId));
    }

    public static void updateConnectionStatus(Context context, ApiResponse request) throws IOException, JSONException {
        call(context, request, 21, params(context, "guestId", request.guestId, "hostId", request.hostId,
                "status", "" + request.connectionStatus));
    }

    public static void fetchPoints(Context context, ApiResponse request) throws IOException, JSONException {
        // The guest's id is sent under the key "userId", so the points fetched are those of
        // request.guestId.
        call(context, request, 23, params(context, "userId", request.guestId));
    }

    public static void saveGeoFence(Context context, ApiResponse request) throws IOException, JSONException {
        // The whole request JSON is sent as one string parameter named geoFence.
        call(context, request, 24, params(context, "geoFence", request.json.toString()));
    }

    public static void deleteGeoFence(Context context, ApiResponse request) throws IOException, JSONException {
        // The server id is read from the JSON field serverIDString, the same field LocalDataSync
        // uses to delete the local row.
        call(context, request, 25, params(context, "serverId", request.json.optString("serverIDString")));
    }

    /** Sends the user's pending points to createGPXCollection. */
    public static void pushPoints(Context context, ApiResponse request, JSONArray points) throws IOException, JSONException {
        // The points array travels as a single JSON string parameter.
        call(context, request, 22, params(context, "points", points.toString()));
    }

    /**
     * Posts an unreadable reply to the error log. Its own reply is not parsed, so a broken reply
     * can't come back here, and the request's fields stay as they are.
     */
    public static void sendErrorLog(Context context, ApiResponse request) {
        try {
            // Endpoint 12 gets the failed endpoint's code and the raw reply. A null replyText is
            // sent as the text "null" by String.valueOf.
            Response response = ApiRequester.post(context, ApiRequester.buildUrl(context, new ApiMethod(12)),
                    params(context, "endpoint", "" + request.apiCode, "log", String.valueOf(request.replyText)), null);
            // The reply is not read, only closed, to release the connection.
            response.body().close();
        } catch (IOException e) {
            // Only IOException is caught and logged, so a failed report is not retried.
            AppLog.error("Error log not sent: " + e);
        }
    }
}
