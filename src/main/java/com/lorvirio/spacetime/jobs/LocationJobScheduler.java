package com.lorvirio.spacetime.jobs;

import android.content.Context;

import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;

/**
 * Schedules the START_LOCATION_SERVICE job, which AppJobCreator turns into MyLocationService.
 */
public class LocationJobScheduler {
    public static final String TAG = "START_LOCATION_SERVICE";

    /** Schedules the job to run every 15 minutes, unless it is scheduled already. */
    public static void startLocationServices(Context context) {
        if (JobManager.create(context).getAllJobRequestsForTag(TAG).isEmpty()) {
            new JobRequest.Builder(TAG).setPeriodic(JobRequest.MIN_INTERVAL, JobRequest.MIN_FLEX)
                    .setUpdateCurrent(true).build().schedule();
        }
    }
}
