/*
 * Draws each day cell of the haibin CalendarView month grid: a light disc behind today, the
 * library's selection disc behind the selected day, a dot near the bottom of days with a scheme,
 * and the day number on top. onPreviewHook sizes circleRadius from the cell, and both
 * onDrawSelected and onDrawText use it. pointPaint is shared state: onDrawScheme picks its color,
 * and onDrawText draws its dot with whatever color that paint last held.
 */
package com.allevia.clock.todo.module.remind.view;

import alarmclock.note.clock.droom.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.allevia.clock.todo.util.TimeUtil;

public class CustomMonthView extends MonthView {
    public Paint titlePaint;
    public Paint pointPaint;
    public Paint selectedPaint;
    public Paint circlePaint;

    public float pointRadius;
    public int pointOffset;
    public int circleRadius;

    public CustomMonthView(Context context) {
        super(context);
        titlePaint = new Paint();
        titlePaint.setTextSize(dpToPx(context, 8));
        titlePaint.setColor(Color.WHITE);
        titlePaint.setAntiAlias(true);
        titlePaint.setFakeBoldText(true);
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setTextAlign(Paint.Align.CENTER);
        circlePaint.setFakeBoldText(true);
        circlePaint.setColor(Color.WHITE);

        selectedPaint = new Paint();
        selectedPaint.setAntiAlias(true);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setColor(0xffEAEAEA);

        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setTextAlign(Paint.Align.CENTER);
        pointPaint.setColor(Color.RED);
        dpToPx(getContext(), 7);
        pointOffset = dpToPx(getContext(), 3);
        pointRadius = dpToPx(context, 2);

    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: at density 2.75, 3 dp gives
     * 8.25 + 0.5 = 8.75, so 8 px, and 2 dp gives 5.5 + 0.5 = 6 px.
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }


    @Override
    public final void onPreviewHook() {
        // The division runs before the multiply, so the radius is roughly 5/11 of the shorter
        // side, rounded down: a 98 x 120 cell gives 98 / 11 = 8, times 5 = 40.
        circleRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }


    @Override
    public final void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // indexOf returns -1 for a day missing from mItems, so such a day never counts as
        // selected. A selected day's dot is drawn white.
        boolean isSelected = mItems != null && mItems.indexOf(calendar) == mCurrentItem;
        if (isSelected) {
            pointPaint.setColor(Color.WHITE);
        } else {
            // A result of zero or more gets the highlight color, and a negative result gets the
            // muted color.
            int curTime = TimeUtil.compareWithToday(calendar.getYear(), calendar.getMonth(), calendar.getDay());
            if (curTime >= 0) {
                pointPaint.setColor(getContext().getResources().getColor(R.color.remind_calendar_view_highlight));
            } else {
                pointPaint.setColor(getContext().getResources().getColor(R.color.default_font_12e_color));
            }
        }
        // The dot sits three offsets above the cell bottom, so a pointOffset of 8 px centres it 24
        // px up.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight - pointOffset * 3, pointRadius, pointPaint);
    }

    @Override
    public final void onDrawSelected(Canvas canvas, int x, int y) {
        // This draws with the library's mSelectedPaint, not this class's selectedPaint, so the
        // selection disc and today's disc can differ in color.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, circleRadius, mSelectedPaint);
    }

    @Override
    public final void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // Today's disc is skipped when the day is selected, so it does not paint over the
        // selection circle drawn by onDrawSelected.
        if (calendar.isCurrentDay() && !isSelected) {
            canvas.drawCircle(cx, cy, circleRadius, selectedPaint);
        }
        // The dot is drawn before the number, so the text stays on top of it.
        if (hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight - pointOffset * 3, pointRadius, pointPaint);
        }
        mCurMonthTextPaint.setColor(0xff333333);
        mSchemeTextPaint.setColor(0xff333333);
        mOtherMonthTextPaint.setColor(0xffE1E1E1);
        // Selection wins over scheme, and scheme wins over the plain case. Only the plain branch
        // gives today its own text paint.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + y,
                    mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + y, calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + y, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }

    }

}
