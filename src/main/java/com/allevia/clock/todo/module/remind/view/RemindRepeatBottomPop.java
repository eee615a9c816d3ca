/*
 * Bottom sheet for choosing how a reminder repeats. The choices are weekdays picked in a
 * seven-column grid, a frequency built from a 1–99 count wheel and a day/week/month/year wheel, or
 * no repeat. The incoming repeat list is copied, and onCreate decodes it into one of those three
 * modes and sets switches, wheel enablement, backgrounds and text colours to match. Taps are
 * handled by separate listener classes that receive this pop and use the two static helpers to
 * reset one mode's selection and styling.
 */
package com.allevia.clock.todo.module.remind.view;

import alarmclock.note.clock.droom.R;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ActionClickListener;

import util.VipStatus;

import com.ironsource.mediationsdk.AppHelpers;
import com.lxj.xpopup.core.BottomPopupView;
import com.allevia.clock.todo.alarm.view.wheel.WheelView;
import com.allevia.clock.todo.module.remind.RemindRepeatActivity;

import java.util.ArrayList;

import callback.RemindClickListener;

import popup.CancelClickListener;
import popup.CycleSelectListener;
import popup.FrequencySwitchClickListener;
import popup.ViewCancelClickListener;
import popup.WeekSelectListener;
import popup.WeekSwitchClickListener;

import util.ActivityUtils;

import weekadapter.WeekAdapter;

public class RemindRepeatBottomPop extends BottomPopupView {

    /**
     * Serves both as the "no repeat" mode and as the starting index for both wheels.
     */
    public static final int DEFAULT_VALUE = 0;

    //0表示无，1表示星期，2表示频度
    public int repeatType;

    /**
     * Holds the repeat values being edited; in weekday mode the week adapter is given this same
     * list object, so its selections land here.
     */
    public ArrayList<Integer> selectedList = new ArrayList<>();
    public Context context;

    public TextView weekTitle;
    public RecyclerView weekRecycler;
    public WeekAdapter weekAdapter;
    public ImageView weekSwitch;

    public TextView frequencyTitle;
    public ImageView frequencySwitch;

    public WheelView dayWheel;
    public WheelView cycleWheel;
    /**
     * Hundreds part of a frequency value; 100 matches the first cycle, "day". Frequency decoding
     * in onCreate replaces it with cycle × 100.
     */
    public int dayOffset = 100;

    public LinearLayout repeatDayLayout;
    public TextView repeatDayLeftTips;

    public RepeatListener repeatListener;
    public void setRepeatListener(RepeatListener listener) {
        repeatListener = listener;
    }

    public interface RepeatListener {
    }

    public View cancelView;

    public RemindRepeatBottomPop(RemindRepeatActivity context, ArrayList<Integer> repeatList) {
        super(context);
        this.context = context;

        // Copies the caller's entries into a separate list, so later clears here leave repeatList
        // untouched.
        selectedList.addAll(repeatList);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_remind_repeat;
    }

