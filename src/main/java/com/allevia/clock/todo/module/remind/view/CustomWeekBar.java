/*
 * A header row of weekday labels, inflated from custom_week_bar, which must hold at least seven
 * TextView children. onWeekStartChange writes labels from english_week_string_array, rotated for
 * the week start. onDateSelected moves the selected state to the matching column. selectedIndex
 * remembers the column marked last, starting at 0, so it can be unmarked first.
 */
package com.allevia.clock.todo.module.remind.view;

import alarmclock.note.clock.droom.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;

public class CustomWeekBar extends WeekBar {
    public int selectedIndex;

    public CustomWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.custom_week_bar, this, true);
        setBackgroundColor(getContext().getResources().getColor(R.color.remind_calendar_view));
    }


    @Override
    public final void onDateSelected(Calendar calendar, int weekStart) {
        View view = getChildAt(selectedIndex);
        view.setSelected(false);

        // For every week start, the column chosen here shows weekStringArray[calendar.getWeek()]
        // under the labeling in onWeekStartChange. With weekStart 2, a getWeek of 0 maps to column
        // 6 and 4 maps to 3. With values other than 1 and 2, getWeek 6 wraps to column 0.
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
