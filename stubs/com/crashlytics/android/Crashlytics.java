/* Stand-in for Crashlytics, a crash reporting service that these machines lack: a Fabric kit. */
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
