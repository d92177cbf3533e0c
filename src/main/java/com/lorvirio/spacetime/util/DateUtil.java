package com.lorvirio.spacetime.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {


    /**
     * Zero counts as "no date" and gives an empty string, e.g. 0 gives "".
     */
    public static String formatDate(final long timestamp) {
        if (timestamp == 0) {
            return "";
        }
        // Uses the default locale and time zone, so month names follow device settings.
        DateFormat dateFormat = new SimpleDateFormat("dd MMM");
        return dateFormat.format(new Date(timestamp));
    }

    public static String formatTime(final long timestamp) {
        DateFormat dateFormat = new SimpleDateFormat("hh:mm a");
        return dateFormat.format(new Date(timestamp));
    }

    /**
     * Compares against the current day in the device's default time zone.
     */
    public static boolean isToday(final long time) {
        Calendar today = Calendar.getInstance();
        Calendar targetDate = Calendar.getInstance();
        targetDate.setTimeInMillis(time);

        return isSameDay(targetDate, today);

    }

    /**
     * Checks whether two calendars represent the same day.
     *
     * @param cal1 the first calendar, not altered, not null
     * @param cal2 the second calendar, not altered, not null
     * @return true if they represent the same day
     * @throws IllegalArgumentException if either calendar is  <code>null</code>
     */
    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        // Era, year and day-of-year must all match. Time of day and month are ignored.
        return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * Today's timestamps show clock time ("hh:mm a"), others the date ("dd MMM"). Zero is never
     * today, so it yields "".
     */
    public static String formatTimestamp(final long time) {

        if (isToday(time)) {
            return formatTime(time);
        } else {
            return formatDate(time);
        }

    }
}
