/*
 * Static wrappers that each run one ServerApi call on a shared ApiResponse and, when the reply
 * reports success, mirror it into local storage through GcmRegistrationStore, SessionManager or
 * LocalDataSync. Exceptions escaping either step are caught and translated by handleError into
 * statusCode, resultCode and success, so callers inspect the response instead of catching.
 * pushPoints differs: it makes no ServerApi call and runs SyncManager.performSync only when
 * ConnectivityChecker reports the device online.
 */
package com.lorvirio.spacetime.api;

import android.content.Context;
import android.database.sqlite.SQLiteDiskIOException;

import com.lorvirio.spacetime.gcm.GcmRegistrationStore;
import com.lorvirio.spacetime.model.UserProfile;
import com.lorvirio.spacetime.requests.ApiResponse;
import com.lorvirio.spacetime.session.SessionManager;
import com.lorvirio.spacetime.sync.SyncManager;
import com.lorvirio.spacetime.util.AppException;
import com.google.api.client.http.HttpResponseException;

import java.io.IOException;

import org.json.JSONException;

public class ApiCalls {
    /**
     * Classifies the exception in place on the response: network and disk failures become 1001,
     * AppException 421, JSONException 1003, and HTTP errors keep their real status and message.
     * HttpResponseException must be tested before IOException, which it extends; swapping them
     * would turn every HTTP error into 1001.
     */
    private static void handleError(Context context, ApiResponse request, Exception e) {
        if (e instanceof SQLiteDiskIOException) {
            request.statusCode = 1001;
            request.success = false;
        } else if (e instanceof HttpResponseException) {
            request.statusCode = ((HttpResponseException) e).getStatusCode();
            request.message = ((HttpResponseException) e).getStatusMessage();
        } else if (e instanceof IOException) {
            request.statusCode = 1001;
            request.success = false;
        } else if (e instanceof AppException) {
            request.statusCode = 421;
            request.success = false;
        } else if (e instanceof JSONException) {
            request.statusCode = 1003;
            request.success = false;
        } else if (e instanceof AppException) {
            request.statusCode = 421;
            request.success = false;
        } else {
            request.success = false;
        }
        // Worked example: a 404 HttpResponseException gives statusCode 404 and resultCode 404, and
        // getErrorMessage then returns the not_implemented string.
        request.resultCode = request.statusCode;
    }

    public static void registerDevice(Context context, ApiResponse request) {
        try {
            ServerApi.registerDevice(context, request);
            if (request.success) {
                // org.json getString throws JSONException when regId is missing, so a successful
                // reply without it ends as success false with code 1003.
                GcmRegistrationStore.saveRegistrationId(context, request.json.getString("regId"));

            }
        } catch (Exception e) {
            handleError(context, request, e);
            e.printStackTrace();
        }
    }

    public static void fetchConfig(final Context context, final ApiResponse request) {
        try {
            ServerApi.fetchConfig(context, request);
            if (request.success) {
                request.success = true;
            } else {
                if (request.message != null && request.message.equalsIgnoreCase("Token Expired")) {
                }
            }
        } catch (Exception e) {
            handleError(context, request, e);
            e.printStackTrace();
        }
    }

    public static void requestOtp(final Context context, final ApiResponse request) {
        try {
            ServerApi.requestOtp(context, request);
        } catch (Exception e) {
            handleError(context, request, e);
            e.printStackTrace();
        }
    }

    public static void verifyOtp(Context context, ApiResponse request) {
        try {
            ServerApi.verifyOtp(context, request);
            if (request.success) {
                // login takes the id returned by saveProfile, so the profile must be stored first;
                // an exception from fromJson or saveProfile skips login and is reported through
                // handleError.
                String profileId = SessionManager.getInstance(context).saveProfile(UserProfile.fromJson(request.json));
                SessionManager.getInstance(context).login(profileId);
            }
        } catch (Exception e) {
            handleError(context, request, e);
            e.printStackTrace();
        }
    }

