/*
 * Posted by SettingsSyncTask; passes its filled response to the listener unless that is null.
 */
package com.lorvirio.spacetime.api;

class SettingsSyncCallback implements Runnable {
	final SettingsSyncTask task;

	SettingsSyncCallback(SettingsSyncTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		if (task.listener != null) {
			task.listener.onResult(task.response);
		}
	}
}
