/*
 * Verifies the one-time code sent by SMS and then moves the user on. onCreate binds the views,
 * shows the number from extra_mobile_number and starts OtpCountdownRunnable after 20 ms. An SMS
 * delivered through onNewIntent can fill in the code and press the verify button itself. Verifying
 * and resending go through BackgroundRunner with OtpResultCallback and OtpVerifyCallback, and
 * registerAndProceed registers the device token when needed before opening the name screen or the
 * home screen. onStart and onStop keep the static currentState and SpaceTimeApplication.initialize
 * in step with whether the screen is visible.
 */
package com.lorvirio.spacetime.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvirio.spacetime.R;
import com.lorvirio.spacetime.SpaceTimeApplication;
import com.lorvirio.spacetime.api.BackgroundRunner;
import com.lorvirio.spacetime.gcm.GcmRegistrationStore;
import com.lorvirio.spacetime.jobs.FcmTokenStore;
import com.lorvirio.spacetime.requests.ApiResponse;
import com.lorvirio.spacetime.session.SessionManager;
import com.lorvirio.spacetime.util.AppLog;
import com.lorvirio.spacetime.util.StringValidator;
import com.google.firebase.iid.FirebaseInstanceId;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AlertDialog;

public class OTPActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Being static, it can be read without an instance. It is "YES" between onStart and onStop,
     * empty after onStop, and null before the first start.
     */
    public static String currentState = null;
    @Bind(R.id.verify_otp_button)
    public Button mOKButton;
    @Bind(R.id.phone_number_field)
    public EditText editTextOTP;
    @Bind(R.id.otp_screeen_email_text)
    public TextView otpScreenEmailText;
    @Bind(R.id.otp_field_input_layout)
    public TextInputLayout otpInputLayout;
    @Bind(R.id.modify_email_address)
    public TextView modifyEmailAddress;
    @Bind(R.id.otp_waiting_message)
    public TextView mWaitingText;
    @Bind(R.id.loading_progress)
    public View loadingProgress;
    /**
     * Once an SMS code has arrived, the countdown no longer offers a resend.
     */
    public boolean smsReceived = false;
    /**
     * Reset to false whenever an SMS code arrives.
     */
    public boolean autoVerify = false;
    public String mobileNumber;
    /**
     * The countdown's seconds; it is 0 again when the countdown offers RETRY, and a resend runs
     * only while it is 0.
     */
    int resendCount = 0;
    /**
     * Once true, it stays true for this instance; from then on an arriving SMS fills the field but
     * no longer taps verify.
     */
    boolean emailDialogShown = false;
    String email = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // Null when the extra is missing. The OTP requests then carry a null mobile.
        mobileNumber = intent.getStringExtra("extra_mobile_number");
        mOKButton.setOnClickListener(this);
        otpScreenEmailText.setText(mobileNumber);

        // The countdown runs on the UI thread once the 20 ms delay has passed.
        mOKButton.postDelayed(new OtpCountdownRunnable(this), 20);

        mWaitingText.setOnClickListener(this);
        modifyEmailAddress.setOnClickListener(this);
        // Taps on the text field clear its error; see onClick.
        editTextOTP.setOnClickListener(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        AppLog.info("Recieved SMS in PhoneNoConfirmationActivity");
        try {
            String message = "";
            String messageExtra = null;
            // The code is taken as the last space-separated word, so "Your code is 4821" splits
            // into four words and gives "4821". Without the extra, message stays empty and nothing
            // else happens.
            if ( intent.hasExtra("sms_message")) {
                messageExtra = intent.getStringExtra("sms_message");
                AppLog.info("messageExtra");
                String[] words = messageExtra.split(" ");
                message = words[ words.length - 1 ];
            }
            // A non-numeric last word is ignored, and the field keeps whatever the user typed.
            if ( StringValidator.isNumeric(message) && !"".equalsIgnoreCase(message) ) {
                smsReceived = true;
                autoVerify = false;
                editTextOTP.setText(message);
                // Moves the cursor to the end of the filled-in code.
                editTextOTP.setSelection(editTextOTP.getText().length());
                if ( !emailDialogShown )
                    mOKButton.performClick();
            }
        }catch(Exception e ){
            // Any failure while parsing or filling is printed and dropped, so super.onNewIntent
            // still runs.
            e.printStackTrace();
        }
        // getIntent is not updated here, so it still returns the launch intent.
        super.onNewIntent(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.modify_email_address:
                showEmailDialog();
                break;
            case R.id.verify_otp_button:
                String enteredPasscode = editTextOTP.getText().toString();

                // Fewer than four characters is rejected: "123" shows the error, while "1234" is
                // sent. Only the length is checked here, not whether the characters are digits.
                if (enteredPasscode.isEmpty() || enteredPasscode.length() < 4) {
                    editTextOTP.setError("Invalid OTP");
                    break;
                }
                ApiResponse userReq = new ApiResponse();
                userReq.otp = enteredPasscode;
                userReq.mobile = mobileNumber;

                setLoading(true);
                // This path passes the activity itself as context, unlike the resend path, which
                // uses the application context.
                BackgroundRunner.startVerifyOtp(this, userReq, new OtpResultCallback(this, userReq));
                break;
            case R.id.otp_waiting_message:
                // Resending asks the server for a new OTP for the same number.
                if ( resendCount == 0 ) {
                    ApiResponse userRequest = new ApiResponse();
                    userRequest.mobile = mobileNumber;
                    setLoading(true);
                    // Shows the progress view; OtpVerifyCallback receives the activity and the
                    // request.
                    BackgroundRunner.startRequestOtp(getApplicationContext(), userRequest, new OtpVerifyCallback(this, userRequest));
                }
                break;
            case R.id.phone_number_field:
                // Tapping the field replaces its error with an empty message.
                editTextOTP.setError("");
                break;
        }
    }

    private void showEmailDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        alertDialogBuilder.setTitle("EMAIL ID FOR REGISTRATION");
        final EditText editText = new EditText(this);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        alertDialogBuilder.setView(editText);

        // EmailInputDialogListener gets the dialog's EditText so it can read the entered text.
        alertDialogBuilder.setPositiveButton("Update", new EmailInputDialogListener( this, editText));
        alertDialogBuilder.setNegativeButton("Cancel", new OtpCancelDialogListener(this));

        alertDialogBuilder.show();
        // Set as soon as the dialog is shown, whether the user then updates or cancels.
        this.emailDialogShown = true;
    }

    /**
     * Called with whether the user is new. When GcmRegistrationStore says registration is needed,
     * it takes the stored FCM token and fetches one from FirebaseInstanceId only when the stored
     * value is non-null but empty. A usable token goes to startRegisterDevice with no callback,
     * and a null or empty one is only logged. It then opens the next screen without waiting for
     * registration.
     */
    void registerAndProceed( boolean newUser) {
        if ( GcmRegistrationStore.needsRegistration(getApplicationContext())) {
            //Device Token
            FcmTokenStore fcmTokenStore = new FcmTokenStore(getApplicationContext());
            String deviceToken = fcmTokenStore.getFcmToken();

            if (deviceToken != null && deviceToken.isEmpty()) {
                try {
                    deviceToken = FirebaseInstanceId.getInstance().getToken();
                }catch(Exception e){
                    // If getToken fails, deviceToken keeps its empty value and the check below
                    // logs it as missing.
                    e.printStackTrace();
                }

                AppLog.error("Got the new token:"+deviceToken);
            }

            if ( deviceToken == null || deviceToken.isEmpty() ) {
                AppLog.error("No device token found yet!");
            } else {
                ApiResponse apiRequest = new ApiResponse();
                apiRequest.deviceToken = deviceToken;
                BackgroundRunner.startRegisterDevice(getApplicationContext(), apiRequest, null);
            }
        }

        Intent homeActivityIntent = null;

        if ( newUser ) {
            // New users go to NameActivity with their username as extra_uuid, and this screen
            // finishes.
            homeActivityIntent = new Intent(this, NameActivity.class);
            homeActivityIntent.putExtra("extra_uuid", SessionManager.getInstance(getApplicationContext()).getUsername());
            startActivity(homeActivityIntent);
            finish();
        } else {
            homeActivityIntent = new Intent(this, SpaceTimeApplication.getInstance().getHomeActivityClass());
            // SINGLE_TOP with NEW_TASK and CLEAR_TASK starts the home class in a fresh task, and
            // clearing the old task removes this screen, so finish is not called here.
            homeActivityIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(homeActivityIntent);
        }

    }

    /**
     * Hides the keyboard on every call, then swaps the progress view and the verify button. The
     * swap is skipped if either view is null.
     */
    final void setLoading(boolean loading) {
        int visibility = loading ? View.VISIBLE : View.GONE;
        hideKeyboard();
        if (loadingProgress != null && mOKButton != null) {
            loadingProgress.setVisibility(visibility);
            mOKButton.setVisibility(loading ? View.GONE : View.VISIBLE);
        }
    }

    private void hideKeyboard(){
        // The soft keyboard is hidden through a focused view's window token; with no focused view,
        // nothing is done.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Marks the screen stopped and passes false to initialize, mirroring onStart.
        currentState = "";
        SpaceTimeApplication.initialize(getApplicationContext(), false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Marks the screen started and passes true to initialize; onStop undoes both.
        currentState = "YES";
        SpaceTimeApplication.initialize(getApplicationContext(), true);
    }
}
