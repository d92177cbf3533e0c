/*
 * Passes the task's response to its listener when run; skips a null listener.
 */
package com.lorvirio.spacetime.api;

class AlarmSyncCallback implements Runnable {
	final AlarmSyncTask task;

	AlarmSyncCallback(AlarmSyncTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		if (task.listener != null) {
			task.listener.onResult(task.response);
		}
	}
}
