/*
 * A bottom popup that shows a month calendar for picking a date. A caller may set year, month and
 * day before creation to open on that date. onCreate wires the cancel and done clicks, the
 * month-change and day-select handlers and the previous and next buttons, all receiving the popup
 * itself, then writes the month name and year into the header.
 */
package com.allevia.clock.todo.module.remind.view;

import util.AppLog;

import alarmclock.note.clock.droom.R;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.click.ActionClickListener;
import app.click.MultiActionClickListener;

import com.haibin.calendarview.CalendarView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import listeners.CalendarSelectHandler;
import listeners.DateCancelClick;
import listeners.MonthChangeHandler;

public class RemindDateBottomPop extends BottomPopupView {
    public CalendarView calendarView;
    public ImageView prevMonthButton;
    public ImageView nextMonthButton;
    /**
     * These fields hold the date to open on, or the current date after onCreate.
     */
    public int year;
    public int month;
    public int day;
    public OnDateSelectListener listener;
    public TextView yearMonthText;
    public TextView cancelView;
    public TextView doneView;

    public RemindDateBottomPop(Context context, OnDateSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_remind_date;
    }

    @Override
    public int getMinimumHeight() {
        // The popup is kept at least half of the screen height.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .5f);
    }

    public interface OnDateSelectListener {

        void onDateSelected(int year, int month, int day);
    }

    public void setDateSelectListener(OnDateSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCreate() {
        calendarView = findViewById(R.id.calendarView);
        yearMonthText = findViewById(R.id.tv_year_month);
        cancelView = findViewById(R.id.tv_cancel);
        doneView = findViewById(R.id.tv_done);
        prevMonthButton = findViewById(R.id.btn_left);
        nextMonthButton = findViewById(R.id.btn_right);
        cancelView.setOnClickListener(new DateCancelClick(this));
        doneView.setOnClickListener(new DateConfirmClick(this));
        calendarView.setOnMonthChangeListener(new MonthChangeHandler(this));
        calendarView.setOnCalendarSelectListener(new CalendarSelectHandler(this));
        prevMonthButton.setOnClickListener(new ActionClickListener(this, 11));
        nextMonthButton.setOnClickListener(new MultiActionClickListener(this, 10));
        // All three values must be positive to scroll. If any is zero or negative, all three are
        // replaced with today's date from the calendar, so month 0 with a valid year and day still
        // opens on today.
        if (year > 0 && month > 0 && day > 0) {
            calendarView.scrollToCalendar(year, month, day);
        } else {
            year = calendarView.getCurYear();
            month = calendarView.getCurMonth();
            day = calendarView.getCurDay();
        }
        // The header text comes from these fields, so it matches either the preset date or today.
        yearMonthText.setText(AppLog.monthName(month) + " " + year);
    }
}
