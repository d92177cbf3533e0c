/*
 * Runs on the application handler and calls the task's callback with its request, provided a
 * callback was supplied.
 */
package com.lorvirio.spacetime.api;

class SyncNotificationsCallDone implements Runnable {

    final SyncNotificationsCall task;

    SyncNotificationsCallDone(SyncNotificationsCall task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.callback != null) {
            task.callback.onResult(task.request);
        }
    }
}
