/*
 * Drives background tracking through JobManager and MyLocationService under Robolectric. One test
 * schedules the location job and runs it to see the service start. The others log in, start the
 * service with fine location granted, feed fixes through the shadow LocationManager and count rows
 * in the points table. Values under FcmTokenStore.getPrefsName() change the provider and the daily
 * window, and without a login no point is stored.
 */
package com.lorvirio.spacetime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.evernote.android.job.JobManager;
import com.lorvirio.spacetime.jobs.FcmTokenStore;
import com.lorvirio.spacetime.jobs.LocationJobScheduler;
import com.lorvirio.spacetime.provider.DatabaseHelper;
import com.lorvirio.spacetime.service.MyLocationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** Job 13: the location job starts MyLocationService, which records and pushes fixes. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTrackingTest extends TestSupport {

    @Test
    public void theScheduledJobStartsTheService() {
        // Pending requests of the tag are cancelled first, so the count of one below sees only
        // this call's job.
        JobManager.create(app).cancelAllForTag(LocationJobScheduler.TAG);
        LocationJobScheduler.startLocationServices(app);
        assertEquals(1, JobManager.create(app).getAllJobRequestsForTag("START_LOCATION_SERVICE").size());
        // The job is created by name through AppJobCreator and run directly, instead of waiting
        // for JobManager to run it.
        LocationJob job = (LocationJob) new AppJobCreator(app).create("START_LOCATION_SERVICE");
        assertEquals(com.evernote.android.job.Job.Result.SUCCESS, job.onRunJob(null));
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(MyLocationService.class.getName(), service.getComponent().getClassName());
    }

    private MyLocationService startService() {
        // The permission is granted before the service is created; startCommand passes no flags
        // and start id 1.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        return Robolectric.buildService(MyLocationService.class).create().startCommand(0, 1).get();
    }

    private void simulate(Location location) {
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        idle();
    }

    @Test
    public void fixesOfTheConfiguredProviderAreRecordedAndPushed() {
        String id = login(HOST);
        startService();
        // With no priority set, the network fix is stored for the user and ends synced
        // (sync_status 0); the GPS fix that follows adds no row, leaving one point in all.
        simulate(fix(LocationManager.NETWORK_PROVIDER, 17.5));
        waitFor(() -> count(DatabaseHelper.GPX_POINT_URI, "user_id=? AND sync_status=0", id) == 1);
        simulate(fix(LocationManager.GPS_PROVIDER, 17.6));
        assertEquals(1, count(DatabaseHelper.GPX_POINT_URI, null));
    }

    @Test
    public void highAccuracyPriorityListensToGps() {
        String id = login(HOST);
        app.getSharedPreferences(FcmTokenStore.getPrefsName(), Context.MODE_PRIVATE).edit()
                .putInt("config_location_priority", 100).commit();
        startService();
        simulate(fix(LocationManager.GPS_PROVIDER, 17.6));
        waitFor(() -> count(DatabaseHelper.GPX_POINT_URI, "user_id=?", id) == 1);
    }

    @Test
    public void fixesOutsideTheDailyWindowAreDropped() {
        login(HOST);
        // Minutes since midnight; at 10:30 this is 630, so the window runs from 632 to 1440 and a
        // fix taken now falls before it.
        int minute = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) * 60 + Calendar.getInstance().get(Calendar.MINUTE);
        app.getSharedPreferences(FcmTokenStore.getPrefsName(), Context.MODE_PRIVATE).edit()
                .putLong("config_location_track_start_time", minute + 2).putLong("config_location_track_end_time", 1440).commit();
        startService();
        simulate(fix(LocationManager.NETWORK_PROVIDER, 17.5));
        assertEquals(0, count(DatabaseHelper.GPX_POINT_URI, null));
    }

    @Test
    public void loggedOutTheServiceStopsWithoutListening() {
        MyLocationService service = startService();
        // With no user logged in, the service stops itself right after starting, so the later fix
        // is not stored.
        assertTrue(shadowOf(service).isStoppedBySelf());
        simulate(fix(LocationManager.NETWORK_PROVIDER, 17.5));
        assertEquals(0, count(DatabaseHelper.GPX_POINT_URI, null));
    }
}
