/*
 * Finds which class outside the logging package made the current logging call by walking the
 * current thread's stack. The first frame whose class is neither inside LogCenter's package nor a
 * subclass or implementor of one of its types is taken, with "Cat" as the fallback. That name is
 * then cut down to a simple name or a package, which LogCenter uses for routing and filtering. The
 * answers to the type check are kept in a shared cache of 100 entries.
 */
package app.logging;

import android.util.LruCache;

public final class CallerInspector {

    /**
     * Stays null when LogCenter's class reports no package, and every class then counts as
     * outside.
     */
    private static String logPackage;

    static {
        Package pack = LogCenter.class.getPackage();
        if(pack == null){
            logPackage = null;
        } else {
            logPackage = pack.getName();
        }
    }

    public static boolean isOutsideLogPackage(String className) {
        // This is a plain prefix test on the full class name.
        return logPackage == null || !className.startsWith(logPackage);
    }

    /**
     * On a miss, get() runs ClassCheckCache.create, which loads the class and walks its hierarchy,
     * and the answer is then stored.
     */
    private static final LruCache<String, Boolean> frameworkClassCache = new ClassCheckCache(100);

    private static boolean isFrameworkClass(String className) {
        return frameworkClassCache.get(className);
    }

    public static String getCallerClassName() {
        final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        String callerClassName = "Cat";
        // The first frames belong to getStackTrace and this class
        for (int i = 3; i < stackTrace.length; i++) {
            final StackTraceElement element = stackTrace[i];
            final String className = element.getClassName();
            if (isOutsideLogPackage(className) && !isFrameworkClass(className)) {
                callerClassName = className;
                break;
            }
        }
        return callerClassName;
    }

    public static String getCallerSimpleName() {
        final String className = getCallerClassName();
        return simpleNameOf(className);
    }

    public static String simpleNameOf(String className) {
        final String[] segments = className.split("\\.");
        // For example, "app.ui.Main" gives "Main".
        return segments.length == 0 ? className : segments[segments.length - 1];
    }

    public static String getCallerPackage() {
        final String caller = getCallerClassName();
        final String[] segments = caller.split("\\.");

        String pack = caller;
        if (segments.length > 1) {
            final String lastSegment = segments[segments.length - 1];
            // Example: "app.ui.Main" has the last segment "Main" (4 chars), so the cut is at 11 -
            // 4 - 1 = 6, giving "app.ui". A name without dots, such as "Cat", is returned whole.
            pack = caller.substring(0, caller.length() - lastSegment.length() - 1);
        }

        return pack;
    }
}
