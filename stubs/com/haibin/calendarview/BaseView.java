// Stand-in for haibin CalendarView's BaseView: cell size, the days, the selected one and the paints.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import java.util.List;

public abstract class BaseView extends View {

    /** Cell width and height. */
    protected int q;
    protected int p;
    /** The days drawn and the index of the selected one. */
    protected List<Calendar> o;
    protected int v = -1;
    /** Selection disc; day texts of the shown month, with a scheme, of other months, selected, today. */
    protected final Paint i = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint b = text(0xFF333333);
    protected final Paint j = text(0xFF333333);
    protected final Paint c_3 = text(0xFFE1E1E1);
    protected final Paint k = text(0xFFFFFFFF);
    protected final Paint l = text(0xFFE0800F);
    /** Baseline of a day's text from the top of its cell. */
    protected float r;

    public BaseView(Context context) {
        super(context);
        i.setColor(0xFFE0800F);
        i.setStyle(Paint.Style.FILL);
    }

    private Paint text(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        return paint;
    }

    void setup(int width, int height, List<Calendar> days, int selected) {
        q = width;
        p = height;
        o = days;
        v = selected;
        r = height / 2f - (b.ascent() + b.descent()) / 2;
    }
}
