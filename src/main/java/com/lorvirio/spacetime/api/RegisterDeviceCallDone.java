/*
 * Hands the finished request to the callback on the Handler's thread, skipping when no callback
 * was given.
 */
package com.lorvirio.spacetime.api;

class RegisterDeviceCallDone implements Runnable {
    final RegisterDeviceCall task;

    RegisterDeviceCallDone(RegisterDeviceCall task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.callback != null) {
            task.callback.onResult(task.request);
        }
    }
}
