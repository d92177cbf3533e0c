/* Stand-in for Google Play services, whose host app these machines lack:  a service that a client connects to. */
package com.google.android.gms.common.api;

public final class Api {
    private final String name;

    public Api(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
