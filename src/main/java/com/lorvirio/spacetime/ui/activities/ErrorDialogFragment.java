package com.lorvirio.spacetime.ui.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.b.ab;

import com.google.android.gms.common.c_2;

public class ErrorDialogFragment extends ab {


  @Override
  public Dialog c(Bundle savedInstanceState) {
    // The error code must be stored under "dialog_error". It is shown with request code 100.
    int errorCode = this.h().getInt("dialog_error");
    // Get the error dialog from Google Play services
    return c_2.a().a(
        this.j(),
        errorCode,
        100);
  }

  /**
   * Empty body without a super call, so dismissal triggers nothing else here.
   */
  @Override
  public void onDismiss(DialogInterface dialog) {

  }
}
