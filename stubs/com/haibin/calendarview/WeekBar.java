// Stand-in for haibin CalendarView's WeekBar, with the hooks the app's bars override: the row of weekday labels above the grid.
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

public abstract class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    /** A day was selected; weekStart 1 is Sunday. */
    public abstract void onDateSelected(Calendar calendar, int weekStart);

    /** Labels the days for the first day of the week. */
    public abstract void onWeekStartChange(int weekStart);
}
