/*
 * Tells the job manager which job to run for a tag. The location scheduler's tag gets a
 * LocationJob, which reaches the application through this creator.
 */
package com.lorvirio.spacetime;

import com.evernote.android.job.JobCreator;
import com.evernote.android.job.Job;
import com.lorvirio.spacetime.jobs.LocationJobScheduler;

class AppJobCreator implements JobCreator {
    final SpaceTimeApplication application;
        AppJobCreator(SpaceTimeApplication application) {
        this.application = application;
    }

    @Override
    public Job create(String tag) {
        switch (tag) {
            case LocationJobScheduler.TAG:
                return new LocationJob(this);
            default:
                // Any other tag gives null, so this creator makes no job for it.
                return null;
        }
    }
}
