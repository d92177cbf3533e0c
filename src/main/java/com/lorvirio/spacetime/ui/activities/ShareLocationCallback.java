/*
 * Completes a user-triggered location share begun by ShareLocationTask. It dismisses the home
 * screen's progress dialog if it is still showing. Then success sets pendingCount to 1 and failure
 * shows a network toast. The outcome is read from the ApiResponse that the task passed both here
 * and to the push.
 */
package com.lorvirio.spacetime.ui.activities;

import android.widget.Toast;

import com.lorvirio.spacetime.requests.ApiResponse;
import com.lorvirio.spacetime.api.Callback;

class ShareLocationCallback implements Callback<ApiResponse> {
    final ShareLocationTask shareTask;
    final ApiResponse response;
    ShareLocationCallback(ShareLocationTask task, ApiResponse response){
        this.shareTask = task;
        this.response = response;
    }
    @Override
    public void onResult(ApiResponse result) {
        if (shareTask.homeActivity.progressDialog.isShowing()) {
            shareTask.homeActivity.progressDialog.dismiss();
        }
        if (response.success) {
            shareTask.homeActivity.pendingCount = 1;
        } else {
            Toast.makeText(shareTask.homeActivity, "Please check network", Toast.LENGTH_SHORT).show();
        }
    }
}
