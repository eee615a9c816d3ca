// Stand-in for haibin CalendarView's YearView, with the fields and hooks the app's renderer uses; the stand-in CalendarView shows no year overview.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public abstract class YearView extends View {

    /** Day texts (shown month, with a scheme, selected, today), month title, week label. */
    protected final Paint b = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint j = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint k = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint l = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint n = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint o = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Cell width; baselines of a day, the month title and a week label. */
    protected int r;
    protected float s;
    protected float t;
    protected float u;

    public YearView(Context context) {
        super(context);
    }

    public abstract void c();

    public abstract void b(Canvas canvas, int year, int month, int x, int y);

    public abstract void e(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /** Whether the week labels are drawn. */
    public abstract boolean d();

    public abstract void f(Canvas canvas, int week, int x, int y, int width);
}
