/*
 * Walks the sign-in flow screen by screen: the splash screen's update prompt and routing, the
 * phone number screen, the OTP screen with its countdown, resend, SMS reading and email dialog,
 * and the name screen. Each screen is built directly with Robolectric and driven by setting its
 * fields and clicking its views. Outcomes are read from started intents, toasts, dialogs, the
 * session and what the backend recorded. The update prompt and the user privilege come from values
 * written into the FcmTokenStore preferences before the splash starts. Anything that needs a
 * backend answer arrives later, so those tests poll with waitFor rather than asserting at once.
 */
package com.lorvirio.spacetime.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.lorvirio.spacetime.TestSupport;
import com.lorvirio.spacetime.gcm.GcmRegistrationStore;
import com.lorvirio.spacetime.jobs.FcmTokenStore;
import com.lorvirio.spacetime.model.UserProfile;
import com.lorvirio.spacetime.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1 to 4 and 14: splash, phone number, OTP and name screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest extends TestSupport {
    /**
     * Ten digits, which the phone screen accepts, while the five-digit number in the refusal test
     * is turned away.
     */
    private static final String MOBILE = "9876543210";

    /**
     * getNextStartedActivity takes the intent off the shadow's queue, so each call returns the
     * next one and null once the queue is empty; a null result therefore means nothing more was
     * started.
     */
    private static String nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private SplashScreenActivity startSplash() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle();
        return splash;
    }

    /**
     * commit() writes synchronously, so the values are in place when the splash screen reads them
     * on creation; with criticality 3 or 5 and a latest version of 2 the prompt appears, while a
     * latest version of 1 shows none.
     */
    private void storeUpdateInfo(int criticality, int latestVersion) {
        app.getSharedPreferences(FcmTokenStore.getPrefsName(), Context.MODE_PRIVATE).edit()
                .putInt("update_criticality_int", criticality).putInt("update_latest_version", latestVersion).commit();
    }

    private static AlertDialog latestDialog() {
        // The cast passes null through unchanged, which is what getLatestDialog returns when no
        // dialog has been shown.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Presses a dialog button; the dialog hands the press on through the main looper. */
    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    @Test
    public void criticality3OffersUpdateOrLater() {
        // Criticality 3 gives a prompt whose negative button reads Later; the positive button
        // opens the app's store page through a market URI.
        storeUpdateInfo(3, 2);
        SplashScreenActivity splash = startSplash();
        AlertDialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Later", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals("market://details?id=com.lorvirio.spacetime", store.getDataString());
    }

    @Test
    public void criticality3LaterGoesOnToThePhoneScreen() {
        storeUpdateInfo(3, 2);
        SplashScreenActivity splash = startSplash();
        press(latestDialog(), DialogInterface.BUTTON_NEGATIVE);
        // Pressing Later dismisses the prompt and routing goes on; with nobody logged in the next
        // screen is the phone number screen.
        assertEquals(MobileNumberActivity.class.getName(), nextScreen(splash));
    }

    @Test
    public void criticality5CancelClosesTheApp() {
        // Criticality 5 turns the negative button into Cancel, which finishes the splash screen
        // without starting anything else.
        storeUpdateInfo(5, 2);
        SplashScreenActivity splash = startSplash();
        assertEquals("Cancel", latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        press(latestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(splash.isFinishing());
        assertNull(nextScreen(splash));
    }

    @Test
    public void noPromptWhenTheInstalledVersionIsCurrent() {
        // The same criticality with a latest version of 1 counts as up to date, so no dialog
        // exists at all and routing proceeds straight away.
        storeUpdateInfo(5, 1);
        SplashScreenActivity splash = startSplash();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MobileNumberActivity.class.getName(), nextScreen(splash));
    }

    /**
     * The splash screen routes on this long value; writing it here skips the backend.
     */
    private void storePrivilege(long privilege) {
        app.getSharedPreferences(FcmTokenStore.getPrefsName(), Context.MODE_PRIVATE).edit()
                .putLong("config_user_privilege", privilege).commit();
    }

    @Test
    public void loggedInStartRegistersTheDeviceAndRoutesByPrivilege() throws Exception {
        login(MOBILE);
        SplashScreenActivity splash = startSplash();
        assertEquals(HomeActivity.class.getName(), nextScreen(splash));
        // A logged-in start goes to HomeActivity and also registers the device, which finishes
        // later, so the registration flag is polled.
        waitFor(() -> !GcmRegistrationStore.needsRegistration(app));
        // Privilege -1 is set on the backend, fetched through the app's own config call and polled
        // until stored; a fresh splash then routes to NoPrivilegeHomeActivity.
        backend.user(MOBILE).config.put("json_config_user_privilege", -1);
        com.lorvirio.spacetime.api.BackgroundRunner.startFetchConfig(app, new com.lorvirio.spacetime.requests.ApiResponse());
        waitFor(() -> UpdateInfo.getUserPrivilege(app) == -1);
        assertEquals(NoPrivilegeHomeActivity.class.getName(), nextScreen(startSplash()));
        // Privilege 2 written straight into the preferences makes the next fresh splash route to
        // MyLocationHistory; each startSplash builds a new activity, so nextScreen reads that
        // one's intent.
        storePrivilege(2);
        assertEquals(MyLocationHistory.class.getName(), nextScreen(startSplash()));
    }

    @Test
    public void phoneScreenAsksForAnOtpAndOpensTheOtpScreen() {
        MobileNumberActivity screen = Robolectric.buildActivity(MobileNumberActivity.class).setup().get();
        // The click sends the OTP request and the OTP screen opens only once the answer arrives;
        // peek waits without taking the intent, so getNextStartedActivity can still read it.
        screen.mPhoneNumberField.setText(MOBILE);
        screen.mProceedToOTP.performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(OTPActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(MOBILE, next.getStringExtra("extra_mobile_number"));
        // backend.otp gives the code the backend holds for a number, so a non-null value shows
        // that the request reached it.
        assertNotNull(backend.otp(MOBILE));
    }

    @Test
    public void phoneScreenRefusesAnInvalidNumber() {
        MobileNumberActivity screen = Robolectric.buildActivity(MobileNumberActivity.class).setup().get();
        // Five digits are refused on the screen with a toast, and the backend holds no code for
        // that number afterwards.
        screen.mPhoneNumberField.setText("12345");
        screen.mProceedToOTP.performClick();
        assertEquals("Invalid Phone number", ShadowToast.getTextOfLatestToast());
        assertNull(backend.otp("12345"));
    }

    /**
     * Returns the controller rather than the activity, so tests can move the OTP screen through
     * pause, stop and resume.
     */
    private static ActivityController<OTPActivity> otpScreen(String mobile) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OTPActivity.class).putExtra("extra_mobile_number", mobile);
        return Robolectric.buildActivity(OTPActivity.class, intent).setup();
    }

    private OTPActivity otpScreen() {
        return otpScreen(MOBILE).get();
    }

    private void requestOtp() {
        requestOtp(MOBILE);
    }

    private void requestOtp(String mobile) {
        MobileNumberActivity screen = Robolectric.buildActivity(MobileNumberActivity.class).setup().get();
        screen.mPhoneNumberField.setText(mobile);
        screen.mProceedToOTP.performClick();
        // Started screens are kept for the whole application, so those of an earlier login are passed over.
        waitFor(() -> {
            // Each poll takes one intent off the queue, so older entries are dropped one by one
            // until the OTP screen's intent comes up.
            Intent next = shadowOf(screen).getNextStartedActivity();
            return next != null && new ComponentName(app, OTPActivity.class).equals(next.getComponent());
        });
    }

    @Test
    public void otpLogsInANewUserRegistersAndAsksTheName() {
        requestOtp();
        OTPActivity screen = otpScreen();
        // A correct code for a number the backend has not seen yet leads to the name screen; the
        // extra and the session username are both the backend's new user id.
        screen.editTextOTP.setText(backend.otp(MOBILE));
        screen.mOKButton.performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(NameActivity.class.getName(), next.getComponent().getClassName());
        String userId = backend.user(MOBILE).id();
        assertEquals(userId, next.getStringExtra("extra_uuid"));
        assertEquals(userId, SessionManager.getInstance(app).getUsername());
        // Device registration after the login finishes later, so it is polled as the test's last
        // step.
        waitFor(() -> !GcmRegistrationStore.needsRegistration(app));
    }

    @Test
    public void otpOfAKnownUserOpensHome() {
        // The earlier login makes the number a known user, so the same OTP step leads to
        // HomeActivity instead of the name screen.
        login(MOBILE);
        requestOtp();
        OTPActivity screen = otpScreen();
        screen.editTextOTP.setText(backend.otp(MOBILE));
        screen.mOKButton.performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), nextScreen(screen));
    }

    @Test
    public void shortOtpIsRefusedWithoutARequest() {
        OTPActivity screen = otpScreen();
        // Three digits are refused on the field before any request, and the session stays logged
        // out.
        screen.editTextOTP.setText("123");
        screen.mOKButton.performClick();
        assertEquals("Invalid OTP", screen.editTextOTP.getError().toString());
        assertFalse(SessionManager.getInstance(app).isLoggedIn());
    }

    @Test
    public void wrongOtpOffersAResendThatAsksAgain() {
        requestOtp();
        String first = backend.otp(MOBILE);
        OTPActivity screen = otpScreen();
        // The wrong code must differ from the real one: it is 999999 unless that is the real code,
        // in which case it is 999998.
        screen.editTextOTP.setText(first.equals("999999") ? "999998" : "999999");
        screen.mOKButton.performClick();
        // After the refusal the waiting text turns into a resend prompt and the input layout shows
        // the error.
        waitFor(() -> "RESEND OTP".contentEquals(screen.mWaitingText.getText()));
        assertEquals("Invalid OTP!", screen.otpInputLayout.getError().toString());
        // Clicking the resend prompt asks for a new code, which shows as the backend's code
        // changing, and the OK button becoming visible again before the new code is typed.
        screen.mWaitingText.performClick();
        waitFor(() -> !first.equals(backend.otp(MOBILE)));
        waitFor(() -> screen.mOKButton.getVisibility() == android.view.View.VISIBLE);
        screen.editTextOTP.setText(backend.otp(MOBILE));
        screen.mOKButton.performClick();
        waitFor(() -> SessionManager.getInstance(app).isLoggedIn());
    }

    /** SMS_RECEIVED as the platform sends it: one SMS-DELIVER PDU, its text in UCS-2. */
    private static Intent sms(String text) {
        // The text is encoded big-endian two bytes per character, matching the UCS-2 body the PDU
        // declares.
        byte[] body = text.getBytes(java.nio.charset.StandardCharsets.UTF_16BE);
        byte[] pdu = new byte[16 + body.length];
        // The fixed header is copied as it stands, with the body's byte length in its final byte,
        // and the encoded text follows at offset 16.
        System.arraycopy(new byte[]{0, 4, 4, (byte) 0x81, 0x21, 0x43, 0, 8, 0x62, 0x21, 0x61, 0, 0, 0, 0, (byte) body.length}, 0, pdu, 0, 16);
        System.arraycopy(body, 0, pdu, 16, body.length);
        // The pdus array and the format extra are what the platform uses to parse an SMS_RECEIVED
        // broadcast.
        return new Intent("android.provider.Telephony.SMS_RECEIVED").putExtra("pdus", new byte[][]{pdu}).putExtra("format", "3gpp");
    }

    @Test
    public void smsCodeLogsInOnTheOpenScreenOnly() {
        requestOtp();
        ActivityController<OTPActivity> screen = otpScreen(MOBILE);
        Intent sms = sms("SpaceTime: your login code is " + backend.otp(MOBILE));
        // While the screen is stopped the broadcast starts nothing, which the app-level queue
        // shows by being empty.
        screen.pause().stop();
        app.sendBroadcast(sms);
        idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        // After resume the same broadcast starts an intent; handing it back to the screen with
        // newIntent completes the login and marks the code as read from SMS.
        screen.start().resume();
        app.sendBroadcast(sms);
        idle();
        screen.newIntent(shadowOf(app).getNextStartedActivity());
        waitFor(() -> SessionManager.getInstance(app).isLoggedIn());
        assertTrue(screen.get().smsReceived);
    }

    @Test
    public void countdownEndsInAResendThatAsksAgain() {
        requestOtp();
        String first = backend.otp(MOBILE);
        OTPActivity screen = otpScreen();
        // Advancing the main looper's clock by 30 seconds leaves 16 on the countdown, and 16 more
        // seconds end it with RETRY, whose click asks the backend for a new code.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30));
        assertEquals(" 16 seconds", screen.mWaitingText.getText().toString());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(16));
        assertEquals("RETRY", screen.mWaitingText.getText().toString());
        screen.mWaitingText.performClick();
        waitFor(() -> !first.equals(backend.otp(MOBILE)));
    }

    @Test
    public void aSecondUserOnThePhoneRegistersTheDevice() {
        // Two users log in one after the other on the same app, with a logout in between, so
        // registration has to happen again for the second one.
        for (String mobile : new String[]{MOBILE, GUEST}) {
            requestOtp(mobile);
            OTPActivity screen = otpScreen(mobile).get();
            screen.editTextOTP.setText(backend.otp(mobile));
            screen.mOKButton.performClick();
            // backend.user can be null until that number has logged in, so it is checked before
            // its device is read.
            waitFor(() -> !GcmRegistrationStore.needsRegistration(app) && backend.user(mobile) != null
                    && backend.user(mobile).device() != null);
            // Logging out through HomeActivity's menu leaves the app logged out for the next pass
            // of the loop.
            Robolectric.buildActivity(HomeActivity.class).setup().get()
                    .onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(com.lorvirio.spacetime.R.id.action_profile_logout));
        }
    }

    private void enterEmail(OTPActivity screen, String email) {
        screen.modifyEmailAddress.performClick();
        AlertDialog dialog = latestDialog();
        // The dialog's field is found by walking its view tree from the decor view.
        findEditText(dialog.getWindow().getDecorView()).setText(email);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void emailDialogKeepsAValidAddressOnly() {
        OTPActivity screen = otpScreen();
        // A malformed address is refused with a toast, and the email line keeps showing the mobile
        // number.
        enterEmail(screen, "not-an-address");
        assertEquals("Enter valid email. This will be used as your username", ShadowToast.getTextOfLatestToast());
        assertEquals(MOBILE, screen.otpScreenEmailText.getText().toString());
        // A well-formed address replaces it, and emailDialogShown ends up false.
        enterEmail(screen, "ann@example.com");
        assertEquals("ann@example.com", screen.otpScreenEmailText.getText().toString());
        assertFalse(screen.emailDialogShown);
    }

    /**
     * Depth-first search in child order, returning the first EditText met, or null when the tree
     * has none.
     */
    private static EditText findEditText(android.view.View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private NameActivity nameScreen(String userId) {
        // The user id travels in the extra_uuid extra, the same extra the OTP screen sets when it
        // opens this screen.
        Intent intent = new Intent(app, NameActivity.class).putExtra("extra_uuid", userId);
        return Robolectric.buildActivity(NameActivity.class, intent).setup().get();
    }

    @Test
    public void nameIsSavedThenHome() {
        String userId = login(MOBILE);
        NameActivity screen = nameScreen(userId);
        screen.mPhoneNumberField.setText("Ann");
        screen.mProceedToOTP.performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // The name is expected both on the backend and in the locally saved profile.
        assertEquals(HomeActivity.class.getName(), nextScreen(screen));
        assertEquals("Ann", backend.user(MOBILE).name());
        assertEquals("Ann", SessionManager.getInstance(app).loadProfile(userId).getName());
    }

    @Test
    public void refusedNameSendsNothing() {
        String userId = login(MOBILE);
        NameActivity screen = nameScreen(userId);
        // The literal text "null" is refused with a toast, and the backend's name stays the empty
        // string.
        screen.mPhoneNumberField.setText("null");
        screen.mProceedToOTP.performClick();
        assertEquals("Invalid Name", ShadowToast.getTextOfLatestToast());
        assertEquals("", backend.user(MOBILE).name());
    }

    @Test
    public void serverErrorMessageReachesTheScreen() throws Exception {
        String userId = login(MOBILE);
        SessionManager session = SessionManager.getInstance(app);
        UserProfile profile = session.loadProfile(userId);
        // Replacing the saved auth token makes the backend answer with an error, whose message
        // must reach the screen as a toast while the name stays unchanged.
        profile.setAuthTokenString("stale");
        session.saveProfile(profile);
        NameActivity screen = nameScreen(userId);
        screen.mPhoneNumberField.setText("Ann");
        screen.mProceedToOTP.performClick();
        // The request answers later, and getTextOfLatestToast is null until a toast appears, so
        // the test polls for any toast first.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Token Expired", ShadowToast.getTextOfLatestToast());
        assertNotEquals("Ann", backend.user(MOBILE).name());
    }
}
