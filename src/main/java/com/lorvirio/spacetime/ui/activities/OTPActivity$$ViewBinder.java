/*
 * Connects OTPActivity's seven annotated fields to views. bind finds each id in source, casts the
 * view to the field's type and assigns it to target, and unbind nulls all seven so the activity no
 * longer holds them. A missing id fails in findRequiredView with a message naming the field.
 */
package com.lorvirio.spacetime.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.lorvirio.spacetime.R;

public class OTPActivity$$ViewBinder<T extends com.lorvirio.spacetime.ui.activities.OTPActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.verify_otp_button, "field 'mOKButton'");
    target.mOKButton = finder.castView(view, R.id.verify_otp_button, "field 'mOKButton'");
    // The OTP text field is found under phone_number_field, the same id the phone and name screens
    // use for their text fields.
    view = finder.findRequiredView(source, R.id.phone_number_field, "field 'editTextOTP'");
    target.editTextOTP = finder.castView(view, R.id.phone_number_field, "field 'editTextOTP'");
    view = finder.findRequiredView(source, R.id.otp_screeen_email_text, "field 'otpScreenEmailText'");
    target.otpScreenEmailText = finder.castView(view, R.id.otp_screeen_email_text, "field 'otpScreenEmailText'");
    // Cast to TextInputLayout, so the layout's view with this id must be of that type.
    view = finder.findRequiredView(source, R.id.otp_field_input_layout, "field 'otpInputLayout'");
    target.otpInputLayout = finder.castView(view, R.id.otp_field_input_layout, "field 'otpInputLayout'");
    view = finder.findRequiredView(source, R.id.modify_email_address, "field 'modifyEmailAddress'");
    target.modifyEmailAddress = finder.castView(view, R.id.modify_email_address, "field 'modifyEmailAddress'");
    view = finder.findRequiredView(source, R.id.otp_waiting_message, "field 'mWaitingText'");
    target.mWaitingText = finder.castView(view, R.id.otp_waiting_message, "field 'mWaitingText'");
    view = finder.findRequiredView(source, R.id.loading_progress, "field 'loadingProgress'");
    // Stored as a plain View, so no cast is needed.
    target.loadingProgress = view;
  }

  /**
   * Each field is set to null independently, so the order does not matter.
   */
  @Override public void unbind(T target) {
    target.mOKButton = null;
    target.editTextOTP = null;
    target.otpScreenEmailText = null;
    target.otpInputLayout = null;
    target.modifyEmailAddress = null;
    target.mWaitingText = null;
    target.loadingProgress = null;
  }
}
