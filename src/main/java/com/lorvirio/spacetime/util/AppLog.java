/*
 * Thin static wrappers over android.util.Log; every method except debug logs under the fixed tag
 * SpaceTime, and debugLong splits long text into pieces.
 */
package com.lorvirio.spacetime.util;

import android.util.Log;

public class AppLog {

	public static void debug(String className, String data) {
		Log.d(className, data);
	}

	public static void debugLong(final String msg) {
		int maxLogSize = 2000;
		// The loop runs length/2000 + 1 times, so a 4500-char message logs pieces 0-2000,
		// 2000-4000 and 4000-4500.
		for (int i = 0; i <= msg.length() / maxLogSize; i++) {
			int start = i * maxLogSize;
			int end = (i + 1) * maxLogSize;
			end = end > msg.length() ? msg.length() : end;
			Log.d("SpaceTime", msg.substring(start, end));
		}
	}

	public static void log(String message) {
		Log.d("SpaceTime", message);
	}

	public static void info(String info) {
		Log.i("SpaceTime", info);
	}

    public static void error(String info) {
        Log.e("SpaceTime", info);
    }
}
