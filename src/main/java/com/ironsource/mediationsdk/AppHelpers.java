/*
 * Static helpers that set two fields on a calendar and read its time, apply a text color from a
 * resource, fill a reminder config from a string array, and build strings.
 */
package com.ironsource.mediationsdk;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.Calendar;

import reminder2.ReminderTimes;

public class AppHelpers {

    /**
     * Sets both fields on the caller's calendar, so it stays changed, then reads its time; e.g.
     * HOUR_OF_DAY 7 and MINUTE 30 give 07:30 on the calendar's date, with the other fields left as
     * they were.
     */
    public static long millisWith(Calendar calendar, int field1, int value1, int field2, int value2) {
        calendar.set(field1, value1);
        calendar.set(field2, value2);
        return calendar.getTimeInMillis();
    }

    public static void setTextColorRes(Context context, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    /** Fills the config with the preset times of the array and the repeat code (-1 for none). */
    public static void fillReminderConfig(FragmentActivity activity, int timesRes, ReminderTimes.ReminderConfig config, int repeatCode) {
        ReminderTimes.fillReminderConfig(config, activity.getResources().getStringArray(timesRes), repeatCode);
    }

    public static StringBuilder builderOf(String prefix, long value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
