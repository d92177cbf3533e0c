/*
 * Connects MobileNumberActivity's three annotated fields to views in its layout. bind looks up
 * each id in source, casts the view to the field's type and stores it on target, and unbind sets
 * all three back to null.
 */
package com.lorvirio.spacetime.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.lorvirio.spacetime.R;

public class MobileNumberActivity$$ViewBinder<T extends com.lorvirio.spacetime.ui.activities.MobileNumberActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is absent, and the quoted text
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.phone_number_field, "field 'mPhoneNumberField'");
    target.mPhoneNumberField = finder.castView(view, R.id.phone_number_field, "field 'mPhoneNumberField'");
    view = finder.findRequiredView(source, R.id.proceed_to_otp_page, "field 'mProceedToOTP'");
    target.mProceedToOTP = finder.castView(view, R.id.proceed_to_otp_page, "field 'mProceedToOTP'");
    view = finder.findRequiredView(source, R.id.loading_progress, "field 'loadingProgress'");
    // No cast is needed because the field is declared as a plain View.
    target.loadingProgress = view;
  }

  @Override public void unbind(T target) {
    target.mPhoneNumberField = null;
    target.mProceedToOTP = null;
    target.loadingProgress = null;
  }
}
