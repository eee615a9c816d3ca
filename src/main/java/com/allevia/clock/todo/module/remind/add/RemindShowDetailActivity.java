/*
 * Read-only detail screen for one reminder, opened through start() with the RemindBean as a
 * parcelable extra. initView reads that bean and fills the layout in fixed steps: title bar
 * buttons, a header chosen by type, date, popup times, ringtone, ring duration, repeat text and
 * popup style. Type 108 uses the custom colored layout, 131 the to-do header, and others a picture
 * header from getBackgroundRes. Fields with no data show emptyText. The popup-style step runs last
 * because type 3 blanks the ring duration written earlier.
 */
package com.allevia.clock.todo.module.remind.add;

import alarmclock.note.clock.droom.R;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.RemindShowDetailBinding;

import util.DateNames;

import colorpicker.RepeatColorAdapter;

import androidx.core.content.ContextCompat;

import com.allevia.clock.todo.base.activity.BaseActivity;
import com.allevia.clock.todo.module.remind.bean.RemindBean;

import tasks.ReminderPickerDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class RemindShowDetailActivity extends BaseActivity<RemindShowDetailBinding> {

    /**
     * Set from the intent in initView; every later step reads it.
     */
    public RemindBean remindBean;
    /**
     * Built in initView with the code 3 and a RemindDetailDialogListener; this class never shows
     * it.
     */
    public ReminderPickerDialog pickerDialog;
    /**
     * Created only for type 108; stays null for other types.
     */
    public RepeatColorAdapter colorAdapter;
    /**
     * Replaced in initView by the remind_no_data string, then used for every field that has
     * nothing to show.
     */
    public String emptyText = "";
    public static void start(Context context, RemindBean remind) {
        Intent intent = new Intent(context, RemindShowDetailActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // RemindBean goes in as a parcelable extra, and initView reads it back under the same key.
        intent.putExtra("REMIND", remind);
        intent.putExtra("reportAnalysis", true);
        context.startActivity(intent);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_remind_show_detail;
    }


    @Override
    public final void onResume(){
        super.onResume();
    }

    @Override
    public final void initView() {
        // null if the intent carries no REMIND extra, in which case the getType() call below
        // throws.
        remindBean = getIntent().getParcelableExtra("REMIND");
        getIntent().getBooleanExtra("reportAnalysis", false);
        emptyText = RemindShowDetailActivity.this.getResources().getString(R.string.remind_no_data);

        pickerDialog = new ReminderPickerDialog(3);
        pickerDialog.listener = new RemindDetailDialogListener(this);

        //设置标题栏及各类点击事件
        binding.titleBar.editButton.setBackgroundResource(R.mipmap.ic_remind_top_edit);
        binding.titleBar.deleteButton.setBackgroundResource(R.mipmap.ic_remind_top_del);
        binding.titleBar.editButton.setOnClickListener(new EditClickListener(this));
        binding.titleBar.deleteButton.setOnClickListener(new DeleteClickListener(this));
        binding.titleBar.closeButton.setOnClickListener(new CloseClickListener(this));

        // getColorIndex() is used as an index into RepeatColorAdapter.colors, so it must lie
        // between 0 and colors.length - 1.
        if(remindBean.getType() == 108){
            binding.topImage.setVisibility(View.GONE);
            binding.titleLayout.setVisibility(View.GONE);
            binding.customLayout.setVisibility(View.VISIBLE);

            colorAdapter = new RepeatColorAdapter(RemindShowDetailActivity.this);
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.colorList.setLayoutManager(linearLayoutManager);
            binding.colorList.setAdapter(colorAdapter);
            colorAdapter.notifyDataSetChanged();
            // selectedIndex is set after the adapter is attached, so a second notifyDataSetChanged
            // is needed to redraw the selection.
            colorAdapter.selectedIndex = remindBean.getColorIndex();
            colorAdapter.notifyDataSetChanged();

            binding.customTitle.setText(remindBean.getTimeTitle());
            binding.customTitle.setTextColor(ContextCompat.getColor(RemindShowDetailActivity.this, RepeatColorAdapter.colors[remindBean.getColorIndex()]));
            binding.customContent.setTextColor(ContextCompat.getColor(RemindShowDetailActivity.this, RepeatColorAdapter.colors[remindBean.getColorIndex()]));
            binding.customContent.setText(remindBean.getDescribe());
        }else if(remindBean.getType() == 131){
            // Type 131 uses the picture header with a fixed to-do type label, and hides the
            // subtitle.
            binding.topImage.setVisibility(View.VISIBLE);
            binding.titleLayout.setVisibility(View.VISIBLE);
            binding.customLayout.setVisibility(View.GONE);
            // For 131, getBackgroundRes returns bg_remind_top_todo.
            final int remindBg = getBackgroundRes(1,remindBean.getType());
            binding.topImage.setBackgroundResource(remindBg);

            binding.titleText.setText(remindBean.getTimeTitle());
            binding.typeText.setText(R.string.todo);
            binding.subtitleView.setVisibility(View.GONE);
        }else{
            binding.topImage.setVisibility(View.VISIBLE);
            binding.titleLayout.setVisibility(View.VISIBLE);
            binding.customLayout.setVisibility(View.GONE);
            // Every other type gets its header from getBackgroundRes; for example 101 has no case
            // there and gets the water picture.
            final int remindBg = getBackgroundRes(1,remindBean.getType());
            binding.topImage.setBackgroundResource(remindBg);

            binding.titleText.setText(remindBean.getTimeTitle());
        }

        //设置日期
        binding.dateText.setText(remindBean.getYear() + "/" + remindBean.getMonth() + "/" + remindBean.getDay());

        //设置弹窗提醒
        if (remindBean.isAlarmRemind()) {
            StringBuilder timeBuilder = new StringBuilder();
            // Custom times are joined with single spaces and trimmed. An empty result, or one
            // equal to the remind_pop_no_time text, shows emptyText.
            if (null != remindBean.getRemindCustomList() && remindBean.getRemindCustomList().size() > 0) {
                for (String s :
                        remindBean.getRemindCustomList()) {
                    timeBuilder.append(s).append(" ");
                }
            }
            String remindTimeString = timeBuilder.toString().trim();
            if (TextUtils.isEmpty(remindTimeString) || remindTimeString.equals(RemindShowDetailActivity.this.getResources().getString(R.string.remind_pop_no_time))) {
                remindTimeString = emptyText;
            }
            binding.popupTimeText.setText(remindTimeString);

            // The ringtone title is shown only when soundSwitch is 1.
            if (remindBean.getSoundSwitch() == 1) {
                binding.ringtoneText.setText(remindBean.getRingtoneTitle());
            } else {
                binding.ringtoneText.setText(emptyText);
            }
            int interval = remindBean.getRingDuration();
            // A duration of 10 shows as "10s"; zero or less shows emptyText.
            if (interval > 0) {
                binding.ringDurationText.setText(interval + "s");
            } else {
                binding.ringDurationText.setText(emptyText);
            }

        } else {
            binding.popupTimeText.setText(emptyText);
            binding.ringtoneText.setText(emptyText);
            binding.ringDurationText.setText(emptyText);
        }

        //设置重复
        if (remindBean.isRepeat()) {
            ArrayList<Integer> repeatDayList = remindBean.getRepeatDayList();
            // Repeat codes are decoded in branches. A null list shows emptyText, and an empty list
            // leaves the text as the layout set it. A single value from 11 to 19 is a preset,
            // first values below 10 are weekdays, and larger first values encode an interval in
            // hundreds.
            if (repeatDayList == null) {
                binding.repeatText.setText(emptyText);
            } else if (repeatDayList.size() == 0) {

            } else if (repeatDayList.size() == 1 && repeatDayList.get(0) > 10 && repeatDayList.get(0) < 20) {
                // Presets 11 to 16 each have a label. 17, 18 and 19 match no branch and leave the
                // text unchanged.
                if (repeatDayList.get(0) == 11) {
                    binding.repeatText.setText(getResources().getString(R.string.clock_add_repeat_no));
                } else if (repeatDayList.get(0) == 12) {
                    binding.repeatText.setText(getResources().getString(R.string.clock_add_repeat_everyday));
                } else if (repeatDayList.get(0) == 13) {
                    List<String> weekArray = Arrays.asList(getResources().getStringArray(R.array.week_all_array));
                    Calendar calendar = Calendar.getInstance();
                    // DAY_OF_WEEK runs from 1 (Sunday) to 7, so week - 1 indexes week_all_array
                    // from 0. The weekday comes from the device clock today, not from the
                    // reminder's date.
                    int week = calendar.get(Calendar.DAY_OF_WEEK);
                    binding.repeatText.setText(getResources().getString(R.string.clock_add_repeat_everyweek) + String.format(getString(R.string.repeat_every_week_tips), weekArray.get(week - 1)));
                } else if (repeatDayList.get(0) == 14) {
                    // As in the weekly case, the day of month comes from today, not from the
                    // reminder.
                    int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                    binding.repeatText.setText(getResources().getString(R.string.clock_add_repeat_everymonth) + String.format(getString(R.string.repeat_every_month_tips), String.valueOf(day)));
                } else if (repeatDayList.get(0) == 15) {
                    List<String> monthList = Arrays.asList(getResources().getStringArray(R.array.month_all_array));
                    Calendar calendar = Calendar.getInstance();
                    // Calendar.MONTH is 0-based, so January reads month_all_array[0].
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DATE);
                    binding.repeatText.setText(getResources().getString(R.string.clock_add_repeat_everyyear) + String.format(getString(R.string.repeat_every_year_tips), monthList.get(month), String.valueOf(day)));
                } else if (repeatDayList.get(0) == 16) {
                    binding.repeatText.setText(getResources().getString(R.string.clock_add_repeat_mondaytofriday));
                }

            } else if (repeatDayList.size() > 0 && repeatDayList.get(0) < 10) {
                StringBuffer sb = new StringBuffer();
                // Each code goes through DateNames.getWeekName and the names are joined with
                // commas. For example [1, 3] gives name(1),name(3) with no trailing comma.
                for (int i = 0; i < repeatDayList.size(); i++) {
                    sb.append(DateNames.getWeekName(repeatDayList.get(i)));
                    //添加间隔符号
                    if (i < repeatDayList.size() - 1) {
                        sb.append(",");
                    }
                }
                binding.repeatText.setText(sb.toString());
            } else if (repeatDayList.get(0) > 100 && repeatDayList.get(0) <= 200) {
                // 101 to 200 means every N days with N = value - 100, so 103 gives 3.
                binding.repeatText.setText(String.format(getString(R.string.remind_repeat_frequency_every_day), String.valueOf(repeatDayList.get(0) - 100)));
            } else if (repeatDayList.get(0) > 200 && repeatDayList.get(0) <= 300) {
                // 201 to 300 is weeks, so 202 gives 2; the next branch handles 301 to 400 as
                // months.
                binding.repeatText.setText(String.format(getString(R.string.remind_repeat_frequency_every_week), String.valueOf(repeatDayList.get(0) - 200)));
            } else if (repeatDayList.get(0) > 300 && repeatDayList.get(0) <= 400) {
                binding.repeatText.setText(String.format(getString(R.string.remind_repeat_frequency_every_month), String.valueOf(repeatDayList.get(0) - 300)));
            } else {
                // Any first value not matched above lands here as years, value - 400, so 401 gives
                // 1.
                binding.repeatText.setText(String.format(getString(R.string.remind_repeat_frequency_every_year), String.valueOf(repeatDayList.get(0) - 400)));
            }
        } else {
            binding.repeatText.setText(emptyText);
        }

        //设置弹窗样式
        int popupType = remindBean.getPopupType();
        // Popup types 1 to 3 get a label; any other value leaves the layout's text.
        if (1 == popupType) {
            binding.popupStyleText.setText(R.string.full_screen_popup);
        } else if (2 == popupType) {
            binding.popupStyleText.setText(R.string.top_banner_popup);
        } else if (3 == popupType) {
            binding.popupStyleText.setText(R.string.notification_popup);
            // Type 3 blanks the ring duration written in the popup step above, which is why this
            // step comes after it.
            binding.ringDurationText.setText(emptyText);
        }
    }

    /**
     * Maps a reminder type code to its header drawable; appType plays no part in the choice. 105
     * and 127 share one picture. 108 returns 0, and initView never calls this for 108. Codes with
     * no case, such as 101, 110 and 112, get bg_remind_top_water.
     */
    public final int getBackgroundRes(int appType, int reminderType) {
        int backgroundId;
        switch (reminderType) {
            case 102:
                backgroundId = R.mipmap.bg_remind_top_sleep;
                break;
            case 103:
                backgroundId = R.mipmap.bg_remind_top_eat;
                break;
            case 104:
                backgroundId = R.mipmap.bg_remind_top_drug;
                break;
            case 105:
            case 127:
                backgroundId = R.mipmap.ic_anaerobic_exercises;
                break;
            case 106:
                backgroundId = R.mipmap.bg_remind_top_read;
                break;
            case 107:
                backgroundId = R.mipmap.bg_remind_top_mark;
                break;
            case 108:
                backgroundId = 0;
                break;
            case 109:
                backgroundId = R.mipmap.ic_meditation;
                break;
            case 111:
                backgroundId = R.mipmap.bg_remind_top_meet;
                break;
            case 113:
                backgroundId = R.mipmap.ic_eating_fruits;
                break;
            case 114:
                backgroundId = R.mipmap.ic_deep_breathing;
                break;
            case 115:
                backgroundId = R.mipmap.ic_learning;
                break;
            case 116:
                backgroundId = R.mipmap.ic_calling_someone;
                break;
            case 117:
                backgroundId = R.mipmap.ic_bookkeeping;
                break;
            case 118:
                backgroundId = R.mipmap.ic_keeping_diary;
                break;
            case 119:
                backgroundId = R.mipmap.ic_walk;
                break;
            case 120:
                backgroundId = R.mipmap.ic_running;
                break;
            case 121:
                backgroundId = R.mipmap.ic_stretching;
                break;
            case 122:
                backgroundId = R.mipmap.ic_standing;
                break;
            case 123:
                backgroundId = R.mipmap.ic_yoga;
                break;
            case 124:
                backgroundId = R.mipmap.ic_bicycles;
                break;
            case 125:
                backgroundId = R.mipmap.ic_swimming;
                break;
            case 126:
                backgroundId = R.mipmap.ic_fat_burning;
                break;
            case 131:
                backgroundId = R.mipmap.bg_remind_top_todo;
                break;
            default:
                backgroundId = R.mipmap.bg_remind_top_water;
                break;
        }

        return backgroundId;
    }
}
