/*
 * Small date helpers: two-digit numbers, a day comparison against today, and formatting with a
 * pattern in the default locale.
 */
package com.allevia.clock.todo.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    public enum TimePattern {
        HOUR24("HH:mm");

        private final String pattern;

        TimePattern(String pattern) {
            this.pattern = pattern;
        }

        public String getPattern() {
            return pattern;
        }
    }

    /** Two digits: 5 gives "05". */
    public static String formatNumber(int number) {
        return String.format(Locale.US, "%02d", number);
    }

    /** Below 0 for a day before today, 0 for today, above 0 for a later day; month 1 to 12. */
    public static int compareWithToday(int year, int month, int day) {
        Calendar today = Calendar.getInstance();
        // Each day is packed as year*10000 + month*100 + day, so integer order matches calendar
        // order. For example, year Y, month 3, day 9 becomes Y*10000 + 309. Calendar.MONTH is
        // 0-based, hence the +1 to match the 1-to-12 argument.
        return Integer.compare(year * 10000 + month * 100 + day,
                today.get(Calendar.YEAR) * 10000 + (today.get(Calendar.MONTH) + 1) * 100 + today.get(Calendar.DAY_OF_MONTH));
    }

    public static String format(Date date, String pattern) {
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
