/*
 * Asks the user for a name and sends it to the server. The uuid comes from the launching intent's
 * extra_uuid. Tapping the button checks the text with StringValidator.isMeaningful, builds an
 * ApiResponse with userId and name, and switches to the progress view. It then calls
 * BackgroundRunner.startUpdateUserName, with NameCheckCallback receiving this activity and the
 * request.
 */
package com.lorvirio.spacetime.ui.activities;

import android.content.Intent;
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

public class NameActivity extends AppCompatActivity implements View.OnClickListener {
    @Bind(R.id.phone_number_field)
    public EditText mPhoneNumberField;
    @Bind(R.id.proceed_to_otp_page)
    public Button mProceedToOTP;
    @Bind(R.id.loading_progress)
    public View loadingProgress;
    private String uuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_name);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // This is null when launched without extra_uuid, and is then sent as a null userId.
        uuid = intent.getStringExtra("extra_uuid");
        mProceedToOTP.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.proceed_to_otp_page:
                // A failed check shows a toast and leaves the button visible, so the user can edit
                // the name and retry.
                if (!StringValidator.isMeaningful(mPhoneNumberField.getText().toString())) {
                    Toast.makeText(this, "Invalid Name", Toast.LENGTH_SHORT).show();
                    break;
                }
                String name = mPhoneNumberField.getText().toString();



                ApiResponse apiRequest = new ApiResponse();
                apiRequest.userId = uuid;
                apiRequest.name = name;

                setLoading(true);
                // The runner gets the application context, while the callback keeps a reference to
                // this activity.
                BackgroundRunner.startUpdateUserName(getApplicationContext(), apiRequest, new NameCheckCallback(this, apiRequest));
                break;

            default:
                break;
        }
    }

    /**
     * Swaps the progress view and the button, and skips the swap when either bound view is null.
     */
    void setLoading(boolean loading) {
        int visibility = loading ? View.VISIBLE : View.GONE;
        if (loadingProgress != null && mProceedToOTP != null) {
            loadingProgress.setVisibility(visibility);
            mProceedToOTP.setVisibility(loading ? View.GONE : View.VISIBLE);
        }
    }

}
