/*
 * Parses a raw server reply into the given ApiResponse in place. The reply's applicationResponse
 * field is a JSON string that is parsed a second time; its meta and config objects are passed to
 * UpdateInfo, meta flags can log out and end the process, and the error object decides between
 * recording failure details and storing the data object.
 */
package com.lorvirio.spacetime.api.network;

import android.content.Context;

import com.lorvirio.spacetime.api.ServerApi;
import com.lorvirio.spacetime.requests.ApiResponse;
import com.lorvirio.spacetime.session.SessionManager;
import com.lorvirio.spacetime.ui.activities.UpdateInfo;
import com.lorvirio.spacetime.util.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseParser {

    public static void processResponse(Context context, ApiResponse response) throws JSONException {
        AppLog.debugLong(
                "Response to " + ApiRequester.buildUrl(context, new ApiMethod(response.apiCode)) + ": " + response
                        .replyText);
        JSONObject parent = null;
        try {
            JSONObject obj = new JSONObject(response.replyText);
            String application = obj.getString("applicationResponse");
            parent = new JSONObject(application);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure in either parse leaves parent null; the reply then goes to
        // ServerApi.sendErrorLog and success and json are left as they were.
        if (parent == null) {
            ServerApi.sendErrorLog(context, response);
            return;
        }
        JSONObject error = parent.has("error") ? parent.getJSONObject("error") : new JSONObject();
        JSONObject info = parent.has("meta") ? parent.getJSONObject("meta") : null;
        JSONObject config = parent.has("config") ? parent.getJSONObject("config") : null;


        boolean logoutUser;
        boolean logoutClear = false;
        if (info != null) {
            // Meta and config reach UpdateInfo before the logout checks, so they are handled even
            // when the process exits right after.
            UpdateInfo.saveUpdateInfo(context, info);
            logoutUser = info.has("logout_user") && info.getBoolean("logout_user");
            logoutClear = info.has("logout_and_clear_data") && info.getBoolean("logout_and_clear_data");
        } else {
            logoutUser = false;
        }
        if (config != null) {
            UpdateInfo.saveConfig(context, config);
        }

        // The server may force a logout, after which the process is terminated
        if (logoutUser) {
            SessionManager.getInstance(context).logout(true);
            System.exit(0);
        }
        if (logoutClear) {
            SessionManager.getInstance(context).logout(true);
            System.exit(0);
        }
        // Only messages longer than two characters mark failure: an errorMessage of "OK" (length
        // 2) falls to the success branch and reads data, and a missing errorCode or data object
        // throws JSONException to the caller.
        if (error.has("errorMessage") && error.getString("errorMessage").length() > 2) {
            response.success = false;
            response.message = error.getString("errorMessage");
            response.resultCode = error.getInt("errorCode");
            AppLog.error("ERROR: " + response.message);
            AppLog.error("ERROR: " + response.resultCode);
        } else {
            response.json = parent.getJSONObject("data");
            response.success = true;
        }
    }
}
