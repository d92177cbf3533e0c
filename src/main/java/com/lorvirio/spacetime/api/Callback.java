package com.lorvirio.spacetime.api;

/**
 * Receives a finished request on the main thread, through the application's Handler.
 */
public interface Callback<T> {
    void onResult(T result);
}
