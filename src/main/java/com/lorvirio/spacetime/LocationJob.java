/*
 * A background job that starts the location service through the application object held by its
 * creator.
 */
package com.lorvirio.spacetime;

import android.content.Intent;

import com.lorvirio.spacetime.service.MyLocationService;
import com.evernote.android.job.Job;

class LocationJob extends Job {
    final AppJobCreator creator;
    LocationJob(AppJobCreator creator) {
        this.creator = creator;

    }

    @Override
    protected Job.Result onRunJob(Job.Params params) {

        creator.application.startService(new Intent(creator.application.getApplicationContext(), MyLocationService.class));

        // Success is reported as soon as the start request is made, without waiting for the
        // service's own work.
        return Job.Result.SUCCESS;
    }
}
