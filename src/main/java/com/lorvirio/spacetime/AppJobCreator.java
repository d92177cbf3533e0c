package com.lorvirio.spacetime;

import com.evernote.android.job.JobCreator;

class AppJobCreator implements JobCreator {
    final SpaceTimeApplication application;
        AppJobCreator(SpaceTimeApplication application) {
        this.application = application;
    }

    /**
     * Only START_LOCATION_SERVICE yields a job. Any other tag returns null, and a null tag throws
     * in the string switch.
     */
    @Override
    public com.evernote.android.job.Job create(String tag) {
        switch (tag) {
            case "START_LOCATION_SERVICE":
                return new LocationJob(this);
            default:
                return null;
        }
    }
}
