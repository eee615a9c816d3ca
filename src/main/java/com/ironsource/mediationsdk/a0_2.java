package com.ironsource.mediationsdk;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.Calendar;

import reminder2.ReminderTimes;

public class a0_2 {

    public static long f(Calendar calendar, int field1, int value1, int field2, int value2) {
        calendar.set(field1, value1);
        calendar.set(field2, value2);
        return calendar.getTimeInMillis();
    }

    public static void x(Context context, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    /** Fills the config with the preset times of the array and the repeat code (-1 for none). */
    public static void y(FragmentActivity activity, int timesRes, ReminderTimes.ReminderConfig config, int repeatCode) {
        ReminderTimes.fillReminderConfig(config, activity.getResources().getStringArray(timesRes), repeatCode);
    }

    public static StringBuilder p(String a, long b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static String j(String a, String b) {
        return a + b;
    }
}
