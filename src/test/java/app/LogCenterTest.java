/*
 * Checks, from outside app.logging, how LogCenter picks a logger and silences callers.
 * LogCenterAccess asks for the logger as a caller in package app would. A logger registered under
 * a prefix replaces the ConsoleLogger only when that prefix matches the package. A prefix put into
 * the private blockedPrefixes list stops a logger's output. recording builds loggers whose output
 * can be read back.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import app.logging.LogCenter;
import app.logging.LogCenterAccess;
import app.logging.Logger;
import app.logging.listeners.LogListener;
import app.logging.loggers.ConsoleLogger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Lies outside app.logging, so LogCenter sees this class as the caller, in package "app". */
@RunWith(RobolectricTestRunner.class)
public class LogCenterTest {

    /**
     * Builds a Logger whose single listener appends tag:message to the given list, so a test can
     * see which messages got through.
     */
    private static Logger recording(final List<String> seen) {
        return new Logger() {
            @Override
            protected List<? extends LogListener> getListeners() {
                return Collections.singletonList((LogListener) (id, tag, message, t) -> seen.add(tag + ":" + message));
            }
        };
    }

    @Test
    public void loggerIsChosenByCallerPackageLaterPrefixFirst() {
        assertTrue(LogCenterAccess.selectLogger() instanceof ConsoleLogger);
        Logger other = recording(new ArrayList<>());
        Logger mine = recording(new ArrayList<>());
        Logger later = recording(new ArrayList<>());
        // com.lorvirio does not prefix the package app, so the choice stays the ConsoleLogger.
        LogCenter.addLogger("com.lorvirio", other);
        assertTrue(LogCenterAccess.selectLogger() instanceof ConsoleLogger);
        LogCenter.addLogger("app", mine);
        assertSame(mine, LogCenterAccess.selectLogger());
        // ap also matches app and was added later, so it is chosen over the app logger.
        LogCenter.addLogger("ap", later);
        assertSame(later, LogCenterAccess.selectLogger());
    }

    @Test
    public void blockedPrefixSilencesTheCaller() {
        List<String> seen = new ArrayList<>();
        Logger logger = recording(seen);
        logger.log(Log.INFO, "t", "first", null);
        // blockedPrefixes is private and static, so it is reached through ReflectionHelpers;
        // adding app blocks this test class's package.
        List<String> blocked = ReflectionHelpers.getStaticField(LogCenter.class, "blockedPrefixes");
        blocked.add("app");
        try {
            assertTrue(LogCenter.isIgnoredCaller());
            logger.log(Log.INFO, "t", "second", null);
        } finally {
            // The list is static, so it is emptied even when the assertion fails.
            blocked.clear();
        }
        // Only the message logged before blocking arrives: first reached the listener, second was
        // dropped.
        assertEquals(Collections.singletonList("t:first"), seen);
    }
}
