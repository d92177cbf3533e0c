package app.logging.loggers;

import android.util.Log;

import app.logging.Logger;
import app.logging.listeners.LogListener;

import java.util.Collections;
import java.util.List;

/**
 * The default logger: writes each message to the Android log, with logId as its priority.
 */
public class ConsoleLogger extends Logger implements LogListener {

    @Override
    protected List<? extends LogListener> getListeners() {
        return Collections.singletonList(this);
    }

    @Override
    public void onLog(int logId, String tag, String message, Throwable t) {
        Log.println(logId, tag, t == null ? message : message + '\n' + Log.getStackTraceString(t));
    }
}
