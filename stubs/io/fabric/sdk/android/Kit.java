/* Stand-in for Fabric, a crash reporting service that these machines lack:  a part that Fabric starts. */
package io.fabric.sdk.android;

public abstract class Kit {
}
