/*
 * Lets the user send a connection request to another user by phone number. The number is typed in,
 * or filled from a contact picked in the system picker; on Android M and later the picker first
 * needs READ_CONTACTS. Request code 100 serves both that permission and the picker result.
 * Proceeding checks the number's format and that it is not the user's own, then shows the spinner
 * and hands the request to BackgroundRunner with a callback that holds this activity and the
 * request.
 */
package com.lorvirio.spacetime.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvirio.spacetime.R;
import com.lorvirio.spacetime.api.BackgroundRunner;
import com.lorvirio.spacetime.requests.ApiResponse;
import com.lorvirio.spacetime.session.SessionManager;
import com.lorvirio.spacetime.util.StringValidator;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

public class AddNewConnection extends AppCompatActivity implements View.OnClickListener
{

    /**
     * Filled by ButterKnife.bind in onCreate, which must run before any of these fields is read.
     */
    @Bind(R.id.phone_number_field)
    public EditText mPhoneNumberField;
    @Bind(R.id.proceed_to_otp_page)
    public Button mProceedToOTP;
    @Bind(R.id.loading_progress)
    public View loadingProgress;

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_connection);
        ButterKnife.bind(this);
        mProceedToOTP.setOnClickListener(this);

        // The contacts button is not a bound field, so it is wired here; both buttons' clicks
        // reach onClick.
        findViewById(R.id.choose_from_contacts).setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.proceed_to_otp_page:
                // Read once here and sent as the receiver number; the checks below read the field
                // again.
                String phoneNumber = mPhoneNumberField.getText().toString();
                if (StringValidator.isPhoneNumber(mPhoneNumberField.getText().toString()) == false)
                {
                    Toast.makeText(AddNewConnection.this, "Invalid Phone number", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    SessionManager manager = SessionManager.getInstance(AddNewConnection.this);
                    // Compares against the logged-in user's stored mobile, ignoring case, so a
                    // request to one's own number is refused with the toast below.
                    if(manager.loadProfile(manager.getUsername()).getMobileString().equalsIgnoreCase(mPhoneNumberField.getText().toString()) == false)
                    {
                        ApiResponse request = new ApiResponse();
                        request.receiverNumber = phoneNumber;
                        request.senderUsername = SessionManager.getInstance(getApplicationContext()).getUsername();
                        // The proceed button is hidden behind the spinner before the background
                        // call starts, so it can't be tapped again while the request is pending.
                        setLoadingState(true);
                        BackgroundRunner.startAddConnection(AddNewConnection.this.getApplicationContext(), request, new AddNewConnectionCallback(AddNewConnection.this, request));
                    }
                    else
                    {
                        Toast.makeText(this, "Enter the phone number of person you want to connect with.", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case R.id.choose_from_contacts:
                checkContactsPermissionAndPick();
                break;
        }
    }

    @Override
    public void finish()
    {
        super.finish();
        // Pairs with the slide-in-up opening used by the home screens: the old screen stays and
        // this one slides out downward.
        overridePendingTransition(R.anim.stay, R.anim.activity_slide_out_bottom);
    }


    /**
     * Not called within this class. The dialog can't be cancelled, so the user must press OK,
     * which is handled by a listener built with this activity.
     */
    final void showRequestSentDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
        builder.setTitle("Request sent successfully");
        builder.setMessage("Remind your contact to accept your request with a message");
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new RemindDialogListener(this));
        builder.show();
    }

    /**
     * Uses the same non-cancellable shape as the sent dialog; its text tells the user the contact
     * isn't registered, and it has its own OK listener.
     */
    final void showNotRegisteredDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
        builder.setTitle("User not yet registered");
        builder.setMessage("Send a message to your contact to register on the app");
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new RegisterDialogListener(this));
        builder.show();
    }

    /**
     * Returns true when the package manager knows the name, and false when the lookup throws
     * NameNotFoundException.
     */
    private boolean isPackageInstalled(String packagename)
    {
        PackageManager pm = getPackageManager();
        boolean appInstalled = false;
        try
        {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            appInstalled = true;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            appInstalled = false;
        }
        return appInstalled;
    }


    /**
     * Swaps the spinner and the proceed button: true shows the spinner and removes the button from
     * the layout, false does the reverse. Does nothing while either view reference is null, as
     * after the binder's unbind.
     */
    void setLoadingState(boolean loadingState)
    {
        if (loadingProgress != null && mProceedToOTP != null)
        {
            loadingProgress.setVisibility(loadingState == true ? View.VISIBLE : View.GONE);
            mProceedToOTP.setVisibility(loadingState == true ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Any non-OK result, such as backing out of the picker, is only logged; an OK result with
        // a code other than 100 is ignored.
        if (resultCode == RESULT_OK)
        {
            switch (requestCode)
            {
                case 100:
                    handleContactResult(data);
                    break;
            }
        }
        else
        {
            Log.e("MainActivity", "Failed to pick contact");
        }
    }

    private void handleContactResult(Intent data)
    {
        Cursor cursor = null;
        try
        {
            String phoneNumber = null;
            Uri contactUri = data.getData();
            // The picker returns a URI to one phone data row, so the cursor carries the
            // Phone.NUMBER column read below.
            cursor = getContentResolver().query(contactUri, null, null, null, null);
            cursor.moveToFirst();
            final int column = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            final int columnName = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
            phoneNumber = cursor.getString(column);
            String name = cursor.getString(columnName);
            // Only whitespace is removed; other characters stay. Example: +1 555 010 1234 becomes
            // +15550101234 (12 chars), so the start is 2 and the field gets 5550101234. A
            // 10-character number is kept whole; 9 or fewer shows the toast.
            phoneNumber = phoneNumber.trim().replaceAll("\\s", "");
            if (phoneNumber.length() > 9)
            {
                int subStringStartPosition = phoneNumber.length() - 10; // Keep only the last 10 digits, dropping any prefix
                String number = phoneNumber.substring(subStringStartPosition, phoneNumber.length());
                mPhoneNumberField.setText(number);
            }
            else
            {
                Toast.makeText(AddNewConnection.this, "Invalid number", Toast.LENGTH_SHORT).show();
            }
        }
        catch (Exception e)
        {
            // Any failure, such as null data, an empty cursor or a missing column, is printed and
            // the field is left unchanged.
            e.printStackTrace();
        }
        finally
        {
            // Runs whether or not reading succeeded; cursor is still null only if the query was
            // never reached.
            if (cursor != null)
            {
                cursor.close();
            }
        }
    }

    /**
     * Opens the contact picker at once if READ_CONTACTS is already held, otherwise asks for it. A
     * grant arrives later in onRequestPermissionsResult, which opens the picker itself.
     */
    public void checkContactsPermissionAndPick()
    {
        // Before Android M the permission is granted at install time, so the picker opens
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            if (ContextCompat.checkSelfPermission(AddNewConnection.this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED)
            {

                // Should we show an explanation?
                if (ActivityCompat.shouldShowRequestPermissionRationale(AddNewConnection.this, Manifest.permission.READ_CONTACTS))
                {
                    // Show an explanation to the user
                    AlertDialog.Builder alert = new AlertDialog.Builder(this);
                    // Shown when the user has denied the permission before; what happens once the
                    // dialog closes is left to its dismiss listener.
                    alert.setTitle("Contacts access needed");
                    alert.setPositiveButton(android.R.string.ok, null);
                    alert.setMessage("please confirm Contacts access");
                    alert.setOnDismissListener(new PermissionDialogDismissListener(AddNewConnection.this));
                    alert.show();
                }
                else
                {
                    // No explanation needed, we can request the permission.
                    requestPermissions(new String[]{
                                    Manifest.permission.READ_CONTACTS}, 100);
                }
            }
            else
            {
                // User already granted permission
                launchContactPicker();
            }
        }
        else
        {
            launchContactPicker();
        }
    }

    public void launchContactPicker()
    {
        final Intent openContactPickerIntent =
                new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        // Code 100 routes the picked contact through onActivityResult to handleContactResult.
        startActivityForResult(openContactPickerIntent, 100);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults)
    {
        switch (requestCode)
        {
            case 100:
            {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    // Permission was granted, pick a contact.
                    launchContactPicker();
                }
                // An empty or denied result does nothing; the user has to tap the contacts button
                // again.
                return;
            }
        }
    }

}
