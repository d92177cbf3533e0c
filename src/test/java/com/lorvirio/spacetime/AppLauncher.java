/*
 * Boots the app under Robolectric against a BackendStandIn by pointing the server_url preference
 * at it and setting up SplashScreenActivity. Each activity a screen starts is then built in turn
 * from its intent, for at most five screens. After the main looper runs, each screen that is not
 * finishing is printed with the texts of its visible TextViews, showing hints in brackets when the
 * text is empty.
 */
package com.lorvirio.spacetime;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvirio.spacetime.ui.activities.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendStandIn;

/**
 * Starts the app the way Android does, under Robolectric: the backend stand-in, the Application,
 * then the launcher activity and each screen it opens. Prints each screen and its visible texts.
 * Not a test: README's start command runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        BackendStandIn backend = new BackendStandIn(0);
        Context app = RuntimeEnvironment.getApplication();
        // Written before the first activity is built, so the app's calls go to this backend from
        // the start.
        app.getSharedPreferences("app_info", Context.MODE_PRIVATE).edit().putString("server_url", backend.url()).commit();
        System.out.println("Backend stand-in at " + backend.url());
        Activity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        for (int screens = 0; activity != null && screens < 5; screens++) {
            // Runs what the screen has posted, so it can start its next activity before it is
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            // A screen that finished while idling is not printed, but the activity it started is
            // still followed.
            if (!activity.isFinishing()) {
                System.out.println("Screen: " + activity.getClass().getSimpleName());
                printTexts(activity.getWindow().getDecorView());
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The next activity is built from the started intent's class name, with the intent
            // passed on so its extras reach the new screen; with no started intent the loop ends.
            activity = next == null ? null : (Activity) Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        backend.stop();
    }

    private static void printTexts(View view) {
        // A hidden view is skipped together with all its children.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                System.out.println("  " + text.getText());
            } else if (text.getHint() != null) {
                System.out.println("  [" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