    @Override
    public final void onCreate() {
        weekTitle = findViewById(R.id.tv_repeatweek_title);
        weekRecycler = findViewById(R.id.rv_week);
        weekRecycler.setLayoutManager(new GridLayoutManager(context, 7));
        weekAdapter = new WeekAdapter(context);
        weekRecycler.setAdapter(weekAdapter);
        weekAdapter.setSelectable(true);
        weekAdapter.notifyDataSetChanged();

        TextView okTv = findViewById(R.id.tv_commit);
        okTv.setOnClickListener(new ActionClickListener(this, 12));

        TextView cancelTv = findViewById(R.id.tv_cancel);
        cancelTv.setOnClickListener(new CancelClickListener(this));

        cancelView = findViewById(R.id.view_cancel);
        cancelView.setOnClickListener(new ViewCancelClickListener(this));

        repeatDayLayout = findViewById(R.id.ll_repeat_day);
        repeatDayLeftTips = findViewById(R.id.tv_repeat_day_lefttips);

        weekSwitch = findViewById(R.id.iv_repeatweek_switch);
        weekSwitch.setOnClickListener(new WeekSwitchClickListener(this));

        weekAdapter.weekSelectListener = new WeekSelectListener(this);

        frequencyTitle = findViewById(R.id.tv_frequency_title);
        frequencySwitch = findViewById(R.id.iv_frequency);
        frequencySwitch.setOnClickListener(new FrequencySwitchClickListener(this));

        int selectedColor = ContextCompat.getColor(context, R.color.colorAccent);
        int normalColor = ContextCompat.getColor(context, R.color.clock_add_wheel_normal_color);

        WheelView.DividerConfig config = new WheelView.DividerConfig();
        config.padding = 0.0f;
        config.color = normalColor;
        config.thickness = ActivityUtils.dp(context, 1.0f);

        // Entry i shows i + 1, so index 0 is "1" and index 98 is "99"; frequency decoding relies
        // on this offset of one.
        String[] day = new String[99];
        for (int n = 1; n < 100; n++) {
            day[n - 1] = String.valueOf(n);
        }

        // Index + 1 gives the cycle code 1–4 that forms the hundreds part of a frequency value.
        String[] cycle = {"day", "week", "month", "year"};

        dayWheel = findViewById(R.id.wv_day);
        dayWheel.setLineSpaceMultiplier(2.0f);
        dayWheel.setTextColors(normalColor, selectedColor);
        dayWheel.setTextSize(17.0f);
        dayWheel.setVisibleItemCount(5);
        dayWheel.setDividerConfig(config);
        dayWheel.setItems(DEFAULT_VALUE, day);

        cycleWheel = findViewById(R.id.wv_cycle);
        cycleWheel.setLineSpaceMultiplier(2.0f);
        cycleWheel.setTextColors(normalColor, selectedColor);
        cycleWheel.setTextSize(17.0f);
        cycleWheel.setVisibleItemCount(5);
        cycleWheel.setDividerConfig(config);
        cycleWheel.setItems(DEFAULT_VALUE, cycle);

        dayWheel.setOnItemSelectListener(new RemindClickListener(this, 28));

        cycleWheel.setOnItemSelectListener(new CycleSelectListener(this));

        // The mode is decoded only after both wheels have their items, so setSelectedIndex below
        // has entries to select. A first entry below 10 means weekday mode, and the adapter then
        // shares selectedList rather than a copy.
        if (!VipStatus.isEmpty(selectedList) && selectedList.size() > 0 && selectedList.get(0) < 10) {

            repeatType = 1;
            weekAdapter.selectedList = this.selectedList;
            weekAdapter.setSelectable(true);
            weekAdapter.notifyDataSetChanged();

            weekSwitch.setSelected(true);
            AppHelpers.setTextColorRes(context, R.color.clock_repeat_frequency_nosel, frequencyTitle);

            frequencySwitch.setSelected(false);
            dayWheel.setIsEnable(false);
            cycleWheel.setIsEnable(false);
            repeatDayLayout.setBackgroundResource(R.drawable.bg_f7f7f9_r8);
            AppHelpers.setTextColorRes(context, R.color.clock_repeat_frequency_nosel, repeatDayLeftTips);
            AppHelpers.setTextColorRes(context, R.color.default_font_color, weekTitle);

        } else if (!VipStatus.isEmpty(selectedList) && selectedList.size() == 1 && selectedList.get(0) > 100) {

            // A single entry above 100 is a frequency value: its hundreds band picks the cycle and
            // the remainder picks the count. Because of the check order, a list like [3, 205]
            // stays in weekday mode.
            repeatType = 2;
            weekAdapter.selectedList = new ArrayList<>();
            weekAdapter.setSelectable(false);
            weekAdapter.notifyDataSetChanged();

            weekSwitch.setSelected(false);
            AppHelpers.setTextColorRes(context, R.color.default_font_color, frequencyTitle);

            frequencySwitch.setSelected(true);
            // The bands are 101–200 day, 201–300 week, 301–400 month and above 400 year. For 205,
            // the value is not ≤ 200 but is ≤ 300, so dayCycle is 2.
            int dayCycle = 1;
            if (selectedList.get(0) <= 200) dayCycle = 1;
            else if (selectedList.get(0) <= 300) dayCycle = 2;
            else if (selectedList.get(0) > 300 && selectedList.get(0) <= 400) dayCycle = 3;
            else dayCycle = 4;

            dayOffset = dayCycle * 100;

            // Continuing with 205: dayOffset is 200, so the count wheel gets index 205 − 200 − 1 =
            // 4, showing "5", and the cycle wheel gets index 1, "week".
            dayWheel.setSelectedIndex(selectedList.get(0) - dayOffset - 1);
            dayWheel.setIsEnable(true);
            cycleWheel.setSelectedIndex(dayCycle - 1);
            cycleWheel.setIsEnable(true);
            repeatDayLayout.setBackgroundResource(R.drawable.bg_f1f4f9_r8);
            AppHelpers.setTextColorRes(context, R.color.default_font_color, repeatDayLeftTips);
            AppHelpers.setTextColorRes(context, R.color.clock_repeat_frequency_nosel, weekTitle);

        } else {
            
            // Anything else, including an empty list, a single value from 10 to 100, or several
            // values above 100, means no repeat: the week adapter gets a fresh empty list and both
            // modes look disabled.
            repeatType = DEFAULT_VALUE;
            weekAdapter.selectedList = new ArrayList<>();
            weekAdapter.setSelectable(false);
            weekAdapter.notifyDataSetChanged();
            weekSwitch.setSelected(false);
            AppHelpers.setTextColorRes(context, R.color.clock_repeat_frequency_nosel, frequencyTitle);

            frequencySwitch.setSelected(false);
            dayWheel.setIsEnable(false);
            cycleWheel.setIsEnable(false);
            repeatDayLayout.setBackgroundResource(R.drawable.bg_f7f7f9_r8);
            AppHelpers.setTextColorRes(context, R.color.clock_repeat_frequency_nosel, repeatDayLeftTips);
            AppHelpers.setTextColorRes(context, R.color.clock_repeat_frequency_nosel, weekTitle);
        }
    }

