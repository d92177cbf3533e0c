/*
 * Finishes an accept or cancel request started by AcceptClickListener. It shows a toast, a fixed
 * confirmation on success or the request's error message otherwise. In both cases it dismisses the
 * progress dialog that the listener showed.
 */
package com.lorvirio.spacetime.adapter;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.lorvirio.spacetime.api.Callback;
import com.lorvirio.spacetime.requests.ApiResponse;

class AcceptCallback implements Callback<ApiResponse> {
    final ProgressDialog progressDialog;
    final ApiResponse request;
    final AcceptClickListener parent;
    AcceptCallback(final AcceptClickListener parent,  final ApiResponse request, final ProgressDialog progressDialog) {
        this.parent = parent;
        this.request = request;
        this.progressDialog = progressDialog;
    }
    @Override
    public void onResult(ApiResponse response) {
        if (request.success) {
            // With a null context no toast appears, but the dialog is still dismissed.
            if (parent.adapter.context != null) {
                Toast.makeText(parent.adapter.context, "Updated successfully", Toast.LENGTH_SHORT).show();
            }
            progressDialog.dismiss();

        } else {
            if (parent.adapter.context != null) {
                Toast.makeText(parent.adapter.context, request.getErrorMessage(parent.adapter.context), Toast.LENGTH_SHORT).show();
            }
            progressDialog.dismiss();
        }
    }
}
