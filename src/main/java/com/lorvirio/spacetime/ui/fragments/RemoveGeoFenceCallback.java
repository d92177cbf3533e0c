/*
 * Reports the end of a remove-geofence request: the progress dialog is dismissed when one was
 * given, and a short toast shows the outcome. Both the choice of toast and the error message come
 * from the request object kept at construction, not from the response passed to onResult.
 */
package com.lorvirio.spacetime.ui.fragments;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.lorvirio.spacetime.api.Callback;
import com.lorvirio.spacetime.requests.ApiResponse;

class RemoveGeoFenceCallback implements Callback<ApiResponse> {

    final ProgressDialog dialog;
    final AddGeoFenceFragment fragment;
    final ApiResponse request;

    /**
     * The dialog may be null, in which case only the toast appears.
     */
    RemoveGeoFenceCallback(AddGeoFenceFragment fragment, ProgressDialog dialog, ApiResponse request) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.request = request;
    }

    @Override
    public void onResult(ApiResponse response) {
        // Skips all UI work when fragment.getActivity() is null, since the toasts use it as context.
        if (fragment.getActivity() != null) {
            if (dialog != null)
                dialog.dismiss();
            if (request.success) {
                Toast.makeText(fragment.getActivity(), "Removed geofence", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(fragment.getActivity(), request.getErrorMessage(fragment.getActivity()), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
