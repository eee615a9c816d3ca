package com.allevia.clock.todo.util;

import java.text.SimpleDateFormat;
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

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
