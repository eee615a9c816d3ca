/*
 * Provides the same weekday header as CustomWeekBar, but on the white_color background. The labels
 * come from english_week_string_array, rotated by the week start, and the column of the chosen
 * date is marked selected. selectedIndex holds the last marked column so the next call can clear
 * it before marking the new one.
 */
package com.allevia.clock.todo.module.remind.view;

import alarmclock.note.clock.droom.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;

public class CustomWeekBarWhite extends WeekBar {
    public int selectedIndex;

    public CustomWeekBarWhite(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.custom_week_bar, this, true);
        setBackgroundColor(getContext().getResources().getColor(R.color.white_color));
    }


    @Override
    public final void onDateSelected(Calendar calendar, int weekStart) {
        View view = getChildAt(selectedIndex);
        view.setSelected(false);

        // getWeek() + 1 is shifted per week start so the column matches the label rotation below.
        // weekStart 1 uses getWeek directly. weekStart 2 moves everything left by one, with w = 1
        // wrapping to 6. Other values move right by one, with w = 7 wrapping to 0.
        int w = calendar.getWeek() + 1;
        if (weekStart == 1) {
            w = w - 1;
        } else if (weekStart == 2) {
            w = w == 1 ? 6 : w - 2;
        } else {
            w = w == 7 ? 0 : w;
        }
        view = getChildAt(w);
        view.setSelected(true);
        selectedIndex = w;
    }

    @Override
    public final void onWeekStartChange(final int weekStart) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView view = (TextView) getChildAt(i);
            String[] weekStringArray=getContext().getResources().getStringArray(R.array.english_week_string_array);
            if (weekStart == 1) {
                view.setText(weekStringArray[i]);
            } else if (weekStart == 2) {
                if (i == 6) {
                    view.setText(weekStringArray[0]);
                } else {
                    view.setText(weekStringArray[i+1]);
                }
            } else {
                if (i == 0) {
                    view.setText(weekStringArray[6]);
                } else {
                    view.setText(weekStringArray[i-1]);
                }
            }
        }
    }
}
