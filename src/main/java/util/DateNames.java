package util;

import java.text.DateFormatSymbols;

public class DateNames {

    public static String getWeekName(int dayOfWeek) {
        return new DateFormatSymbols().getShortWeekdays()[dayOfWeek];
    }

    public static String getDayName(int dayOfWeek) {
        return getWeekName(dayOfWeek);
    }

    public static String getWeekDayName(int dayOfWeek) {
        return getWeekName(dayOfWeek);
    }

    public static String getMonthName(int month) {
        return new DateFormatSymbols().getMonths()[month];
    }
}
