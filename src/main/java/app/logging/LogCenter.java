/*
 * Routes log output through static state. dispatch hands a log event to the listeners unless its
 * tag or its caller's package is blocked. selectLogger picks a logger by matching the caller's
 * package against registered prefixes. The shared collections are read and changed under the class
 * lock through the synchronized methods.
 */
package app.logging;

import app.logging.listeners.LogListener;
import app.logging.loggers.ConsoleLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LogCenter {

    private static final Set<String> blockedTags = new HashSet<>();

    private static final List<String> blockedPrefixes = new ArrayList<>();

    private static Logger defaultLogger = new ConsoleLogger();

    private static final Map<String, Logger> loggersByPrefix = new HashMap<>();
    private static final List<String> prefixOrder = new ArrayList<>();

    /**
     * Listeners run in list order on the calling thread while the class lock is held, so a slow
     * listener delays every other dispatch and logger lookup.
     */
    static synchronized void dispatch(int logId, String tag, String message, Throwable t, List<? extends LogListener> listeners){
        // The emptiness checks come first, so the stack walk inside isIgnoredCaller runs only when
        // some prefix is blocked.
        if((blockedTags.isEmpty() || !blockedTags.contains(tag)) && (blockedPrefixes.isEmpty() || !isIgnoredCaller()) && listeners != null && !listeners.isEmpty()){
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).onLog(logId, tag, message, t);
            }
        }
    }

    public static boolean isIgnoredCaller(){
        boolean ignore = false;
        // Frames in the logging package are skipped, so this is the package of the code that
        // logged, not of LogCenter.
        String caller = CallerInspector.getCallerPackage();

        for (int i = 0; i < blockedPrefixes.size(); i++) {
            if (caller.startsWith(blockedPrefixes.get(i))) {
                ignore = true;
                break;
            }
        }

        return ignore;
    }

    static synchronized Logger selectLogger(){
        if (!prefixOrder.isEmpty()) {
            String caller = CallerInspector.getCallerPackage();
            // Later registrations take precedence
            for (int i = prefixOrder.size() - 1; i >= 0; i--) {
                String prefix = prefixOrder.get(i);

                if (caller.startsWith(prefix)) {
                    return loggersByPrefix.get(prefix);
                }
            }
        }
        return defaultLogger;
    }

    public static synchronized void addLogger(String prefix, Logger logger){
        // Re-adding a prefix replaces its logger in the map and appends the prefix to the order
        // list again, which also gives it the highest precedence.
        loggersByPrefix.put(prefix, logger);
        prefixOrder.add(prefix);
    }
}
