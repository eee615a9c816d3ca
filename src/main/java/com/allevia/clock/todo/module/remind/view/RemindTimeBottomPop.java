/*
 * Bottom sheet listing reminder times as checkable items in a four-column grid. The constructor
 * fills a preset list by reminder type and always ends it with a "+" item. setSelectedData checks
 * or adds the caller's times, and onCreate hands that same list to the adapter. The done button
 * and the custom time confirm read and change this one list.
 */
package com.allevia.clock.todo.module.remind.view;

import alarmclock.note.clock.droom.R;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.allevia.clock.todo.module.remind.bean.RemindTimeCheckBean;

import java.util.ArrayList;

import popup.CloseClickListener;
import popup.TimeItemClickListener;

import timeadapter.TimeAdapter;

public class RemindTimeBottomPop extends BottomPopupView {

    public static final int DEFAULT_VALUE = 0;

    public TextView cancelButton;
    public TextView doneButton;
    public RecyclerView timeRecycler;
    public TimeAdapter timeAdapter;

    public Context context;

    /**
     * Order matters: presets come first, custom times next and "+" last, since inserts go at size
     * − 1.
     */
    public ArrayList<RemindTimeCheckBean> timeList = new ArrayList<>();

    public TimeSelectListener timeSelectListener;

    public void setTimeSelectListener(TimeSelectListener listener) {
        timeSelectListener = listener;
    }

    public interface TimeSelectListener {}

    public RemindTimeBottomPop(Context context, int remindType) {
        super(context);
        this.context = context;

        timeList.clear();
        // Type 101 loads the water preset array and 104 the drug array; any other type gets only
        // the "+" item.
        if (remindType == 101) {

            String[] waterTimes = this.context.getResources().getStringArray(R.array.remind_times_water);

            for (String time : waterTimes) {
                timeList.add(new RemindTimeCheckBean(time));
            }

        } else if (remindType == 104) {

            String[] drugTimes = this.context.getResources().getStringArray(R.array.remind_times_drug);

            for (String time : drugTimes) {
                timeList.add(new RemindTimeCheckBean(time));
            }
        }

        // Added after the presets so it is last; code that inserts before it depends on this.
        timeList.add(new RemindTimeCheckBean("+"));
    }

    /**
     * Call this before onCreate, which passes timeList to the adapter. Every preset equal to a
     * given time is checked. A time with no match is inserted checked just before "+". Repeating
     * an unknown time inserts it once per occurrence.
     */
    public void setSelectedData(ArrayList<String> selectedTimes) {

        boolean isExist;
        for (String time : selectedTimes) {

            // Reset for each time so that a match for one time doesn't suppress insertion of the
            // next.
            isExist = false;
            for (RemindTimeCheckBean checkBean : timeList) {
                if (checkBean.time.equals(time)) {
                    checkBean.isChecked = true;
                    isExist = true;
                }
            }

            if (!isExist) {
                // For [08:00, 12:00, +] and an unknown 15:30, index is 2, giving [08:00, 12:00,
                // 15:30, +].
                int index = timeList.size() - 1;
                // Added through the two-argument constructor, which marks it checked.
                timeList.add(index, new RemindTimeCheckBean(time, DEFAULT_VALUE));
            }
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_remind_time;
    }

    @Override
    public final void onCreate() {
        cancelButton = findViewById(R.id.tv_cancel);
        doneButton = findViewById(R.id.tv_done);
        cancelButton.setOnClickListener(new CloseClickListener(this));
        doneButton.setOnClickListener(new TimeDoneClick(this));
        timeAdapter = new TimeAdapter(context);
        timeAdapter.viewClickListener = new TimeItemClickListener(this);
        timeRecycler = findViewById(R.id.recyclerView);
        timeRecycler.setLayoutManager(new GridLayoutManager(context, 4));
        timeRecycler.setAdapter(timeAdapter);

        // The adapter gets the pop's own list, so later edits to timeList show once setData is
        // called again.
        timeAdapter.setData(timeList);
    }

}
