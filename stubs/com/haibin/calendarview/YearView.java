// Stand-in for haibin CalendarView's YearView, with the fields and hooks the app's renderer uses; the stand-in CalendarView shows no year overview.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public abstract class YearView extends View {

    /** Day texts (shown month, with a scheme, selected, today), month title, week label. */
    protected final Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSchemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mCurDayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mWeekTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Cell width; baselines of a day, the month title and a week label. */
    protected int mItemWidth;
    protected float mTextBaseLine;
    protected float mMonthTextBaseLine;
    protected float mWeekTextBaseLine;

    public YearView(Context context) {
        super(context);
    }

    public abstract void onDrawScheme();

    public abstract void onDrawMonth(Canvas canvas, int year, int month, int x, int y);

    public abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /** Draws the selected day; true to draw its scheme as well. */
    public abstract boolean onDrawSelected();

    public abstract void onDrawWeek(Canvas canvas, int week, int x, int y, int width);
}
