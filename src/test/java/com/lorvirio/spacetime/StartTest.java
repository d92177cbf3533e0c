/*
 * Starts SplashScreenActivity with no login stored, runs five seconds of the main looper's posted
 * work, and checks that the next activity started is MobileNumberActivity.
 */
package com.lorvirio.spacetime;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorvirio.spacetime.ui.activities.MobileNumberActivity;
import com.lorvirio.spacetime.ui.activities.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void loggedOutStartReachesThePhoneNumberScreen() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Advancing five seconds of looper time lets delayed splash work run without waiting in
        // real time.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MobileNumberActivity.class.getName(), next.getComponent().getClassName());
    }
}
