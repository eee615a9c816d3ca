// Stand-in for haibin CalendarView's BaseView: cell size, the days, the selected one and the paints.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import java.util.List;

public abstract class BaseView extends View {

    /** Cell width and height. */
    protected int mItemWidth;
    protected int mItemHeight;
    /** The days drawn and the index of the selected one. */
    protected List<Calendar> mItems;
    protected int mCurrentItem = -1;
    /** Selection disc; day texts of the shown month, with a scheme, of other months, selected, today. */
    protected final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mCurMonthTextPaint = text(0xFF333333);
    protected final Paint mSchemeTextPaint = text(0xFF333333);
    protected final Paint mOtherMonthTextPaint = text(0xFFE1E1E1);
    protected final Paint mSelectTextPaint = text(0xFFFFFFFF);
    protected final Paint mCurDayTextPaint = text(0xFFE0800F);
    /** Baseline of a day's text from the top of its cell. */
    protected float mTextBaseLine;

    public BaseView(Context context) {
        super(context);
        mSelectedPaint.setColor(0xFFE0800F);
        mSelectedPaint.setStyle(Paint.Style.FILL);
    }

    private Paint text(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        return paint;
    }

    void setup(int width, int height, List<Calendar> days, int selected) {
        mItemWidth = width;
        mItemHeight = height;
        mItems = days;
        mCurrentItem = selected;
        mTextBaseLine = height / 2f - (mCurMonthTextPaint.ascent() + mCurMonthTextPaint.descent()) / 2;
    }
}
