package app.logging;

import app.logging.listeners.LogListener;

import java.util.List;

/**
 * A logger that LogCenter picks by the caller's package. Its messages reach its listeners through
 * LogCenter, which drops those of a blocked tag or caller.
 */
public abstract class Logger {

    protected abstract List<? extends LogListener> getListeners();

    public void log(int logId, String tag, String message, Throwable t) {
        LogCenter.dispatch(logId, tag, message, t, getListeners());
    }
}
