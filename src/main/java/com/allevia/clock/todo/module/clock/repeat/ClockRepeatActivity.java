/*
 * Lets the user pick how an alarm repeats and returns the choice as an integer list under
 * "REPEAT_LIST". initData reads the incoming list, highlights the matching preset or shows a
 * custom summary, and labels the weekly, monthly and yearly buttons with today's date. Each preset
 * button calls selectRepeat. It is the one place that checks a single button, rewrites repeatList
 * as a one-code list (or an empty list for no repeat) and, on a click, sends the list back and
 * closes. The custom button opens a popup that is handed the same repeatList object.
 */
package com.allevia.clock.todo.module.clock.repeat;

import alarmclock.note.clock.droom.R;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import app.clock.repeat.ClockRepeatHolder;

import app.databinding.ClockRepeatBinding;

import com.allevia.clock.todo.base.activity.BaseActivity;

import util.DateNames;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import tracking.DialogClickHelper;

import popup.ClockRepeatContract;

/**
 * @remark 闹钟重复页面
 */
public class ClockRepeatActivity extends BaseActivity<ClockRepeatBinding> {

    /**
     * Button index 0 (no repeat), used both as the fallback for an empty incoming list and for
     * code 11.
     */
    public static final int DEFAULT_REPEAT_INDEX = 0;
    /**
     * List of repeat codes shared by initData, selectRepeat and the custom popup: empty means no
     * repeat, a single 12 to 16 is a preset, values below 10 are day numbers, and other values go
     * to the interval text. Elements are read by casting to int, so they must be Integers.
     */
    public ArrayList repeatList;

    /**
     * 页面布局
     */
    @Override
    public final int getLayoutId() {
        return R.layout.activity_clock_repeat;
    }

