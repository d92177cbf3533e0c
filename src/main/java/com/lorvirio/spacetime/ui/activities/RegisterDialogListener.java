package com.lorvirio.spacetime.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * OK of the not-registered dialog: a message asks the contact to register on the app.
 */
class RegisterDialogListener implements DialogInterface.OnClickListener {
    final AddNewConnection activity;

    RegisterDialogListener(AddNewConnection activity) {
        this.activity = activity;
    }

    /** Opens the messaging app with the text, addressed to the number in the field. */
    static void sendMessage(AddNewConnection activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SENDTO,
                Uri.parse("smsto:" + activity.mPhoneNumberField.getText().toString()));
        intent.putExtra("sms_body", text);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        sendMessage(activity, "Please register on SpaceTime, so that we can share our locations.");
    }
}
