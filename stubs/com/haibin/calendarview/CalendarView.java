// Stand-in for haibin CalendarView: a month grid drawn through the layout's month_view, under its week_bar_view; a tap selects a day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class CalendarView extends LinearLayout {

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    /**
     * The onCalendarOutOfRange callback is never called in this stub, which keeps no date range,
     * while the library calls it for a day outside its minimum and maximum range.
     */
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private static final int ROWS = 6;
    /** Weeks start on Sunday. */
    private static final int WEEK_START = 1;
    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarSelectListener calendarSelectListener;
    private final MonthView monthView;
    private final WeekBar weekBar;
    private final View grid;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        shownYear = curYear;
        shownMonth = curMonth;
        selected = new Calendar(curYear, curMonth, curDay);
        monthView = (MonthView) create(context, attrs, "month_view");
        weekBar = (WeekBar) create(context, attrs, "week_bar_view");
        if (weekBar != null) {
            addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            // The week always starts on Sunday in this stub, while the library lets the layout
            // choose another first day of the week.
            weekBar.onWeekStartChange(WEEK_START);
            weekBar.onDateSelected(selected, WEEK_START);
        }
        // A single grid shows the one month that is displayed here, where the library pages
        // between months in a pager.
        grid = new Grid(context);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (ROWS * 44 * getResources().getDisplayMetrics().density)));
    }

    private static View create(Context context, AttributeSet attrs, String attr) {
        String name = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", attr);
        if (name == null) {
            return null;
        }
        try {
            return (View) Class.forName(name).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot make " + attr + " " + name, e);
        }
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        calendarSelectListener = listener;
    }

    /**
     * The smooth flag is ignored in this stub, so the month changes at once, while the library
     * animates the page change when the flag is true.
     */
    public void scrollToNext(boolean smooth) {
        showMonth(shownYear, shownMonth + 1);
    }

    public void scrollToPre(boolean smooth) {
        showMonth(shownYear, shownMonth - 1);
    }

    public void scrollToCalendar(int year, int month, int day) {
        showMonth(year, month);
        select(new Calendar(year, month, day), false);
    }

    private void showMonth(int year, int month) {
        if (month > 12) {
            year++;
            month = 1;
        } else if (month < 1) {
            year--;
            month = 12;
        }
        boolean changed = year != shownYear || month != shownMonth;
        shownYear = year;
        shownMonth = month;
        grid.invalidate();
        if (changed && monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    private void select(Calendar calendar, boolean isClick) {
        selected = calendar;
        grid.invalidate();
        if (weekBar != null) {
            weekBar.onDateSelected(calendar, WEEK_START);
        }
        if (calendarSelectListener != null) {
            calendarSelectListener.onCalendarSelect(calendar, isClick);
        }
    }

    /** The 42 days of the shown month's grid, with the days of the months before and after. */
    private List<Calendar> days() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        List<Calendar> days = new ArrayList<>();
        for (int i = 0; i < ROWS * 7; i++, c.add(java.util.Calendar.DAY_OF_MONTH, 1)) {
            Calendar day = new Calendar(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
            day.currentMonth = day.getMonth() == shownMonth;
            days.add(day);
        }
        return days;
    }

    private class Grid extends View {

        Grid(Context context) {
            super(context);
        }

        private int cellWidth() {
            return getWidth() / 7;
        }

        private int cellHeight() {
            return getHeight() / ROWS;
        }

        /**
         * Every day is drawn with hasScheme false and onDrawScheme is never called in this stub,
         * while the library draws the scheme mark of any day that has one.
         */
        @Override
        protected void onDraw(Canvas canvas) {
            if (monthView == null || cellWidth() == 0) {
                return;
            }
            List<Calendar> days = days();
            monthView.setup(cellWidth(), cellHeight(), days, days.indexOf(selected));
            monthView.onPreviewHook();
            for (int i = 0; i < days.size(); i++) {
                int x = i % 7 * cellWidth();
                int y = i / 7 * cellHeight();
                boolean isSelected = i == monthView.mCurrentItem;
                if (isSelected) {
                    monthView.onDrawSelected(canvas, x, y);
                }
                monthView.onDrawText(canvas, days.get(i), x, y, false, isSelected);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP && cellWidth() > 0) {
                int column = Math.min((int) (event.getX() / cellWidth()), 6);
                int row = Math.min((int) (event.getY() / cellHeight()), ROWS - 1);
                Calendar day = days().get(row * 7 + column);
                if (day.isCurrentMonth()) {
                    select(day, true);
                }
                performClick();
            }
            return true;
        }

        @Override
        public boolean performClick() {
            return super.performClick();
        }
    }
}
