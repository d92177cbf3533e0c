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

/**
 * Each public method runs one ServerApi call and, on success, writes the result locally. No
 * exception escapes; failures are recorded on the passed ApiResponse, so callers must read success
 * and statusCode afterwards.
 */
public class ApiCalls {
    /**
     * Turns an exception into a statusCode and success flag on the request.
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
        // This stays last so that every branch, the default included, copies statusCode into
        // resultCode.
        request.resultCode = request.statusCode;
    }

    public static void registerDevice(Context context, ApiResponse request) {
        try {
            ServerApi.registerDevice(context, request);
            if (request.success) {
                // If the reply has no "regId", getString throws JSONException, which handleError
                // records as status 1003 with success false.
                GcmRegistrationStore.saveRegistrationId(context, request.json.getString("regId"));

            }
        } catch (Exception e) {
            handleError(context, request, e);
            e.printStackTrace();
        }
    }

    public static void verifySession(final Context context, final ApiResponse request) {
        try {
            ServerApi.fetchAccount(context, request);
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

    public static void refreshData(final Context context, final ApiResponse request) {
        try {
            ServerApi.requestOtp(context, request);
        } catch (Exception e) {
            handleError(context, request, e);
            e.printStackTrace();
        }
    }

    public static void syncCache(Context context, ApiResponse request) {
        try {
            ServerApi.verifyOtp(context, request);
            if (request.success) {
                // saveProfile must run first, because its return value is the id that login takes.
                String profileId = SessionManager.getInstance(context).saveProfile(UserProfile.fromJson(request.json));
                SessionManager.getInstance(context).login(profileId);
            }
        } catch (Exception e) {
            handleError(context, request, e);
            e.printStackTrace();
        }
    }

    public static void syncAlarms(Context context, ApiResponse request) {
        try {
            ServerApi.connectHost(context, request);
            if (request.success) {
                LocalDataSync.insertAlarm(context, request);
            }
        } catch (Exception e) {
            handleError(context, request, e);
            e.printStackTrace();
        }
    }

    public static void syncSettings(Context context, ApiResponse request) {
        try {
            ServerApi.removeHost(context, request);
            if (request.success) {
                LocalDataSync.replaceAlarms(context, request);
            }
        } catch (Exception e) {
            handleError(context, request, e);
            e.printStackTrace();
        }
    }

    public static void syncEvents(Context context, ApiResponse request) {
        try {
            ServerApi.removeGuest(context, request);
            if (request.success) {
                LocalDataSync.replaceGroups(context, request);
            }
        } catch (Exception e) {
            handleError(context, request, e);
            e.printStackTrace();
        }
    }

    public static void syncCacheEntry(Context context, ApiResponse request) {
        try {
            ServerApi.updateUserName(context, request);
            if (request.success) {
                SessionManager.getInstance(context).saveProfile(UserProfile.fromJson(request.json));
            }
        } catch (Exception e) {
            handleError(context, request, e);
            e.printStackTrace();
        }
    }

    public static void syncDevices(Context context, ApiResponse request) {
        try {
            ServerApi.updateConnectionStatus(context, request);
            if (request.success) {
                LocalDataSync.insertGroup(context, request);
            }
        } catch (Exception e) {
            handleError(context, request, e);
            e.printStackTrace();
        }
    }

    public static void syncUserProfile(final Context context, final ApiResponse request) {
        try {
            ServerApi.leaveGuest(context, request);
            if (request.success) {
                // replaceEvents needs the full reply. request.json is narrowed to its "data"
                // object only afterwards, for saveGuest.
                LocalDataSync.replaceEvents(context, request);
                try {
                    request.json = request.json.getJSONObject("data");
                    LocalDataSync.saveGuest(context, request);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            handleError(context, request, e);
            e.printStackTrace();
        }
    }

    public static void syncNotifications(Context context, ApiResponse request) {
        try {
            ServerApi.pushChanges(context, request);
            if (request.success) {
                LocalDataSync.saveGuest(context, request);
            }
        } catch (Exception e) {
            handleError(context, request, e);
            e.printStackTrace();
        }
    }

    public static void syncTimeline(final Context context, final ApiResponse request) {
        try {
            ServerApi.pushDeletions(context, request);
            if (request.success) {
                LocalDataSync.deleteGuestByServerId(context, request);
            }
        } catch (Exception e) {
            handleError(context, request, e);
            e.printStackTrace();
        }
    }

    public static void postRequest(final Context context, final ApiResponse request) {
        try {
            ServerApi.submitData(context, request);
        } catch (Exception e) {
            handleError(context, request, e);
            e.printStackTrace();
        }
    }

    public static void connectIfOnline(final Context context, final ApiResponse request) {
        try {
            // When offline, the sync is skipped and status 1001 is reported, the same code used
            // for IO failures.
            if (ConnectivityChecker.isOnline(context)) {
                SyncManager.getInstance(context).performSync();
                request.success = true;
            }
            else {
                request.success = false;
                request.statusCode = 1001;
            }
        } catch (Exception e) {
            handleError(context, request, e);
            e.printStackTrace();

        }
    }


}
