/*
 * Draws the miniature months of the haibin year view: a title from month_all_array, a label beside
 * February in leap years, a weekday header from year_view_week_string_array, and the day numbers.
 * Text paints are chosen from selection, scheme and whether the day is today.
 */
package com.allevia.clock.todo.module.remind.view;

import alarmclock.note.clock.droom.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.YearView;

public class CustomYearView extends YearView {
    public int monthOffset;
    public Paint leapYearPaint;

    public CustomYearView(Context context) {
        super(context);
        leapYearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // monthOffset shifts the month title left of the cell centre, and the leap label is placed
        // from that same shifted start.
        monthOffset = dpToPx(context, 3);
        leapYearPaint.setTextSize(dpToPx(context, 12));
        leapYearPaint.setColor(0xffD1D1D1);
        leapYearPaint.setAntiAlias(true);
        leapYearPaint.setFakeBoldText(true);
    }

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    @Override
    public final void onDrawScheme() {

    }

    @Override
    public final void onDrawMonth(Canvas canvas, int year, int month, int x, int y) {
        // month is 1-based, so month - 1 indexes the array.
        String text = getContext().getResources().getStringArray(R.array.month_all_array)[month - 1];
        float textWidth = mMonthTextPaint.measureText(text);
        canvas.drawText(text, x + mItemWidth / 2 - monthOffset, y + mMonthTextBaseLine, mMonthTextPaint);
        // This applies the Gregorian rule: a year divisible by 4 but not by 100, or divisible by
        // 400, is a leap year. A year divisible by 100 but not by 400 gets no label.
        if (month == 2
                && ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0))) {

            // The label starts 6 dp past the measured end of the title, so the two do not overlap.
            canvas.drawText("闰年", x + mItemWidth / 2 - monthOffset + textWidth + dpToPx(getContext(), 6), y + mMonthTextBaseLine, leapYearPaint);
        }
    }

    @Override
    public final void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // mTextBaseLine shifts the baseline down from the top of the cell.
        y += mTextBaseLine;
        int cx = x + mItemWidth / 2;
        // A selected day with a scheme keeps the scheme paint. Today gets the current-day paint
        // only when it is not selected.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, y, hasScheme ? mSchemeTextPaint : mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, y, calendar.isCurrentDay() ? mCurDayTextPaint : mSchemeTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, y, calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint);
        }
    }

    /**
     * Returning true has a selected day's scheme drawn as well.
     */
    @Override
    public final boolean onDrawSelected() {
        return true;
    }

    @Override
    public final void onDrawWeek(Canvas canvas, int w, int x, int y, int h) {
        String contents = getContext().getResources().getStringArray(R.array.year_view_week_string_array)[w];
        canvas.drawText(contents, x + h / 2,
                y + mWeekTextBaseLine, mWeekTextPaint);
    }
}
