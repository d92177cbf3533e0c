/*
 * Shows the Google Play services error dialog for the code stored under the dialog_error argument,
 * with request code 100. Arguments must be set before the dialog is created, since getArguments is
 * read without a null check.
 */
package com.lorvirio.spacetime.ui.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.google.android.gms.common.GoogleApiAvailability;

public class ErrorDialogFragment extends DialogFragment {


  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    int errorCode = this.getArguments().getInt("dialog_error");
    // Get the error dialog from Google Play services
    return GoogleApiAvailability.getInstance().getErrorDialog(
        this.getActivity(),
        errorCode,
        100);
  }

  @Override
  public void onDismiss(DialogInterface dialog) {

  }
}
