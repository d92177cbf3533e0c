/*
 * When its dialog is dismissed, requests the READ_CONTACTS runtime permission for AddNewConnection
 * with request code 100. TargetApi marks the call as needing API 23.
 */
package com.lorvirio.spacetime.ui.activities;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.os.Build;

class PermissionDialogDismissListener implements DialogInterface.OnDismissListener {
    final AddNewConnection activity;
    PermissionDialogDismissListener(AddNewConnection activity) {
      this.activity = activity;
    }
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, 100);
    }
}
