/*
 * One mutable object serves as both request and reply: the ServerApi calls fill success, codes,
 * message and json into it in place, ApiCalls reads and adjusts them, and the sync tasks hand that
 * same instance to listeners. getErrorMessage turns statusCode into display text.
 */
package com.lorvirio.spacetime.requests;

import android.content.Context;

import com.lorvirio.spacetime.R;
import com.lorvirio.spacetime.model.DeviceInfo;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApiResponse implements Serializable {

    public ApiResponse() {

    }

    /**
     * After fetchPoints succeeds, this is narrowed to the reply's "data" object when that key
     * exists.
     */
    public JSONObject json;
    public JSONArray items;
    public DeviceInfo payload;
    public boolean success;
    public String message = null;
    /**
     * statusCode holds an HTTP status or a local code from ApiCalls (1001 network or disk, 1003
     * bad JSON, 421 AppException); handleError copies it into resultCode.
     */
    public int statusCode, resultCode;
    public boolean fromCache = false;
    public String deviceToken;
    public String otp;
    public String replyText;
    public boolean retryable;
    public String userId;
    public int apiCode;
    public boolean pending = false;
    public int retryCount = 0;
    public String mobile, name, guestId, token;
    public boolean loaded = false;
    public long connectionStatus;
    public String hostId;
    public String receiverNumber;
    public String senderUsername;

    /**
     * Returns an empty string for a null context; unmapped codes such as 1003 fall through to
     * unknown_error.
     */
    public String getErrorMessage(final Context context) {
        if (context == null) {
            return "";
        }
        String h = "";
        switch (statusCode) {
            case 434:
                h = context.getString(R.string.qb_response_exception);
                break;
            case 433:
                h = context.getString(R.string.base_service_exception);
                break;
            case 435:
                // The only message not taken from resources, so it is not localized.
                h = "Old app. Please update";
                break;
            case 404:
                h = context.getString(R.string.not_implemented);
                break;
            case 503:
                h = context.getString(R.string.throttled);
                break;
            case 500:
                h = context.getString(R.string.default_error);
                break;
            // 200 returns the server message verbatim, which is null when none was set.
            case 200:
                h = message;
                break;
            case 409:
                h = context.getString(R.string.duplicate_entry);
                break;
            case 412:
                h = context.getString(R.string.token_expired);
                break;
            case 403:
                h = context.getString(R.string.invalid_credentials);
                break;
            case 401:
                h = context.getString(R.string.unauthorized);
                break;
            case 408:
                h = context.getString(R.string.io_error);
                break;
            // Example: pushPoints while offline sets 1001, which lands here as the
            // check-internet-settings text.
            case 1001:
                h = context.getString(R.string.please_check_internet_settings);
                break;
            case 421:
                h = context.getString(R.string.no_active_user);

                break;
            case 1004:
                h = context.getString(R.string.no_results_found);
                break;
            case 400:
                h = context.getString(R.string.bad_request);
                break;
            default:
                h = context.getString(R.string.unknown_error);
                break;
        }
        return h;
    }
}
