package com.allevia.clock.todo.util;

import java.util.Locale;

public class TimeUtil {

    /** Two digits: 5 gives "05". */
    public static String formatNumber(int number) {
        return String.format(Locale.US, "%02d", number);
    }
}
