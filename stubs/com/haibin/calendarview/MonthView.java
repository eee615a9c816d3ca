// Stand-in for haibin CalendarView's MonthView, with the hooks the app's renderer overrides: the CalendarView draws each day of the month grid through them.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
    }

    /** Called once the cell size is known, before the days are drawn. */
    public abstract void onPreviewHook();

    /** Draws the scheme mark of a day that has one. */
    public abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    /** Draws the selection of the selected day. */
    public abstract void onDrawSelected(Canvas canvas, int x, int y);

    public abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
