/*
 * Shows a full-screen reminder that the user dismisses with a slide gesture, filled from the
 * reminder task held by the inherited controller. onCreate inflates the layout and looks up every
 * view. It then binds the slide view to lockListener and fills the title, type icon and
 * description from the RemindBean. It draws the time last. updateTime writes into timeView, so it
 * works only after onCreate has looked that view up.
 */
package com.allevia.clock.todo.module.remind;

import alarmclock.note.clock.droom.R;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.CurrentScreen;

import callback.RemindClickListener;

import androidx.core.content.ContextCompat;

import com.allevia.clock.todo.alarm.dismiss.view.SlideLockView;
import com.allevia.clock.todo.module.remind.bean.RemindBean;

import reminders.TimeUpdatable;

import jc.TimeFormatter;

public class RemindSlideOnScreenDismissActivity extends RemindDismissActivity implements TimeUpdatable {

    /**
     * Set in onCreate from the layout just inflated; they stay null until then.
     */
    public ImageView bgView;
    public TextView timeView;
    public TextView nameView;
    public ImageView typeIcon;
    public TextView contentView;

    /**
     * Built when the activity object is created, with this activity and the code 22. onCreate
     * hands this same instance to the slide lock view, so the gesture's callback goes through it.
     */
    public RemindClickListener lockListener = new RemindClickListener(this,22);

    @Override
    public final void updateTime() {
        // format() receives no argument, so the text is whatever it returns at the moment of the
        // call. Nothing from the reminder is passed in.
        timeView.setText(TimeFormatter.format());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The parent's setup runs first. controller, read further down, is inherited from the
        // parent class.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remind_slide_on_screen_dismiss);
        bgView = findViewById(R.id.bg_view);
        // Decoding a large background image can throw OutOfMemoryError. Catching it and painting a
        // plain color lets onCreate go on instead of crashing.
        try {
            bgView.setImageResource(R.drawable.slide_on_screen_background);
        } catch (OutOfMemoryError error) {
            bgView.setBackgroundColor(ContextCompat.getColor(this, R.color.dismiss_slide_on_screen_bg_color));
        }
        timeView = findViewById(R.id.time_view);
        nameView = findViewById(R.id.name_view);
        typeIcon = findViewById(R.id.iv_type);
        contentView = findViewById(R.id.tv_content);

        SlideLockView lockView = findViewById(R.id.slide_lock_view);
        lockView.setLockListener(lockListener);

        // getRemindTask() may return null. In that case the name and icon keep whatever the layout
        // sets, and the description falls back below.
        RemindBean bean = controller.getRemindTask();
        if(bean != null){
            // The title goes to nameView, not timeView; timeView is filled only by updateTime.
            nameView.setText(bean.getTimeTitle());
            // Type codes 110, 112 and values outside 101–127 have no icon and fall to default. The
            // drawable suffixes do not follow the codes in order, for example 102 maps to
            // ic_remind9.
            switch (bean.getType()){
                case 101:
                    typeIcon.setImageResource(R.mipmap.ic_remind1);
                    break;
                case 102:
                    typeIcon.setImageResource(R.mipmap.ic_remind9);
                    break;
                case 103:
                    typeIcon.setImageResource(R.mipmap.ic_remind3);
                    break;
                case 104:
                    typeIcon.setImageResource(R.mipmap.ic_remind4);
                    break;
                case 105:
                    typeIcon.setImageResource(R.mipmap.ic_remind5);
                    break;
                case 106:
                    typeIcon.setImageResource(R.mipmap.ic_remind6);
                    break;
                case 107:
                    typeIcon.setImageResource(R.mipmap.ic_remind7);
                    break;
                case 108:
                    typeIcon.setImageResource(R.mipmap.ic_remind8);
                    break;
                case 109:
                    typeIcon.setImageResource(R.mipmap.ic_remind12);
                    break;
                case 111:
                    typeIcon.setImageResource(R.mipmap.ic_remind10);
                    break;
                case 113:
                    typeIcon.setImageResource(R.mipmap.ic_remind11);
                    break;
                case 114:
                    typeIcon.setImageResource(R.mipmap.ic_remind13);
                    break;
                case 115:
                    typeIcon.setImageResource(R.mipmap.ic_remind14);
                    break;
                case 116:
                    typeIcon.setImageResource(R.mipmap.ic_remind15);
                    break;
                case 117:
                    typeIcon.setImageResource(R.mipmap.ic_remind16);
                    break;
                case 118:
                    typeIcon.setImageResource(R.mipmap.ic_remind17);
                    break;
                case 119:
                    typeIcon.setImageResource(R.mipmap.ic_remind18);
                    break;
                case 120:
                    typeIcon.setImageResource(R.mipmap.ic_remind19);
                    break;
                case 121:
                    typeIcon.setImageResource(R.mipmap.ic_remind20);
                    break;
                case 122:
                    typeIcon.setImageResource(R.mipmap.ic_remind21);
                    break;
                case 123:
                    typeIcon.setImageResource(R.mipmap.ic_remind22);
                    break;
                case 124:
                    typeIcon.setImageResource(R.mipmap.ic_remind23);
                    break;
                case 125:
                    typeIcon.setImageResource(R.mipmap.ic_remind24);
                    break;
                case 126:
                    typeIcon.setImageResource(R.mipmap.ic_remind25);
                    break;
                case 127:
                    typeIcon.setImageResource(R.mipmap.ic_remind26);
                    break;
                default:
                    break;
            }

        }
        // Both a null bean and a null getDescribe() give "". So the label never shows the text
        // "null" and setText never receives null.
        contentView.setText(bean == null || bean.getDescribe() == null ? "" : bean.getDescribe());


        // Must come after timeView is looked up, otherwise setText would hit a null reference.
        updateTime();

        // Done last, after every view is filled, with this activity and the code 10.
        new CurrentScreen(this, 10).makeCurrent();
    }
}
