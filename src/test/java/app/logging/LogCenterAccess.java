package app.logging;

/** Lets a test outside the logging package ask LogCenter for its logger, as a caller would. */
public final class LogCenterAccess {
    public static Logger selectLogger() {
        return LogCenter.selectLogger();
    }
}
