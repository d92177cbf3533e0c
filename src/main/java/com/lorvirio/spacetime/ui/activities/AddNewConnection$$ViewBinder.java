/*
 * Binds and releases the three views of AddNewConnection. bind looks up each view by id and fails
 * if it is absent, then casts the first two into the target's typed fields. unbind nulls the same
 * fields, so the activity no longer holds the views.
 */
package com.lorvirio.spacetime.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.lorvirio.spacetime.R;

public class AddNewConnection$$ViewBinder<T extends AddNewConnection> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.phone_number_field, "field 'mPhoneNumberField'");
    target.mPhoneNumberField = finder.castView(view, R.id.phone_number_field, "field 'mPhoneNumberField'");
    view = finder.findRequiredView(source, R.id.proceed_to_otp_page, "field 'mProceedToOTP'");
    target.mProceedToOTP = finder.castView(view, R.id.proceed_to_otp_page, "field 'mProceedToOTP'");
    view = finder.findRequiredView(source, R.id.loading_progress, "field 'loadingProgress'");
    // Stored without a cast, since the field is a plain View.
    target.loadingProgress = view;
  }

  @Override public void unbind(T target) {
    target.mPhoneNumberField = null;
    target.mProceedToOTP = null;
    target.loadingProgress = null;
  }
}
