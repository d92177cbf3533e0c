package com.lorvirio.spacetime.ui.activities;

import android.content.DialogInterface;

/**
 * OK of the request-sent dialog: a message asks the contact to accept the request.
 */
class RemindDialogListener implements DialogInterface.OnClickListener {
    final AddNewConnection activity;

    RemindDialogListener(AddNewConnection activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        RegisterDialogListener.sendMessage(activity,
                "I have sent you a request on SpaceTime. Please accept it to share your location with me.");
    }
}
