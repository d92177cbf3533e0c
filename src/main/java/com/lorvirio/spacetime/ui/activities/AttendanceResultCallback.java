/*
 * Handles the result of the attendance push started by AttendanceMarkingTask: dismisses the task's
 * dialog, then on success sets attendanceCount to 1 and labels the button as marked, or on failure
 * asks the user to check the network and offers a retry.
 */
package com.lorvirio.spacetime.ui.activities;

import android.widget.Toast;

import com.lorvirio.spacetime.api.Callback;
import com.lorvirio.spacetime.requests.ApiResponse;

class AttendanceResultCallback implements Callback<ApiResponse> {
    final AttendanceMarkingTask task;
    final ApiResponse result;

    AttendanceResultCallback(AttendanceMarkingTask task, ApiResponse result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void onResult(ApiResponse response) {
        if (task.progressDialog != null && task.progressDialog.isShowing())
            task.progressDialog.dismiss();
        // Reads the ApiResponse given at construction, not the response argument.
        if (result.success) {
            task.activity.attendanceCount = 1;
            Toast.makeText(task.activity, "Attendance marked successfully", Toast.LENGTH_SHORT).show();
            task.activity.shareLocationButton.setText("Attendance marked");
        } else {
            Toast.makeText(task.activity, "Please check network", Toast.LENGTH_SHORT).show();
            task.activity.shareLocationButton.setText("Retry");
        }
    }
}