    /**
     * 初始化事件
     */
    @Override
    public final void initEvents() {
        // 不重复
        binding.noRepeatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogClickHelper.trackClick(v);
                // Passing true makes selectRepeat return the result and finish at once; initData
                // passes false so only the display changes.
                selectRepeat(0,true);
            }
        });

        // Index 1 stores code 12; selectRepeat maps indices 0 to 5 onto an empty list and codes
        // 12, 13, 14, 15 and 16.
        binding.repeatCode12Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogClickHelper.trackClick(v);
                selectRepeat(1,true);
            }
        });

        // 每周
        binding.weeklyRepeatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogClickHelper.trackClick(v);
                selectRepeat(2,true);
            }
        });

        // 每月
        binding.monthlyRepeatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogClickHelper.trackClick(v);
                selectRepeat(3,true);
            }
        });

        // 每年
        binding.yearlyRepeatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogClickHelper.trackClick(v);
                selectRepeat(4,true);
            }
        });

        binding.repeatCode16Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogClickHelper.trackClick(v);
                selectRepeat(5,true);
            }
        });

        // 自定义
        binding.customRepeatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogClickHelper.trackClick(v);
                // The popup receives the repeatList reference itself, together with a holder built
                // on this activity.
                new ClockRepeatContract(ClockRepeatActivity.this, repeatList, new ClockRepeatHolder(ClockRepeatActivity.this)).showAtLocation(binding.customRepeatButton, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
    }

    /**
     * 初始化数据
     */
    @Override
    public final void initData() {
        // A missing extra becomes an empty list, which falls through to the no-repeat preset
        // below.
        repeatList = getIntent().getIntegerArrayListExtra("REPEAT_LIST");
        if(null == repeatList){
            repeatList = new ArrayList();
        }
        if(repeatList.size() > 0){
            // Only a one-element list holding 11 to 19 counts as a preset; for example [13]
            // selects index 2, the weekly button. 17 to 19 match no branch and change nothing, and
            // a longer list starting with such a value goes to the else branch.
            if(repeatList.size() == 1 && (int)repeatList.get(0) > 10 && (int)repeatList.get(0)<20){
                if(((int)repeatList.get(0)) == 11){
                    selectRepeat(DEFAULT_REPEAT_INDEX,false);
                }else if(((int)repeatList.get(0)) == 12){
                    selectRepeat(1,false);
                }else if(((int)repeatList.get(0)) == 13){
                    selectRepeat(2,false);
                }else if(((int)repeatList.get(0)) == 14){
                    selectRepeat(3,false);
                }else if(((int)repeatList.get(0)) == 15){
                    selectRepeat(4,false);
                }else if(((int)repeatList.get(0)) == 16){
                    selectRepeat(5,false);
                }
            }else{
                // Values below 10 are read as day numbers: [1,3] becomes the two names from
                // DateNames joined by a comma. selectRepeat is not called here, so the preset
                // buttons keep their layout state.
                if(repeatList.size()>0 && ((int)repeatList.get(0)) < 10){
                    StringBuffer sb = new StringBuffer();
                    for(int i=0;i<repeatList.size();i++){
                        sb.append(DateNames.getDayName((int)repeatList.get(i)));
                        if(i < repeatList.size()-1){
                            sb.append(",");
                        }
                    }
                    binding.customRepeatText.setText(sb.toString());
                }else{
                    // 大于等于 100 的值表示每隔 (值 - 100) 天
                    binding.customRepeatText.setText(String.format(getString(R.string.repeat_frequency_every_day), String.valueOf(((int) repeatList.get(0))-100)));
                }
            }
        }else{
            // An empty list checks the no-repeat button without returning a result.
            selectRepeat(DEFAULT_REPEAT_INDEX,false);
        }

        List<String> weeks = Arrays.asList(getResources().getStringArray(R.array.week_all_array));
        List<String> months = Arrays.asList(getResources().getStringArray(R.array.month_all_array));
        Calendar calendar = Calendar.getInstance();
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 gives a 0-based index into
        // week_all_array: Sunday gives 0, Saturday 6.
        int week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        // MONTH is already 0-based (January is 0), so it indexes month_all_array directly;
        // DAY_OF_MONTH starts at 1 and is shown as is.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Each label is the plain repeat name followed by a formatted hint for today: the weekday
        // for weekly, the day number for monthly, and month plus day for yearly.
        binding.weeklyRepeatButton.setText(getResources().getString(R.string.clock_add_repeat_everyweek) + String.format(getString(R.string.repeat_every_week_tips),weeks.get(week)));
        binding.monthlyRepeatButton.setText(getResources().getString(R.string.clock_add_repeat_everymonth) + String.format(getString(R.string.repeat_every_month_tips),String.valueOf(day)));
        binding.yearlyRepeatButton.setText(getResources().getString(R.string.clock_add_repeat_everyyear) + String.format(getString(R.string.repeat_every_year_tips),months.get(month),String.valueOf(day)));
    }

    /**
     * 选中重复选项，returnResult 为 true 时返回结果并关闭页面
     * @param index 选项下标
     * @param returnResult 是否返回结果
     */
    public final void selectRepeat(int index,boolean returnResult){
        // All six presets are first reset to unchecked with the default colour, so exactly one
        // ends up highlighted for index 0 to 5 and none for any other index.
        binding.noRepeatButton.setChecked(false);
        binding.repeatCode12Button.setChecked(false);
        binding.weeklyRepeatButton.setChecked(false);
        binding.monthlyRepeatButton.setChecked(false);
        binding.yearlyRepeatButton.setChecked(false);
        binding.repeatCode16Button.setChecked(false);

        binding.noRepeatButton.setTextColor(getResources().getColor(R.color.default_font_color));
        binding.repeatCode12Button.setTextColor(getResources().getColor(R.color.default_font_color));
        binding.weeklyRepeatButton.setTextColor(getResources().getColor(R.color.default_font_color));
        binding.monthlyRepeatButton.setTextColor(getResources().getColor(R.color.default_font_color));
        binding.yearlyRepeatButton.setTextColor(getResources().getColor(R.color.default_font_color));
        binding.repeatCode16Button.setTextColor(getResources().getColor(R.color.default_font_color));

        if(index==0){
            binding.noRepeatButton.setChecked(true);
            binding.noRepeatButton.setTextColor(getResources().getColor(R.color.colorAccent));
            // No repeat is stored as an empty list rather than code 11, even when initData matched
            // the button from an incoming 11.
            repeatList.clear();
        }else if(index==1){
            binding.repeatCode12Button.setChecked(true);
            binding.repeatCode12Button.setTextColor(getResources().getColor(R.color.colorAccent));
            repeatList.clear();
            // Each preset replaces the whole list with one code, discarding any custom day or
            // interval values.
            repeatList.add(12);
        }else if(index==2){
            binding.weeklyRepeatButton.setChecked(true);
            binding.weeklyRepeatButton.setTextColor(getResources().getColor(R.color.colorAccent));
            repeatList.clear();
            repeatList.add(13);
        }else if(index==3){
            binding.monthlyRepeatButton.setChecked(true);
            binding.monthlyRepeatButton.setTextColor(getResources().getColor(R.color.colorAccent));
            repeatList.clear();
            repeatList.add(14);
        }else if(index==4){
            binding.yearlyRepeatButton.setChecked(true);
            binding.yearlyRepeatButton.setTextColor(getResources().getColor(R.color.colorAccent));
            repeatList.clear();
            repeatList.add(15);
        }else if(index==5){
            binding.repeatCode16Button.setChecked(true);
            binding.repeatCode16Button.setTextColor(getResources().getColor(R.color.colorAccent));
            repeatList.clear();
            repeatList.add(16);
        }
        // With returnResult set, the current list is sent back with RESULT_OK and the activity
        // closes; an index outside 0 to 5 would send the list unchanged.
        if(returnResult){
            Intent intent = new Intent();
            intent.putIntegerArrayListExtra("REPEAT_LIST", repeatList);
            setResult(RESULT_OK,intent);
            finish();
        }
    }

}
