/*
 * Holds one integer API code, which ApiRequester.buildUrl maps to an endpoint name.
 */
package com.lorvirio.spacetime.api.network;

public class ApiMethod {
    public int code;
    public ApiMethod(int code) {
        this.code = code;
    }

    public ApiMethod() {
    }
}
