/*
 * Hands a RefreshDataCall's request to its callback when run, skipping a null callback.
 */
package com.lorvirio.spacetime.api;

class ResponseDeliverer implements Runnable {

	final RefreshDataCall pending;

	ResponseDeliverer(RefreshDataCall call) {
		pending = call;
	}

	@Override
	public void run() {
		if (pending.callback != null) {
			pending.callback.onResult(pending.request);
		}

	}

}
