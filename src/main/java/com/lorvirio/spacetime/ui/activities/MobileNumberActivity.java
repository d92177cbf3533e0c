/*
 * Collects a phone number and asks the server for an OTP. After ButterKnife binds the views, a tap
 * on the proceed button validates the text and builds an ApiResponse carrying only the mobile. It
 * then hides the button behind the progress view and hands the request to
 * BackgroundRunner.startRequestOtp. MobileNumberCallback receives this activity, the request and
 * the number so it can act on the result.
 */
package com.lorvirio.spacetime.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvirio.spacetime.R;
import com.lorvirio.spacetime.api.BackgroundRunner;
import com.lorvirio.spacetime.requests.ApiResponse;
import com.lorvirio.spacetime.util.StringValidator;
import android.support.v7.app.AppCompatActivity;

public class MobileNumberActivity extends AppCompatActivity implements View.OnClickListener {
    @Bind(R.id.phone_number_field)
    public EditText mPhoneNumberField;
    @Bind(R.id.proceed_to_otp_page)
    public Button mProceedToOTP;
    @Bind(R.id.loading_progress)
    public View loadingProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_number);
        ButterKnife.bind(this);
        mProceedToOTP.setOnClickListener(this);
    }

    @Override
        public void onClick(View v) {
        switch (v.getId()) {
            case R.id.proceed_to_otp_page:
                // An invalid number only shows a toast. No request is sent and the loading state
                // is not entered.
                if (!StringValidator.isPhoneNumber(mPhoneNumberField.getText().toString())) {
                    Toast.makeText(this, "Invalid Phone number", Toast.LENGTH_SHORT).show();
                    break;
                }
                String phoneNo = mPhoneNumberField.getText().toString();
                ApiResponse userRequest = new ApiResponse();
                userRequest.mobile = phoneNo;

                setLoading(true);
                // The runner gets the application context, while the callback holds the activity
                // itself.
                BackgroundRunner.startRequestOtp(getApplicationContext(), userRequest, new MobileNumberCallback(this, userRequest, phoneNo));
                break;
            default:
                break;
        }
    }

    /**
     * Shows either the progress view or the proceed button, never both. It does nothing if either
     * field is null, as after unbind has cleared them.
     */
    void setLoading(boolean loading) {
        int visibility = loading ? View.VISIBLE : View.GONE;
        if (loadingProgress != null && mProceedToOTP != null) {
            loadingProgress.setVisibility(visibility);
            mProceedToOTP.setVisibility(loading ? View.GONE : View.VISIBLE);
        }
    }
}
