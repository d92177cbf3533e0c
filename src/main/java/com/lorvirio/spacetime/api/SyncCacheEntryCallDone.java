/*
 * Passes the task's request to its callback on the handler's thread, doing nothing if the callback
 * is null.
 */
package com.lorvirio.spacetime.api;

class SyncCacheEntryCallDone implements Runnable {

    final SyncCacheEntryCall task;

    SyncCacheEntryCallDone(SyncCacheEntryCall task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.callback != null) {
            task.callback.onResult(task.request);
        }
    }
}
