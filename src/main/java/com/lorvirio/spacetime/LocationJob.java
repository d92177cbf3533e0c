package com.lorvirio.spacetime;

import android.content.Intent;

import com.lorvirio.spacetime.service.MyLocationService;
import com.evernote.android.job.c_2;
import com.evernote.android.job.d_2;

class LocationJob extends com.evernote.android.job.a_2 {
    final AppJobCreator creator;
    LocationJob(AppJobCreator application) {
        this.creator = application;

    }

    /**
     * Starts MyLocationService and reports SUCCESS right away, without waiting on the service.
     */
    @Override
    protected d_2 a(c_2 params) {

        creator.application.startService(new Intent(creator.application.getApplicationContext(), MyLocationService.class));

        return d_2.SUCCESS;
    }
}