    public static void addConnection(Context context, ApiResponse request) {
        try {
            ServerApi.addConnection(context, request);
            // A local write that throws after a successful server call still goes through
            // handleError, which sets success false for non-HTTP exceptions.
            if (request.success) {
                LocalDataSync.insertGuestUpdate(context, request);
            }
        } catch (Exception e) {
            handleError(context, request, e);
            e.printStackTrace();
        }
    }

    public static void fetchGuests(Context context, ApiResponse request) {
        try {
            ServerApi.fetchGuests(context, request);
            if (request.success) {
                LocalDataSync.replaceGuestUpdates(context, request);
            }
        } catch (Exception e) {
            handleError(context, request, e);
            e.printStackTrace();
        }
    }

    public static void fetchHosts(Context context, ApiResponse request) {
        try {
            ServerApi.fetchHosts(context, request);
            if (request.success) {
                LocalDataSync.replaceHostConnections(context, request);
            }
        } catch (Exception e) {
            handleError(context, request, e);
            e.printStackTrace();
        }
    }

    public static void updateUserName(Context context, ApiResponse request) {
        try {
            ServerApi.updateUserName(context, request);
            // Unlike verifyOtp, the updated profile is saved without logging in again, and the id
            // saveProfile returns is ignored.
            if (request.success) {
                SessionManager.getInstance(context).saveProfile(UserProfile.fromJson(request.json));
            }
        } catch (Exception e) {
            handleError(context, request, e);
            e.printStackTrace();
        }
    }

    public static void updateConnectionStatus(Context context, ApiResponse request) {
        try {
            ServerApi.updateConnectionStatus(context, request);
            // A successful status change is recorded locally through insertHostConnection, passing
            // the whole response.
            if (request.success) {
                LocalDataSync.insertHostConnection(context, request);
            }
        } catch (Exception e) {
            handleError(context, request, e);
            e.printStackTrace();
        }
    }

    public static void fetchPoints(final Context context, final ApiResponse request) {
        try {
            ServerApi.fetchPoints(context, request);
            if (request.success) {
                // replacePoints needs the full reply. request.json is narrowed to its "data"
                // object only afterwards, for saveGeoFence.
                LocalDataSync.replacePoints(context, request);
                // If "data" is missing or saveGeoFence throws, the error is only printed: success
                // and statusCode keep the server's values, and json is left either unchanged or
                // already narrowed to data.
                try {
                    request.json = request.json.getJSONObject("data");
                    LocalDataSync.saveGeoFence(context, request);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            handleError(context, request, e);
            e.printStackTrace();
        }
    }

    public static void saveGeoFence(Context context, ApiResponse request) {
        try {
            ServerApi.saveGeoFence(context, request);
            // The local copy is written only after the server accepted it, so a failed call makes
            // no local geofence change here.
            if (request.success) {
                LocalDataSync.saveGeoFence(context, request);
            }
        } catch (Exception e) {
            handleError(context, request, e);
            e.printStackTrace();
        }
    }

    public static void deleteGeoFence(final Context context, final ApiResponse request) {
        try {
            ServerApi.deleteGeoFence(context, request);
            // The local delete runs only after the server reports success.
            if (request.success) {
                LocalDataSync.deleteGeoFenceByServerId(context, request);
            }
        } catch (Exception e) {
            handleError(context, request, e);
            e.printStackTrace();
        }
    }

    public static void sendErrorLog(final Context context, final ApiResponse request) {
        try {
            // No local step: the response only carries the server outcome or the mapped exception.
            ServerApi.sendErrorLog(context, request);
        } catch (Exception e) {
            handleError(context, request, e);
            e.printStackTrace();
        }
    }

    public static void pushPoints(final Context context, final ApiResponse request) {
        try {
            if (ConnectivityChecker.isOnline(context)) {
                // success is set true once performSync returns without throwing; it carries no
                // result from the sync itself.
                SyncManager.getInstance(context).performSync();
                request.success = true;
            }
            else {
                // Offline sets statusCode 1001, the same code handleError uses for IOException, so
                // getErrorMessage shows the internet-settings message.
                request.success = false;
                request.statusCode = 1001;
            }
        } catch (Exception e) {
            handleError(context, request, e);
            e.printStackTrace();

        }
    }


}
