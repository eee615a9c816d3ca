/*
 * PopupWindow for picking custom repeat days. The constructor copies the weekday values from the
 * given repeat list into selectedDays. It then builds one check box per weekday, ticking the boxes
 * whose day is already chosen. Each box change keeps selectedDays sorted and free of duplicates.
 * The confirm button hands this popup to an ActionClickListener.
 */
package popup;

import alarmclock.note.clock.droom.R;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import app.click.ActionClickListener;

import util.DateNames;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

/**
 * Popup for a custom alarm repeat: one check box per weekday (Calendar.SUNDAY to
 * Calendar.SATURDAY) and a confirm button.
 */
public class ClockRepeatContract extends PopupWindow {

    public interface OnRepeatSelectedListener {
    }

    /**
     * Stored for the popup's users; the constructor does not call it.
     */
    public final OnRepeatSelectedListener listener;
    public final ArrayList<Integer> selectedDays = new ArrayList<>();

    /**
     * Each element of repeatList is cast to int, so the list must hold only Integers, and a null
     * list fails at once.
     */
    public ClockRepeatContract(Activity activity, ArrayList repeatList, OnRepeatSelectedListener listener) {
        super(activity);
        this.listener = listener;
        // Only a list of weekdays (values below 10) preselects days.
        for (Object value : repeatList) {
            // For example, a repeat list of [2, 4, 105] preselects days 2 and 4, and the 105 entry
            // is dropped.
            if ((int) value < 10) {
                selectedDays.add((int) value);
            }
        }
        View content = LayoutInflater.from(activity).inflate(R.layout.popup_clock_repeat, null);
        LinearLayout dayList = content.findViewById(R.id.repeatDayList);
        // Calendar.SUNDAY is 1 and Calendar.SATURDAY is 7, so seven boxes are added in that order.
        for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++) {
            // A final copy is needed because the anonymous listener below captures the day.
            final int value = day;
            CheckBox box = new CheckBox(activity);
            box.setText(DateNames.getDayName(day));
            box.setTag(day);
            // The box is checked before its listener is set, so the initial state does not run the
            // listener.
            box.setChecked(selectedDays.contains(day));
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean checked) {
                    // Removing by Integer.valueOf removes the value, not the element at that
                    // index; removing first means a repeated check cannot add a duplicate.
                    selectedDays.remove(Integer.valueOf(value));
                    if (checked) {
                        selectedDays.add(value);
                        // For example, with [2, 5] selected, checking day 3 gives [2, 5, 3], which
                        // sorting turns into [2, 3, 5].
                        Collections.sort(selectedDays);
                    }
                }
            });
            dayList.addView(box);
        }
        content.findViewById(R.id.repeatConfirm).setOnClickListener(new ActionClickListener(this, 10));
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.clock_repeat_popup_background)));
        // Together with the background drawable, focusable and outside-touchable let the back key
        // and taps outside the popup dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
    }
}
