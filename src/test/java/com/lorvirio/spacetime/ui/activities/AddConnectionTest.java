/*
 * Drives AddNewConnection: typing a number, pressing the proceed button, reading the dialog that
 * follows and checking the SMS intent its OK button starts. send waits for a dialog newer than the
 * one present before the click, so it returns only after the request has finished; pressOk clicks
 * the positive button, idles and returns the next started activity. PickedContact is a provider
 * registered under the picked.contact authority that answers any query with one row holding its
 * static number, which lets pick feed onActivityResult a contact URI. Each test logs in first, so
 * the screen has a session and the target number is known to the backend or not.
 */
package com.lorvirio.spacetime.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v7.app.AlertDialog;

import com.lorvirio.spacetime.TestSupport;
import com.lorvirio.spacetime.model.UserProfile;
import com.lorvirio.spacetime.provider.DatabaseHelper;
import com.lorvirio.spacetime.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 11: adding a connection by number or from the contacts. */
@RunWith(RobolectricTestRunner.class)
public class AddConnectionTest extends TestSupport {

    /** The contacts app's answer to a pick: one row with the picked number. */
    public static class PickedContact extends ContentProvider {
        /**
         * Static so pick can set it before Robolectric creates the provider; each query reads
         * whatever was set last.
         */
        static String number;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Ignores every argument and returns a single row with the current number and the
            // display name Gita.
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.Contacts.DISPLAY_NAME});
            cursor.addRow(new Object[]{number, "Gita"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private AddNewConnection screen() {
        return Robolectric.buildActivity(AddNewConnection.class).setup().get();
    }

    private AlertDialog send(AddNewConnection screen, String number) {
        // Remembering the dialog shown before the click makes the wait end only on a new one;
        // otherwise a dialog from an earlier send would satisfy it at once.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        screen.mPhoneNumberField.setText(number);
        screen.mProceedToOTP.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private Intent pressOk(AddNewConnection screen, AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs queued main-looper work so the activity started by the click is recorded before it
        // is read.
        idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void requestIsSentAndOkRemindsTheContact() {
        login(GUEST);
        login(HOST);
        AddNewConnection screen = screen();
        AlertDialog dialog = send(screen, GUEST);
        // Sending to a registered number adds one guest-updates row for it before OK is pressed.
        assertEquals(1, count(DatabaseHelper.GUEST_UPDATES_URI, "guest_mobile=?", GUEST));
        Intent message = pressOk(screen, dialog);
        assertEquals(Intent.ACTION_SENDTO, message.getAction());
        assertEquals("smsto:" + GUEST, message.getDataString());
        assertEquals("I have sent you a request on SpaceTime. Please accept it to share your location with me.",
                message.getStringExtra("sms_body"));
        // A second send to the same number from a new screen must not add another row; the count
        // stays at 1.
        send(screen(), GUEST);
        assertEquals(1, count(DatabaseHelper.GUEST_UPDATES_URI, "guest_mobile=?", GUEST));
    }

    @Test
    public void afterAFailedRequestTheButtonIsBackForASecondTry() throws Exception {
        login(GUEST);
        SessionManager session = SessionManager.getInstance(app);
        UserProfile profile = session.loadProfile(login(HOST));
        // Replaces the saved token so the server refuses the request; the screen shows a Token
        // Expired toast and must make the proceed button visible again.
        profile.setAuthTokenString("stale");
        session.saveProfile(profile);
        AddNewConnection screen = screen();
        screen.mPhoneNumberField.setText(GUEST);
        screen.mProceedToOTP.performClick();
        waitFor(() -> "Token Expired".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(android.view.View.VISIBLE, screen.mProceedToOTP.getVisibility());
    }

    @Test
    public void unregisteredNumberGetsAnInvitation() {
        login(HOST);
        AddNewConnection screen = screen();
        // GUEST never logged in here, so OK leads to an invitation SMS and no guest-updates row is
        // written.
        Intent message = pressOk(screen, send(screen, GUEST));
        assertEquals("smsto:" + GUEST, message.getDataString());
        assertEquals("Please register on SpaceTime, so that we can share our locations.", message.getStringExtra("sms_body"));
        assertEquals(0, count(DatabaseHelper.GUEST_UPDATES_URI, null));
    }

    @Test
    public void ownAndInvalidNumbersAreRefused() {
        login(HOST);
        AddNewConnection screen = screen();
        // One's own number gets a prompt toast and a five-digit number an Invalid Phone number
        // toast; neither opens a dialog, checked after idling so a queued dialog would have had
        // time to show.
        screen.mPhoneNumberField.setText(HOST);
        screen.mProceedToOTP.performClick();
        assertEquals("Enter the phone number of person you want to connect with.", ShadowToast.getTextOfLatestToast());
        screen.mPhoneNumberField.setText("98765");
        screen.mProceedToOTP.performClick();
        assertEquals("Invalid Phone number", ShadowToast.getTextOfLatestToast());
        idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    private void pick(AddNewConnection screen, String number) {
        PickedContact.number = number;
        // Registers the provider under picked.contact on each pick, then hands the screen a result
        // with request code 100 as if the contacts picker had returned a row from it.
        Robolectric.setupContentProvider(PickedContact.class, "picked.contact");
        screen.onActivityResult(100, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picked.contact/1")));
    }

    @Test
    public void contactsNeedPermissionThenThePickedNumberFillsTheField() {
        login(HOST);
        AddNewConnection screen = screen();
        screen.findViewById(com.lorvirio.spacetime.R.id.choose_from_contacts).performClick();
        // The first tap only requests READ_CONTACTS; after the grant the second tap starts an
        // ACTION_PICK for a result.
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        screen.findViewById(com.lorvirio.spacetime.R.id.choose_from_contacts).performClick();
        assertEquals(Intent.ACTION_PICK, shadowOf(screen).getNextStartedActivityForResult().intent.getAction());
        pick(screen, "+91 98765 43210");
        // "+91 98765 43210" ends up in the field as the ten digits 9876543210, while "12345" is
        // refused with an Invalid number toast.
        assertEquals("9876543210", screen.mPhoneNumberField.getText().toString());
        pick(screen, "12345");
        assertEquals("Invalid number", ShadowToast.getTextOfLatestToast());
    }
}
