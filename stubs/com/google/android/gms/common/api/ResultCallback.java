/* Stand-in for Google Play services, whose host app these machines lack:  the receiver of a pending result. */
package com.google.android.gms.common.api;

public interface ResultCallback<R> {
    void onResult(R result);
}
