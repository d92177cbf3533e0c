/*
 * Callback interface through which a logged message reaches each listener.
 */
package app.logging.listeners;

public interface LogListener {
    void onLog(int logId, String tag, String message, Throwable t);
}
