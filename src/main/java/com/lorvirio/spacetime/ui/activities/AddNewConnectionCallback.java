/*
 * Reports the outcome of an add-connection request back to AddNewConnection, branching on the
 * ApiResponse it was built with rather than on the onResult argument. Every branch clears the
 * loading state first. On success it shows the request-sent dialog; the failure handling is
 * described in the comment inside the method.
 */
package com.lorvirio.spacetime.ui.activities;

import android.widget.Toast;

import com.lorvirio.spacetime.requests.ApiResponse;
import com.lorvirio.spacetime.api.Callback;

class AddNewConnectionCallback implements Callback<ApiResponse> {
    final AddNewConnection activity;
    final ApiResponse response;
    AddNewConnectionCallback(AddNewConnection connection, ApiResponse response) {
        this.activity = connection;
        this.response = response;
    }

    @Override
    public void onResult(ApiResponse response) {
        if (this.response.success) {
            activity.setLoadingState(false);
            activity.showRequestSentDialog();
        } else {
            // Code 550 clears loading and shows the not-registered dialog. Other failures clear
            // loading and show a toast.
            if (this.response.resultCode == 550) {
                activity.setLoadingState(false);

                activity.showNotRegisteredDialog();
            } else {
                activity.setLoadingState(false);
                Toast.makeText(activity, this.response.getErrorMessage(activity), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
