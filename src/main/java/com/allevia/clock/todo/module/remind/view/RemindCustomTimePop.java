/*
 * A bottom popup with hour and minute wheels for picking a time of day. onCreate binds the views
 * from popup_remind_custom_time and passes the popup itself to TimeCancelClick and
 * CustomTimeConfirmClick. It then preloads both wheels with the current hour and minute and the
 * item lists from AppLog. Both wheels get identical styling, each with its own DividerConfig.
 */
package com.allevia.clock.todo.module.remind.view;

import util.ActivityUtils;
import util.AppLog;

import alarmclock.note.clock.droom.R;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.allevia.clock.todo.alarm.view.wheel.WheelView;

import java.util.Calendar;

import listeners.TimeCancelClick;

public class RemindCustomTimePop extends BottomPopupView {
    public WheelView hourWheel;
    public WheelView minuteWheel;
    public TextView cancelView;
    public TextView doneView;
    public OnViewClickListener viewClickListener;
    /**
     * The context is kept from the constructor because onCreate resolves its colors through it.
     */
    public Context context;

    public RemindCustomTimePop(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getMaxHeight() {
        // Caps the popup at half of the screen height.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .5f);
    }

    public interface OnViewClickListener {
    }

    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.popup_remind_custom_time;
    }

    @Override
    public final void onCreate() {
        hourWheel = findViewById(R.id.hour_picker_view);
        minuteWheel = findViewById(R.id.minute_picker_view);
        cancelView = findViewById(R.id.tv_cancel);
        doneView = findViewById(R.id.tv_done);
        // The views are looked up before the listeners are attached. A layout without these ids
        // would make findViewById return null and fail here.
        cancelView.setOnClickListener(new TimeCancelClick(this));
        doneView.setOnClickListener(new CustomTimeConfirmClick(this));
        // 色盘选中时，WheelView文字颜色
        int itemsTextColorCenter = ContextCompat.getColor(context, R.color.remind_time_wheel_select_color);
        // 色盘未选中时，WheelView文字颜色
        int itemsTextColorOut = ContextCompat.getColor(context, R.color.remind_time_wheel_normal_color);
        // 分割线颜色
        int dividerColor = ContextCompat.getColor(context, R.color.default_line);

        // Hour
        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR_OF_DAY);
        // The wheels start at the current time, hour and minute read from the same instant.
        int minute = now.get(Calendar.MINUTE);
        hourWheel.setCycleDisable(false);
        hourWheel.setLineSpaceMultiplier(2.0F);
        hourWheel.setItems(hour, AppLog.hourItems);
        hourWheel.setTextColors(itemsTextColorOut, itemsTextColorCenter);
        // Both wheels use the same text size, line spacing and five visible items, so the two
        // columns line up.
        hourWheel.setTextSize(22);
        hourWheel.setVisibleItemCount(5);
        WheelView.DividerConfig config = new WheelView.DividerConfig();
        // A ratio of 0.0f and a 1 dp thickness shape the divider, drawn in the default_line color
        // resolved above.
        config.ratio = 0.0f;
        config.color = dividerColor;
        config.thickness = ActivityUtils.dpToPx(context, 1f);
        hourWheel.setDividerConfig(config);

        // Minute
        minuteWheel.setCycleDisable(false);
        minuteWheel.setLineSpaceMultiplier(2.0F);
        minuteWheel.setItems(minute, AppLog.minuteItems);
        minuteWheel.setTextColors(itemsTextColorOut, itemsTextColorCenter);
        minuteWheel.setTextSize(22);
        minuteWheel.setVisibleItemCount(5);
        WheelView.DividerConfig config1 = new WheelView.DividerConfig();
        config1.ratio = 0.0f;
        config1.color = dividerColor;
        config1.thickness = ActivityUtils.dpToPx(context, 1f);
        minuteWheel.setDividerConfig(config1);
    }
}