    /**
     * Resets weekday mode: it empties selectedList, points the adapter back at that same list so
     * it stays shared, turns off week selection and greys the title. The frequency views are left
     * as they are.
     */
    public static void clearWeekSelection(RemindRepeatBottomPop pop) {
        pop.selectedList.clear();
        pop.weekAdapter.selectedList = pop.selectedList;
        pop.weekAdapter.setSelectable(false);
        pop.weekAdapter.notifyDataSetChanged();
        pop.weekSwitch.setSelected(false);
        AppHelpers.setTextColorRes(pop.context, R.color.clock_repeat_frequency_nosel, pop.weekTitle);
    }

    /**
     * Resets frequency mode: it empties selectedList and disables and greys both wheels and their
     * row. If the week adapter still references this list, any weekday picks in it are dropped as
     * well.
     */
    public static void clearFrequencySelection(RemindRepeatBottomPop pop) {
        pop.selectedList.clear();
        AppHelpers.setTextColorRes(pop.context, R.color.clock_repeat_frequency_nosel, pop.frequencyTitle);
        pop.frequencySwitch.setSelected(false);
        pop.dayWheel.setIsEnable(false);
        pop.cycleWheel.setIsEnable(false);
        pop.repeatDayLayout.setBackgroundResource(R.drawable.bg_f7f7f9_r8);
        AppHelpers.setTextColorRes(pop.context, R.color.clock_repeat_frequency_nosel, pop.repeatDayLeftTips);
    }
}
