/*
 * Entry screen that decides where the app goes next. Each onResume clears pending splash
 * callbacks, cancels notifications and posts SplashUpdateRunnable, which calls checkForUpdate.
 * onPause removes the callbacks so nothing fires while the screen is hidden. checkForUpdate either
 * shows an update prompt, whose buttons lead back to checkAuthAndProceed or finish the activity,
 * or goes straight to checkAuthAndProceed. That method registers the device token if needed for a
 * logged-in user and opens home, or sends anyone else to the mobile-number screen.
 */
package com.lorvirio.spacetime.ui.activities;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.lorvirio.spacetime.R;
import com.lorvirio.spacetime.SpaceTimeApplication;
import com.lorvirio.spacetime.gcm.GcmRegistrationStore;
import com.lorvirio.spacetime.requests.ApiResponse;
import com.lorvirio.spacetime.jobs.FcmTokenStore;
import com.lorvirio.spacetime.session.SessionManager;
import com.lorvirio.spacetime.api.BackgroundRunner;
import com.lorvirio.spacetime.util.AppLog;
import com.lorvirio.spacetime.util.DeviceUtil;
import com.google.firebase.iid.FirebaseInstanceId;
import android.support.v7.app.AlertDialog;
import android.support.v4.content.ContextCompat;

public class SplashScreenActivity extends Activity {

    /**
     * Read from the extra_notification intent extra; it only decides whether the splash layout is
     * set.
     */
    boolean fromNotification = false;
    private SessionManager userSession;
    private Context appContext;
    private NotificationManager notificationManager;
    /**
     * Delay before the update check; both branches of onCreate set it to 0, replacing the initial
     * 700, so the check is posted to run at once.
     */
    private int delayMillis;
    /**
     * Created on the main looper on first resume and reused afterwards, so the update check, its
     * dialogs and activity starts all run on the UI thread.
     */
    Handler splashHandler;
    /**
     * A single runnable serves every post, so removeCallbacksAndMessages(null) cancels whichever
     * one is pending.
     */
    Runnable splashRunnable = new SplashUpdateRunnable(this);
    /**
     * Kept so that checkForUpdate can tell whether a prompt is still on screen.
     */
    private AlertDialog updateDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = getApplicationContext();
        Intent thisIntent = getIntent();
        AppLog.error("Splashscreen. onCreate" + System.currentTimeMillis());
        fromNotification = thisIntent.getBooleanExtra("extra_notification", false);
        delayMillis = 700;
        // A launch from a notification skips setContentView, so no splash layout is drawn.
        if (fromNotification) {
            delayMillis = 0;
        } else {
            delayMillis = 0;
            setContentView(R.layout.activity_splash_screen);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // setStatusBarColor exists only from Lollipop, and it takes effect only with the
        // system-bar-backgrounds flag set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

// finally change the color
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.app_primary_color_green_dark));
        }
        if (splashHandler == null) {
            splashHandler = new Handler(getMainLooper());
        } else {
            // Clears any post left from an earlier resume, so the update check cannot run twice.
            splashHandler.removeCallbacksAndMessages(null);
        }
        cancelNotifications();
        FcmTokenStore.getPrefsName();
        splashHandler.postDelayed(splashRunnable, delayMillis);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (splashHandler != null) {
            splashHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * A logged-in user goes to the home screen, after the device registration if it is needed.
     * Anyone else goes to the mobile number screen. Both paths finish this activity.
     */
    public void checkAuthAndProceed() {
        userSession = SessionManager.getInstance(getApplicationContext());
        if (userSession.isLoggedIn()) {

            // Registration is tried only for a logged-in user; home opens afterwards whether or
            // not a token was sent.
            if (GcmRegistrationStore.needsRegistration(appContext)) {
                FcmTokenStore tokenStore = new FcmTokenStore(appContext);
                String token = tokenStore.getFcmToken();
                // Only an empty stored token triggers a direct Firebase fetch; an exception is
                // only printed and leaves the token empty.
                if (token != null && token.isEmpty()) {
                    try {
                        token = FirebaseInstanceId.getInstance().getToken();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    AppLog.error("Got the new token");
                }
                // Registration runs only with a non-empty token; otherwise a log line is all that
                // happens.
                if (token != null && !token.isEmpty()) {
                    // The token is carried to startRegisterDevice in the request's deviceToken field.
                    ApiResponse request = new ApiResponse();
                    request.deviceToken = token;
                    // With a null callback, the splash does not wait for registration before
                    // opening home.
                    BackgroundRunner.startRegisterDevice(appContext, request, null);
                } else {
                    AppLog.error("No device token found yet!");
                }
            }
            openHomeScreen(false, false);
        } else {
            // The target class comes from the application object. overridePendingTransition(0, 0)
            // removes the animation, and finish keeps the splash out of the back stack.
            startActivity(new Intent(this, SpaceTimeApplication.getInstance().getMobileNumberActivityClass()));
            overridePendingTransition(0, 0);
            finish();
        }
    }

    private void startHomeScreen(boolean trackingState, boolean acceptingState) {
        startActivity(new Intent(this, SpaceTimeApplication.getInstance().getHomeActivityClass()));
        finish();
    }

    private void openHomeScreen(boolean trackingState, boolean acceptingState) {
        startHomeScreen(trackingState, acceptingState);
    }

    private void cancelNotifications() {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Ids 100, 101 and 102 are cancelled one by one, then cancelAll removes every notification
        // this app has posted.
        notificationManager.cancel(100);
        notificationManager.cancel(102);
        notificationManager.cancel(101);
        notificationManager.cancelAll();
    }

    final void checkForUpdate() {
        // A prompt still showing from an earlier resume is not shown a second time.
        if (updateDialog != null && updateDialog.isShowing()) {
            return;
        }
        UpdateInfo info = UpdateInfo.loadUpdateInfo(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this,
                R.style.AppCompatAlertDialogStyle);
        builder.setTitle("Update Available");
        // Not cancelable, so back or a tap outside cannot close the prompt; only its buttons leave
        // it.
        builder.setCancelable(false);
        // Criticality 3 lets the user postpone the update; criticality 5 closes the app on cancel.
        if (info == null) {
            checkAuthAndProceed();
        } else if (info.getCriticality() == 3 && info.getLatestVersion() > DeviceUtil.getVersionCode(this)) {
            //CHECK CRITICALITY
            builder.setMessage(info.getMessage());
            builder.setPositiveButton("Update", new UpdateNowListener(this));
            builder.setNegativeButton("Later", new UpdateLaterListener(this));
            // show() builds and displays the dialog in one step; keeping the result lets the guard
            // at the top of this method detect it.
            updateDialog = builder.show();
        } else if (info.getCriticality() == 5 && info.getLatestVersion() > DeviceUtil.getVersionCode(this)) {
            builder.setMessage(info.getMessage());
            builder.setPositiveButton("Update", new CriticalUpdateNowListener(this));
            // Cancel on the criticality-5 prompt goes to UpdateCancelListener, which finishes the
            // splash without checking login.
            builder.setNegativeButton("Cancel", new UpdateCancelListener(this));
            updateDialog = builder.show();
        } else {
            // Reached for any other criticality, or when the latest version is not above the
            // installed one. Example: with nothing saved, criticality is 0 and latestVersion
            // equals the installed code, so no prompt appears.
            checkAuthAndProceed();
        }
    }
}
