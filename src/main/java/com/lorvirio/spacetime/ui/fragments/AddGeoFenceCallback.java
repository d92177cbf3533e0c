/*
 * Reports the end of an add-geofence request to the user: it closes the progress dialog it was
 * given and shows a short toast. The success flag and the error message are read from the request
 * object passed to the constructor, while the response argument of onResult is not consulted.
 */
package com.lorvirio.spacetime.ui.fragments;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.lorvirio.spacetime.api.Callback;
import com.lorvirio.spacetime.requests.ApiResponse;

class AddGeoFenceCallback implements Callback<ApiResponse> {

    final ProgressDialog dialog;
    final AddGeoFenceFragment fragment;
    final ApiResponse request;

    /**
     * The dialog may be null, in which case onResult only shows the toast.
     */
    AddGeoFenceCallback(AddGeoFenceFragment fragment, ProgressDialog dialog, ApiResponse request) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.request = request;
    }

    @Override
    public void onResult(ApiResponse response) {
        // When fragment.getActivity() is null, nothing is touched, because the toasts need it as their
        // context.
        if (fragment.getActivity() != null) {
            if (dialog != null)
                dialog.dismiss();
            if (request.success) {
                Toast.makeText(fragment.getActivity(), "Added successfully", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(fragment.getActivity(), request.getErrorMessage(fragment.getActivity()), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
