/*
 * The week-row counterpart of the month renderer, drawing today's light disc, the library's
 * selection disc, a scheme dot and the day number for a single row of days. Because the view is
 * one row, every vertical position is measured from the view top, not from a cell y. onPreviewHook
 * sizes circleRadius from the cell, and onDrawScheme sets the pointPaint color that onDrawText's
 * dot reuses.
 */
package com.allevia.clock.todo.module.remind.view;

import alarmclock.note.clock.droom.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;
import com.allevia.clock.todo.util.TimeUtil;

public class CustomWeekView extends WeekView {

    public Paint titlePaint;
    public Paint dayTextPaint;
    public Paint pointPaint;
    public Paint selectedPaint;

    public float pointRadius;
    public int pointOffset;
    public int circleRadius;

    public CustomWeekView(Context context) {
        super(context);
        titlePaint = new Paint();
        titlePaint.setTextSize(dpToPx(context, 8));
        titlePaint.setColor(Color.WHITE);
        titlePaint.setAntiAlias(true);
        titlePaint.setFakeBoldText(true);

        dayTextPaint = new Paint();
        dayTextPaint.setAntiAlias(true);
        dayTextPaint.setStyle(Paint.Style.FILL);
        dayTextPaint.setTextAlign(Paint.Align.CENTER);
        dayTextPaint.setFakeBoldText(true);
        dayTextPaint.setColor(Color.WHITE);

        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setTextAlign(Paint.Align.CENTER);
        pointPaint.setColor(Color.RED);

        selectedPaint = new Paint();
        selectedPaint.setAntiAlias(true);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setColor(0xffEAEAEA);

        dpToPx(getContext(), 7);
        pointOffset = dpToPx(getContext(), 3);
        pointRadius = dpToPx(context, 2);
    }

    /**
     * Rounds to the nearest pixel: 2 dp at density 3 is 6 + 0.5 = 6.5, which becomes 6, and 3 dp
     * at density 1.5 is 4.5 + 0.5 = 5.
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    @Override
    public final void onPreviewHook() {
        // This is 5/11 of the shorter cell side, with the division done first: an 80-pixel-high
        // cell gives 80 / 11 = 7, times 5 = 35.
        circleRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }

    @Override
    public final void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        // A day absent from mItems gives indexOf -1 and stays unselected. A selected day gets a
        // white dot. Other days get the highlight color when compareWithToday is zero or more, and
        // the muted color when it is negative.
        boolean isSelected = mItems != null && mItems.indexOf(calendar) == mCurrentItem;
        if (isSelected) {
            pointPaint.setColor(Color.WHITE);
        } else {
            int curTime = TimeUtil.compareWithToday(calendar.getYear(), calendar.getMonth(), calendar.getDay());
            if (curTime >= 0) {
                pointPaint.setColor(getContext().getResources().getColor(R.color.remind_calendar_view_highlight));
            } else {
                pointPaint.setColor(getContext().getResources().getColor(R.color.default_font_12e_color));
            }
        }
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight - pointOffset * 3, pointRadius, pointPaint);
    }

    @Override
    public final void onDrawSelected(Canvas canvas, int x) {
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, circleRadius, mSelectedPaint);
    }

    @Override
    public final void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        int top = -mItemHeight / 6;
        // A selected today gets no light disc of its own, leaving only the circle from
        // onDrawSelected.
        if (calendar.isCurrentDay() && !isSelected) {
            canvas.drawCircle(cx, mItemHeight / 2, circleRadius, selectedPaint);
        }
        if (hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2, mItemHeight - pointOffset * 3, pointRadius, pointPaint);
        }
        mCurMonthTextPaint.setColor(0xff333333);
        mSchemeTextPaint.setColor(0xff333333);
        mOtherMonthTextPaint.setColor(0xffE1E1E1);
        // Text is drawn last, over the discs and the dot. Only an unselected day without a scheme
        // can get the current-day paint.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine, calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

}
