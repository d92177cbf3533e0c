/*
 * Handles taps on the attendance button: refuses when attendance is already marked or a marking
 * task is running, otherwise relabels the button and starts a fresh AttendanceMarkingTask.
 */
package com.lorvirio.spacetime.ui.activities;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

class MarkAttendanceClickListener implements View.OnClickListener {
    final NoPrivilegeHomeActivity activity;

    MarkAttendanceClickListener(NoPrivilegeHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // attendanceCount becomes 1 only after AttendanceResultCallback sees a successful push.
        if (activity.attendanceCount == 1) {
            Toast.makeText(activity, "Your attendance is already marked", Toast.LENGTH_SHORT).show();
        }
        else {
            // markingInProgress stays true while a marking task runs, so a second tap cannot start
            // another one.
            if (activity.markingInProgress) {
                Toast.makeText(activity, "Please wait. Attendance marking is in progress", Toast.LENGTH_SHORT).show();
            } else {
                activity.shareLocationButton.setText("Marking your attendance. Please wait!");
                // A new task on every start, because an AsyncTask instance can be executed only
                // once.
                activity.markingTask = new AttendanceMarkingTask(activity);
                activity.markingTask.execute(new Context[]{activity});
                // An extra notice when no fix is known yet, since the task will then wait for one.
                if (activity.lastLocation == null) {
                    Toast.makeText(activity, "Marking your attendance. Please wait", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
