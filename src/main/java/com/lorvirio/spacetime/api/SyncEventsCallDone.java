/*
 * On the handler's thread, gives the task's request to its callback unless that callback is null.
 */
package com.lorvirio.spacetime.api;

class SyncEventsCallDone implements Runnable {

    final SyncEventsCall task;

    SyncEventsCallDone(SyncEventsCall task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.callback != null) {
            task.callback.onResult(task.request);
        }
    }
}
