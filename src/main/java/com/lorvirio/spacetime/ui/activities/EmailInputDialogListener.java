/*
 * Handles the OK click of the OTP screen's email dialog. The typed text is trimmed and checked
 * with StringValidator. A valid address is copied into OTPActivity's email field and on-screen
 * text. An invalid one only raises a toast, without calling dismiss or resetting emailDialogShown.
 */
package com.lorvirio.spacetime.ui.activities;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.lorvirio.spacetime.util.StringValidator;

class EmailInputDialogListener implements DialogInterface.OnClickListener {
    final OTPActivity activity;
    final EditText emailField;

    EmailInputDialogListener(OTPActivity activity, EditText emailField) {
        this.activity = activity;
        this.emailField = emailField;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Trimming keeps surrounding spaces from failing validation or being stored with the
        // address.
        String userEmail = emailField.getText().toString().trim();
        if (StringValidator.isEmailAddress(userEmail)) {
            // A valid address is stored in email and shown on screen. Only then is the dialog
            // dismissed and emailDialogShown reset.
            activity.email = userEmail;
            activity.otpScreenEmailText.setText(activity.email);
            dialog.dismiss();
            activity.emailDialogShown = false;
        } else {
            Toast.makeText(activity, "Enter valid email. This will be used as your username", Toast.LENGTH_SHORT).show();
        }
    }
}
