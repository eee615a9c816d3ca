/*
 * Builds the screen that creates or edits one reminder. It fills a RemindBean, lets date and time
 * pickers, popups and child screens change it, and saves it through one of two RequestTask
 * workers. An intent that carries a parcelable "REMIND" bean opens edit mode; launch and
 * launchWithDetails never add one, so they always open add mode. initView must run before any
 * click, because it sets isEdit, remindType, the workers and the starting bean. Each setter sets
 * isModified only in edit mode, and confirmExit reads that flag to decide whether to ask before
 * leaving. The sound screen (request 10), the repeat screen (request 40) and the
 * overlay-permission flow report back through onActivityResult.
 */
package com.allevia.clock.todo.module.remind.add;

import alarmclock.note.clock.droom.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.RemindEditAddBinding;

import colorpicker.RepeatColorAdapter;
import analytics.AnalyticsTracker;
import tracking.DialogClickHelper;
import androidx.core.content.ContextCompat;
import util.ActivityUtils;
import util.AppLog;
import permissioncheck.OverlayPermissionUtil;
import popup.PopupFactory;
import admanager.RewardedAdManager;
import scheduler.MainThreadTask;
import tasks.RequestTask;
import util.ActivityWatcher;
import util.RingtonePathProvider;
import util.DateNames;
import util.VipStatus;
import watcher.InputTextWatcher;

import com.lxj.xpopup.impl.AttachListPopupView;
import com.allevia.clock.todo.AlarmClockApplication;
import com.allevia.clock.todo.ads.AdRewardedType;
import com.allevia.clock.todo.base.activity.BaseActivity;
import com.allevia.clock.todo.module.clock.sound.SoundHomeActivity;
import com.allevia.clock.todo.module.remind.RemindRepeatActivity;
import com.allevia.clock.todo.module.remind.bean.RemindBean;
import com.allevia.clock.todo.module.remind.view.RemindDateBottomPop;
import com.allevia.clock.todo.module.remind.view.RemindTimeBottomPop;
import com.allevia.clock.todo.view.CommonMsgDialog;
import com.allevia.music.bean.Music;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * 描述：添加事件
 */
public class RemindEditAddActivity extends BaseActivity<RemindEditAddBinding>
        implements View.OnClickListener {

    /**
     * 是否是编辑
     */
    public boolean isEdit = false;
    /**
     * 是否修改过
     */
    public boolean isModified = false;
    /**
     * 提醒类型
     */
    public int remindType;
    /**
     * 提醒事件提醒的天数启用
     */
    public ArrayList<Integer> repeatList;
    /**
     * Set to true once done passes every check and a worker has been started. While it is true,
     * later taps on done return at once, so the same bean is not sent to a worker twice.
     */
    public boolean isSaving = false;
    /**
     * 颜色适配器
     */
    public RepeatColorAdapter colorAdapter;
    /**
     * 新增任务
     */
    public RequestTask addWorker;
    /**
     * 编辑任务
     */
    public RequestTask editWorker;
    /**
     * 详情实体
     */
    public RemindBean remind = new RemindBean();
    /**
     * 年份
     */
    public int year;
    /**
     * 月份
     */
    public int month;
    /**
     * 天数
     */
    public int day;

    /**
     * Created in initView. Its REQUEST_CODE is the request code that onActivityResult matches when
     * the overlay-permission flow returns.
     */
    public OverlayPermissionUtil overlayPermission;
    /**
     * 弹框类型
     */
    public int popupType = -1;
    /**
     * 已被选择的闹钟时间
     */
    public ArrayList<String> selectedTimes;
    /**
     * Copies the repeat switch's selected state after each update. onClick uses it to choose
     * between clearing repeat, when the switch is tapped while on, and opening the repeat screen.
     */
    public boolean repeatSelected = false;

    public RemindEditAddActivity() {
        new ResultReceiver(new Handler(Looper.getMainLooper())) {
            @Override
            public final void onReceiveResult(int resultCode, Bundle resultData) {
                showTimePicker();
            }
        };
        new ResultReceiver(new Handler(Looper.getMainLooper())) {
            @Override
            public final void onReceiveResult(int resultCode, Bundle resultData) {
                showDatePicker();
            }
        };
    }

    /**
     * 根据不同的重复类型来展示具体内容
     */
    public static void showRepeatFrequency(int frequency, AppCompatTextView textView,
        Context context) {
        // The frequency holds a unit in the hundreds and a count in the rest. 101–200 means days,
        // 201–300 weeks and 301–400 months, and the matching offset is subtracted before
        // formatting. For example, 203 fills the every-week string with "3".
        if (frequency > 100 && frequency <= 200) {
            textView.setText(String.format(context.getString(R.string.remind_repeat_frequency_every_day),
                String.valueOf(frequency - 100)));
        } else if (frequency > 200 && frequency <= 300) {
            textView.setText(String.format(context.getString(R.string.remind_repeat_frequency_every_week),
                String.valueOf(frequency - 200)));
        } else if (frequency > 300 && frequency <= 400) {
            textView.setText(String.format(context.getString(R.string.remind_repeat_frequency_every_month),
                String.valueOf(frequency - 300)));
        } else {
            // Every value outside 101–400 lands here and is formatted with 400 subtracted. For
            // example, 402 fills the every-year string with "2".
            textView.setText(String.format(context.getString(R.string.remind_repeat_frequency_every_year),
                String.valueOf(frequency - 400)));
        }
    }

    /**
     * 启动事件修改界面
     */
    public static void launch(FragmentActivity context, int year, int month, int day,
        int remindType) {
        // Passes null preset times and text and an empty repeat list. initView skips the
        // preset-time block when the times are null, and leaves the repeat switch off when the
        // list is empty.
        launchWithDetails(context, year, month, day, remindType, null, null, new ArrayList<>());
    }

    /**
     * 启动事件详情编辑界面并传递初始参数
     */
    public static void launchWithDetails(FragmentActivity context, int year, int month, int day,
        int remindType, ArrayList<String> initTimes, String initTimeText,
        ArrayList<Integer> repeatList) {
        // The extra keys must match the ones initView reads. No "REMIND" bean is put here, so a
        // screen started through this method opens in add mode.
        Intent intent = new Intent(context, RemindEditAddActivity.class);
        intent.putExtra("REMIND_YEAR", year);
        intent.putExtra("REMIND_MONTH", month);
        intent.putExtra("REMIND_DAY", day);
        intent.putExtra("REMIND_TYPE", remindType);
        intent.putExtra("REMIND_INIT_TIMES", initTimes);
        intent.putExtra("REMIND_INIT_TIMES_TEXT", initTimeText);
        intent.putExtra("REMIND_INIT_TIMES", initTimes);
        intent.putExtra("REMIND_INIT_TIMES_TEXT", initTimeText);
        // initView reads this back with getIntegerArrayListExtra, so it must travel as an
        // ArrayList of Integer.
        intent.putExtra("REMIND_INIT_REPEAT_LIST", repeatList);
        context.startActivity(intent);
    }

    /**
     * Works on a fresh copy of repeatCodes, so remind.repeatList does not share a list with the
     * caller. repeatCodes must not be null, because addAll throws NullPointerException on null.
     * needUpdate decides whether the bean and isModified change, or only the views.
     */
    public final void updateRepeatState(ArrayList<Integer> repeatCodes, boolean needUpdate) {
        ArrayList<Integer> codes = new ArrayList<>();
        codes.addAll(repeatCodes);
        // The method branches on the switch's current state, so callers set the switch before
        // calling: initView and onClick both select or clear it first.
        if (binding.ivRepeatNewSwitch.isSelected()) {
            // The switch is on but no codes were chosen, so the tips are hidden and the switch is
            // turned off. With needUpdate set, the bean gets repeat 0 and the empty list.
            if (VipStatus.isEmpty(codes)) {
                binding.tvRepeatTips.setVisibility(View.GONE);
                binding.ivRepeatNewSwitch.setSelected(false);
                repeatSelected = binding.ivRepeatNewSwitch.isSelected();
                if (needUpdate) {
                    if (isEdit) {
                        isModified = true;
                    }
                    remind.repeat = 0;
                    remind.repeatList = codes;
                }
            } else {
                binding.tvRepeatTips.setVisibility(View.VISIBLE);
                // A single code from 11 to 19 picks a fixed label: 11 through 16 each set one
                // string resource. Codes 17 to 19 match no inner branch, so the tips keep whatever
                // text they already had.
                if (codes.size() == 1 && codes.get(0) > 10 && codes.get(0) < 20) {
                    if (codes.get(0) == 11) {
                        binding.tvRepeatTips.setText(getResources().getString(R.string.clock_add_repeat_no));
                    } else if (codes.get(0) == 12) {
                        binding.tvRepeatTips.setText(getResources().getString(R.string.clock_add_repeat_everyday));
                    } else if (codes.get(0) == 13) {
                        String[] weekAllArray = getResources().getStringArray(R.array.week_all_array);
                        List<String> list = Arrays.asList(weekAllArray);
                        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so weekDay - 1
                        // indexes week_all_array from 0 to 6. For example, Wednesday gives 4 and
                        // index 3. The label uses today's weekday, not the reminder's date.
                        int weekDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
                        binding.tvRepeatTips.setText(
                            getResources().getString(R.string.clock_add_repeat_everyweek) + String.format(
                                getString(R.string.repeat_every_week_tips), list.get(weekDay - 1)));
                    } else if (codes.get(0) == 14) {
                        // Calendar.DATE is today's day of the month, from 1 to 31. It fills the
                        // monthly tip regardless of the chosen reminder date.
                        int dayOfMonth = Calendar.getInstance().get(Calendar.DATE);
                        binding.tvRepeatTips.setText(
                            getResources().getString(R.string.clock_add_repeat_everymonth) + String.format(
                                getString(R.string.repeat_every_month_tips),
                                String.valueOf(dayOfMonth)));
                    } else if (codes.get(0) == 15) {
                        String[] monthAllArray = getResources().getStringArray(R.array.month_all_array);
                        List<String> list = Arrays.asList(monthAllArray);
                        Calendar calendar = Calendar.getInstance();
                        // Calendar.MONTH is zero-based, so it indexes month_all_array directly:
                        // March gives index 2. These locals hide the year, month and day fields
                        // inside this branch.
                        int month = calendar.get(Calendar.MONTH);
                        int day = calendar.get(Calendar.DATE);
                        binding.tvRepeatTips.setText(
                            getResources().getString(R.string.clock_add_repeat_everyyear) + String.format(
                                getString(R.string.repeat_every_year_tips),
                                list.get(month),
                                String.valueOf(day)));
                    } else if (codes.get(0) == 16) {
                        binding.tvRepeatTips.setText(getResources().getString(
                            R.string.clock_add_repeat_mondaytofriday));
                    }
                } else if (codes.size() > 0 && codes.get(0) < 10) {
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < codes.size(); i++) {
                        stringBuffer.append(DateNames.getWeekDayName(codes.get(i)));
                        if (i < codes.size() - 1) {
                            stringBuffer.append(",");
                        }
                    }
                    binding.tvRepeatTips.setText(stringBuffer.toString());
                } else {
                    // This covers what is left: several codes whose first is 10 or more, or a
                    // single code of exactly 10 or of 20 and above. Only the first code is
                    // formatted, so [203] shows the weekly frequency text with 3.
                    showRepeatFrequency(codes.get(0),
                        binding.tvRepeatTips, this);
                }
                // Makes sure the switch is selected and keeps repeatSelected in step with it.
                binding.ivRepeatNewSwitch.setSelected(true);
                repeatSelected = binding.ivRepeatNewSwitch.isSelected();
            }
            // Runs after either inner branch whenever the switch was on at entry. With needUpdate
            // set, the bean is marked repeating and given the copied codes.
            if (needUpdate) {
                if (isEdit) {
                    isModified = true;
                }
                remind.repeat = 1;
                remind.repeatList = codes;
            }
        } else {
            // The switch is off. The tips are hidden, and with needUpdate set, repeat 0 is stored
            // together with the copied codes, which may be non-empty.
            binding.tvRepeatTips.setVisibility(View.GONE);
            binding.ivRepeatNewSwitch.setSelected(false);
            repeatSelected = binding.ivRepeatNewSwitch.isSelected();
            if (needUpdate) {
                if (isEdit) {
                    isModified = true;
                }
                remind.repeat = 0;
                remind.repeatList = codes;
            }
        }
    }

    /**
     * 设置提醒方式
     */
    public final void setNotificationType(int notificationType) {
        // 1, 2 and 3 are the values initView shows as full-screen, top-banner and notification
        // texts. Zero or below means none was chosen, and the done button refuses to save then.
        if (isEdit) {
            this.isModified = true;
        }
        this.remind.notificationType = notificationType;
    }

    /**
     * 设置响铃时长
     */
    public final void setRingDuration(int time) {
        // The duration is in seconds; initView shows it with an "s" suffix, so 10 appears as
        // "10s".
        if (isEdit) {
            this.isModified = true;
        }
        this.remind.ringDuration = time;
    }

    /**
     * 设置响铃
     *
     * @param isRing     是否响铃
     * @param ringtoneId 本地响铃
     * @param soundType  铃声类型
     */
    public final void setRingtone(int isRing, int ringtoneId, int soundType, String name, String path) {
        // Every call, including the one that turns ringing off with all zeros and empty strings,
        // also resets volume to 75.
        if (isEdit) {
            this.isModified = true;
        }
        this.remind.ringState = isRing;
        this.remind.soundId = ringtoneId;
        this.remind.soundType = soundType;
        this.remind.soundName = name;
        this.remind.soundPath = path;
        this.remind.volume = 75;
    }

    /**
     * 设置初始提醒时间
     */
    public final void setInitialTimes(int timeType, ArrayList<String> times) {
        // Stores the given list itself rather than a copy, so later changes to times show up in
        // remind.times. A timeType of 1 is the case in which initView lists the times and loads
        // the ring settings.
        if (isEdit) {
            this.isModified = true;
        }
        this.remind.timeType = timeType;
        this.remind.times = times;
    }

    /**
     * 更新提醒时间
     */
    @SuppressLint("SetTextI18n")
    public final void updateRingTimeDisplay(boolean init) {
        // init true clears the ringtone switch, hides and empties the ringtone name and empties
        // the ring-time label. init false shows "10s", which matches the setRingDuration(10) call
        // that initView makes for preset times.
        if (init) {
            binding.ivRingtoneNewSwitch.setSelected(false);
            binding.tvRingtoneName.setVisibility(View.GONE);
            binding.tvRingtoneName.setText("");
            binding.tvRingTime.setText("");
        } else {
            binding.tvRingTime.setText("10s");
        }
    }

    /**
     * 设置响铃按钮
     */
    public final void setRingtoneSelected(boolean isSelected) {
        // Changes only the views. The bean's ring fields change through setRingtone, so callers
        // use the two together.
        if (isSelected) {
            binding.tvRingtoneName.setVisibility(View.VISIBLE);
        } else {
            binding.tvRingtoneName.setVisibility(View.GONE);
        }
        binding.ivRingtoneNewSwitch.setSelected(isSelected);
    }

    @Override
    public final void initListeners() {
        AppCompatEditText contentInput = binding.etContent;
        InputTextWatcher textWatcher = new InputTextWatcher();
        textWatcher.listener = new InputTextWatcher.OnInputListener() {
        };
        // One watcher instance listens to both the custom title and the content field.
        binding.etCustomTitle.addTextChangedListener(textWatcher);
        binding.etContent.addTextChangedListener(textWatcher);
        // Every clickable view routes to onClick, which dispatches on the view id. The title bar's
        // start image and text arrive there as base_start_iv and base_start_tv.
        binding.titleBar.getStartImage().setOnClickListener(this);
        binding.titleBar.getStartTv().setOnClickListener(this);
        binding.tvDone.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.llRemindDate.setOnClickListener(this);
        binding.llTime.setOnClickListener(this);
        binding.ivRepeatNewSwitch.setOnClickListener(this);
        binding.ivRingtoneNewSwitch.setOnClickListener(this);
        binding.llRingTime.setOnClickListener(this);
        binding.tvRepeatTips.setOnClickListener(this);
        binding.layoutRingtone.setOnClickListener(this);
        binding.layoutNotificationType.setOnClickListener(this);
        ActivityWatcher.Callback callback = new ActivityWatcher.Callback() {
        };
        new ActivityWatcher(this).callback = callback;
    }

    @Override
    public final void initView() {
        binding.titleBar.setRootBg(getResources().getColor(R.color.colorTransparent));
        binding.titleBar.getDividerLine().setVisibility(View.GONE);
        // A parcelable "REMIND" extra turns on edit mode, and the bean received becomes remind
        // directly. Its times are cloned into selectedTimes so that saving can find the times that
        // were removed. remind.times must be non-null here, or the clone throws.
        RemindBean remindBean = getIntent().getParcelableExtra("REMIND");
        if (null != remindBean) {
            isEdit = true;
            remind = remindBean;
            remindType = remindBean.type;
            repeatList = remindBean.repeatList;
            selectedTimes = (ArrayList<String>) remindBean.times.clone();
        } else {
            // In add mode the type defaults to 101 when the extra is missing. 101 has no case in
            // getTypeResource, so the default branch's resources apply to it.
            remindType = getIntent().getIntExtra("REMIND_TYPE", 101);
        }
        AppLog.debug("RemindEditAddActivity  initView  isEdit = " + isEdit);
        overlayPermission = new OverlayPermissionUtil();
        // The worker built with 3 is for adding and the one built with 4 is for editing. Each gets
        // a callback object that holds this activity, and onClick later chooses the worker by
        // isEdit.
        addWorker = new RequestTask(3);
        editWorker = new RequestTask(4);
        addWorker.callback = new RemindAddResultCallback(this);
        editWorker.callback = new RemindEditResultCallback(this);
        // Type 108 uses the custom layout: the top background and normal task layouts are hidden,
        // and a horizontal color list is shown. colorAdapter exists only for this type, so any
        // later use of it is guarded by remindType == 108.
        if (remindType == 108) {
            binding.titleBar.setTvStart(
                getResources().getString(R.string.
                    remind_edit_top_title_custom));
            binding.layoutTopBg.setVisibility(View.GONE);
            binding.layoutNormalTask.setVisibility(View.GONE);
            binding.layoutCustomTask.setVisibility(View.VISIBLE);
            colorAdapter = new RepeatColorAdapter(this);
            colorAdapter.onColorSelectListener = new RemindColorSelectListener(this);
            LinearLayoutManager manager =
                new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.rvColors.setLayoutManager(manager);
            binding.rvColors.setAdapter(colorAdapter);
            colorAdapter.notifyDataSetChanged();
        } else {
            binding.titleBar.setTvStart(
                getResources().getString(R.string.remind_edit_top_title_normal));
            binding.layoutTopBg.setVisibility(
                View.VISIBLE);
            binding.layoutNormalTask.setVisibility(
                View.VISIBLE);
            binding.layoutCustomTask.setVisibility(View.GONE);
        }
        if (isEdit) {
            if (remindType == 108) {
                // The stored colorIndex sets both the highlighted color in the list and the text
                // color of the custom title and description.
                colorAdapter.selectedIndex = remind.colorIndex;
                colorAdapter.notifyDataSetChanged();
                binding.etCustomTitle.setText(remind.title);
                // colorIndex is used directly as an index into colors, so it must stay within that
                // array's bounds.
                binding.etCustomTitle.setTextColor(ContextCompat.getColor(this, RepeatColorAdapter.colors[remind.colorIndex]));
                binding.etCustomDescribe.setTextColor(ContextCompat.getColor(this, RepeatColorAdapter.colors[remind.colorIndex]));
                binding.etCustomDescribe.setText(remind.describe);
            } else if (remindType == 131) {
                // Type 131 loads the same kind-1 top background as other normal types, but also
                // hides the task hint layout.
                int type = getTypeResource(1, remindType);
                binding.layoutTopBg.setBackgroundResource(type);
                binding.etContent.setText(remind.title);
                binding.layoutTaskHint.setVisibility(View.GONE);
            } else {
                int type = getTypeResource(1, remindType);
                binding.layoutTopBg.setBackgroundResource(type);
                binding.etContent.setText(remind.title);
            }
            // The date is shown as year/month/day without zero padding, so month 3 and day 7 end
            // in "/3/7". The month here is one-based, which is why the save check subtracts 1 for
            // Calendar.
            binding.tvRemindDate.setText(remind.year + "/" + remind.month + "/" + remind.day);
            year = remind.year;
            month = remind.month;
            day = remind.day;
            // timeType 1 holds an explicit list of times. They are joined with spaces and trimmed,
            // so ["08:00", "12:30"] becomes "08:00 12:30". An empty result shows remind_no_data,
            // and onClick compares the label with that text to block saving and the ring and
            // notification popups.
            if (remind.timeType == 1) {
                StringBuilder stringBuilder = new StringBuilder();
                if (null != remind.times && remind.times.size() > 0) {
                    for (String str : remind.times) {
                        stringBuilder.append(str);
                        stringBuilder.append(" ");
                    }
                }
                String timesText = stringBuilder.toString().trim();
                if (TextUtils.isEmpty(timesText)) {
                    timesText = getResources().getString(R.string.remind_no_data);
                }
                binding.tvRemindTime.setText(timesText);
                // A ringState of 1 restores the ringtone name and switches the ringtone on; any
                // other value switches it off.
                if (remind.ringState == 1) {
                    binding.tvRingtoneName.setText(remind.soundName);
                    setRingtoneSelected(true);
                } else {
                    setRingtoneSelected(false);
                }
                // A duration of 0 or less leaves the ring-time label as inflated.
                if (remind.ringDuration > 0) {
                    binding.tvRingTime.setText(remind.ringDuration + "s");
                }
            } else {
                // Any other timeType resets the ringtone switch, the name and the ring-time label.
                updateRingTimeDisplay(true);
            }
            // The switch is set before updateRepeatState, because that method branches on the
            // switch state. needUpdate is false, so loading the bean neither changes it nor sets
            // isModified.
            if (remind.repeat == 1 && remind.repeatList != null) {
                binding.ivRepeatNewSwitch.setSelected(true);
                updateRepeatState(remind.repeatList, false);
            } else {
                binding.ivRepeatNewSwitch.setSelected(false);
                updateRepeatState(new ArrayList<>(), false);
            }
            // Types 1 and 2 hide the notification tip. Type 3 shows the tip and empties the
            // ring-time label. Any other value leaves these views as inflated.
            if (1 == remind.notificationType) {
                binding.tvNotificationType.setText(R.string.full_screen_popup);
                binding.layoutNotificationTip.setVisibility(View.GONE);
            } else if (2 == remind.notificationType) {
                binding.tvNotificationType.setText(R.string.top_banner_popup);
                binding.layoutNotificationTip.setVisibility(View.GONE);
            } else if (3 == remind.notificationType) {
                binding.tvNotificationType.setText(R.string.notification_popup);
                binding.layoutNotificationTip.setVisibility(View.VISIBLE);
                binding.tvRingTime.setText("");
            }
        } else {
            if (remindType == 108) {
                // A new custom reminder starts with color index 0.
                remind.colorIndex = 0;
            } else if (remindType == 131) {
                // For type 131, the kind-2 string becomes the task title and the kind-3 string
                // becomes the content hint.
                int type = getTypeResource(1, remindType);
                binding.layoutTopBg.setBackgroundResource(type);
                int resId = getTypeResource(2, remindType);
                binding.tvTaskTitle.setText(resId);
                int desId = getTypeResource(3, remindType);
                binding.etContent.setHint(desId);
                binding.layoutTaskHint.setVisibility(View.GONE);
            } else {
                // Other normal types prefill the content field with their kind-2 title, so the
                // user starts from a suggested name.
                int type = getTypeResource(1, remindType);
                binding.layoutTopBg.setBackgroundResource(type);
                int resId = getTypeResource(2, remindType);
                binding.etContent.setText(getResources().getString(resId));
            }
            // These locals hide the fields; each value falls back to 0 when its extra is missing.
            // They are copied into both the bean and the fields, and showDatePicker only seeds its
            // picker when all three are positive.
            int year = getIntent().getIntExtra("REMIND_YEAR", 0);
            int month = getIntent().getIntExtra("REMIND_MONTH", 0);
            int day = getIntent().getIntExtra("REMIND_DAY", 0);
            if (isEdit) {
                this.isModified = true;
            }
            this.remind.year = year;
            this.remind.month = month;
            this.remind.day = day;
            binding.tvRemindDate.setText(year + "/" + month + "/" + day);
            this.year = year;
            this.month = month;
            this.day = day;
            // A new reminder starts with the ringtone switch off and an empty ring-time label.
            updateRingTimeDisplay(true);
        }
        // Reports SET_REMIND_SUCCESS to the rewarded-ad manager each time the screen is set up, in
        // both add and edit mode.
        RewardedAdManager.getInstance().handleReward(AdRewardedType.SET_REMIND_SUCCESS);

        // These preset times come from launchWithDetails; launch passes null, so the block is
        // skipped. When they are present, the times are stored with type 1 and a 10-second ring,
        // and the given text replaces the joined list in the time label.
        ArrayList<String> initTimes = getIntent().getStringArrayListExtra("REMIND_INIT_TIMES");
        if (null != initTimes) {
            String initTimeText = getIntent().getStringExtra("REMIND_INIT_TIMES_TEXT");
            this.setInitialTimes(1, initTimes); // 自定义提醒时间
            this.setRingDuration(10); // 默认响铃10s
            updateRingTimeDisplay(false);
            binding.tvRemindTime.setText(initTimeText);
        }

        // repeatList is replaced by the intent's preset list. A non-empty list turns the switch on
        // and is stored with needUpdate true, which marks the bean as repeating.
        repeatList = getIntent().getIntegerArrayListExtra("REMIND_INIT_REPEAT_LIST");
        if (VipStatus.isEmpty(repeatList)) {
            binding.ivRepeatNewSwitch.setSelected(false);
        } else {
            binding.ivRepeatNewSwitch.setSelected(true);
            updateRepeatState(repeatList, true);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_remind_edit_add;
    }


    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to confirmExit and is consumed, so the default back handling does not
        // close the screen without the prompt.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        // Every click is passed to DialogClickHelper.trackClick before it is dispatched.
        DialogClickHelper.trackClick(v);
        Intent intent;
        int viewId = v.getId();
        RemindBean detail = null;
        if (viewId == R.id.base_start_iv || viewId == R.id.base_start_tv) {
            confirmExit();
        } else if (viewId == R.id.tvDone) {//保存
            if (isSaving) {
                return;
            }
            // The checks run in this order: time label, date label, custom title, notification
            // type, then for non-repeating reminders a past-time check. Each failure shows a toast
            // and returns before isSaving is set. The title and description are written to the
            // bean before the last two checks, so they stay on the bean even when those checks
            // fail.
            if (binding.tvRemindTime.getText().equals(getResources().getString(R.string.remind_no_data))) {
                ActivityUtils.showToast(getResources().getString(R.string.remind_no_time_click_info));
                return;
            }
            if (TextUtils.isEmpty(binding.tvRemindDate.getText().toString().trim())) {
                ActivityUtils.showToast(getResources().getString(R.string.remind_no_date_info));
                return;
            }
            if (remindType == 108) {
                if (TextUtils.isEmpty(binding.etCustomTitle.getText().toString().trim())) {
                    ActivityUtils.showToast(getResources().getString(R.string.remind_no_title_info));
                    return;
                }
            }
            long now = System.currentTimeMillis();
            // Edit mode only updates updateTime. Add mode uses the same millisecond value as the
            // string id and as createTime, sets updateTime to -1 and remindCount to 1, and copies
            // the screen's type into the bean.
            if (isEdit) {
                //更新编辑过的数据
                remind.updateTime = now;
            } else {
                //新增的数据
                this.remind.id = String.valueOf(now);
                this.remind.createTime = now;
                this.remind.updateTime = -1;
                this.remind.type = remindType;
                this.remind.remindCount = 1;
            }
            //事件
            if (remindType == 108) {
                String taskName = binding.etCustomTitle.getText().toString().trim();
                this.remind.title = taskName;
            } else {
                // Normal types take the trimmed content text as the title; blank text is stored as
                // "".
                String taskName = binding.etContent.getText().toString().trim();
                if (TextUtils.isEmpty(taskName)) {
                    this.remind.title = "";
                } else {
                    this.remind.title = taskName;
                }
            }
            //事件描述
            String describe = "";
            // Only custom reminders take a description; every other type stores "".
            if (remindType == 108) {
                describe = binding.etCustomDescribe.getText().toString().trim();
            }
            this.remind.describe = describe;
            detail = remind;
            if (null != detail) {
                // notificationType is 0 or less until a type is picked, and onActivityResult
                // resets it to 0 when a new sound replaces the notification-bar style.
                if (detail.notificationType <= 0) {
                    // 未选择提醒方式
                    ActivityUtils.showToast(getResources().getString(R.string.remind_no_notification));
                    return;
                }
                //检查时间
                if (!detail.isRepeating()) {
                    // For non-repeating reminders, the stored date and the bean's hour and minute
                    // are turned into a Calendar time and compared with now. The month has 1
                    // subtracted because Calendar months start at 0. For example, today's date
                    // with a minute already gone is rejected.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR, detail.year);
                    calendar.set(Calendar.MONTH, detail.month - 1);
                    calendar.set(Calendar.DAY_OF_MONTH, detail.day);
                    calendar.set(Calendar.HOUR_OF_DAY, detail.getHour());
                    calendar.set(Calendar.MINUTE, detail.getMinute());
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    long time = calendar.getTimeInMillis();
                    if (time < Calendar.getInstance().getTimeInMillis()) {
                        ActivityUtils.showToast(getResources().getString(R.string.remind_time_is_passed));
                        return;
                    }
                }
                // Set before a worker starts, so a second tap on done is ignored from here on.
                isSaving = true;
                if (isEdit) {
                    // Edit mode runs editWorker and add mode runs addWorker, each with the bean.
                    // The outcome goes to the callbacks attached in initView.
                    editWorker.execute(new RemindBean[]{detail});
                    ActivityUtils.logTaskEvent(" Re-editTask", "done");
                } else {
                    addWorker.execute(new RemindBean[]{detail});
                    // New type-131 reminders also send a "NewTodo" analytics event with TaskName,
                    // Ringtime, sound, Ringtone, NotificationType and source.
                    if (detail.type == 131) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            String name = ActivityUtils.getTaskName(detail.type, detail.title);
                            jsonObject.put("TaskName", name);
                            jsonObject.put("Ringtime", detail.ringDuration + "s");
                            String sound;
                            // Any soundType other than 1 counts as "ringtone". Type 1 with an
                            // empty path counts as "music". Type 1 with a path counts as "music"
                            // when the path contains the directory from RingtonePathProvider, and
                            // as "local" otherwise.
                            if (detail.soundType == 0) {
                                sound = "ringtone";
                            } else if (detail.soundType != 1) {
                                sound = "ringtone";
                            } else if (!TextUtils.isEmpty(detail.soundPath)) {
                                String path = RingtonePathProvider.getPath(AlarmClockApplication
                                    .getAppContext());
                                sound = detail.soundPath
                                    .contains(
                                        Objects.requireNonNull(path))
                                    ? "music"
                                    : "local";
                            } else {
                                sound = "music";
                            }
                            //Sound，Ringtime，Ringtone，Notification
                            jsonObject.put("sound", sound);
                            jsonObject.put("Ringtone", detail.ringState == 1);
                            // Types 1, 3 and 2 map to the three names. Any other value leaves the
                            // NotificationType key out.
                            switch (detail.notificationType) {
                                case 1:
                                    jsonObject.put("NotificationType", "FullScreenPopup");
                                    break;
                                case 3:
                                    jsonObject.put("NotificationType", "NotificationBar");
                                    break;
                                case 2:
                                    jsonObject.put("NotificationType", "TopBannerPopup");
                                    break;
                                default:
                                    break;
                            }
                            jsonObject.put("source", "ReminderList");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        AnalyticsTracker.getInstance().track("NewTodo", jsonObject);
                    }
                }
                // selectedTimes is set only in edit mode and holds the times from when editing
                // began. removeAll keeps the times dropped during this edit: an original [08:00,
                // 09:00] saved as [09:00] leaves [08:00]. One MainThreadTask is posted to the main
                // looper for each dropped time, except for type 110.
                if (null != selectedTimes) {
                    selectedTimes.removeAll(detail.times);
                    if (!selectedTimes.isEmpty()) {
                        for (String time : selectedTimes) {
                            int type = detail.type;
                            if (type == 110) {
                                continue;
                            }
                            new Handler(Looper.getMainLooper()).post(new MainThreadTask());
                        }
                    }
                }
            }
        } else if (viewId == R.id.tvCancel) {
            // Cancel finishes at once, without the confirmation that the back key and title bar go
            // through.
            finish();
            if (isEdit) {
                ActivityUtils.logTaskEvent(" Re-editTask", "cancel");
            }
        } else if (viewId == R.id.llRemindDate) {
            showDatePicker();
        } else if (viewId == R.id.llTime) {
            showTimePicker();
        } else if (viewId == R.id.tvRepeatTips || viewId == R.id.ivRepeatNewSwitch) {
            // Tapping the switch while it is on clears it before calling updateRepeatState, so
            // that method takes its off branch and stores repeat 0. Tapping the tips, or the
            // switch while it is off, opens the repeat screen with the current list and date.
            if (viewId == R.id.ivRepeatNewSwitch && repeatSelected) {
                binding.ivRepeatNewSwitch.setSelected(false);
                updateRepeatState(new ArrayList<>(), true);
            } else {
                RemindRepeatActivity.launch(this, repeatList, year, month, day);
            }
        } else if (viewId == R.id.layout_notification_type) {
            // Needs times first, like the ring-time popup and the ringtone switch. The three
            // options appear in the same order as notification types 1, 2 and 3.
            if (binding.tvRemindTime.getText().equals(getResources().getString(R.string.remind_no_data))) {
                ActivityUtils.showToast(getResources().getString(R.string.remind_no_time_click_info));
                return;
            }
            final PopupFactory.Builder builder = new PopupFactory.Builder(this);
            builder.popupInfo.atView = binding.tvNotificationType;
            String[] strings =
                {getString(R.string.full_screen_popup), getString(R.string.top_banner_popup),
                    getString(R.string.notification_popup)};
            RemindRepeatSelectListener selectListener = new RemindRepeatSelectListener(this);
            AttachListPopupView popupView = new AttachListPopupView(builder.context, R.layout.item_xpopup);
            popupView.data = strings;
            // One icon id per option, with 0 for each of the three entries.
            popupView.iconIds = new int[]{0, 0, 0};
            popupView.contentGravity = Gravity.CENTER;
            popupView.selectListener = selectListener;
            popupView.popupInfo = builder.popupInfo;
            popupView.show();
        } else if (viewId == R.id.layout_ringtone) {
            intent = new Intent(this, SoundHomeActivity.class);
            intent.putExtra("FROM", "remind");
            startActivityForResult(intent, 10);
        } else if (viewId == R.id.llRingTime) {
            if (binding.tvRemindTime.getText().equals(getResources().getString(R.string.remind_no_data))) {
                ActivityUtils.showToast(getResources().getString(R.string.remind_no_time_click_info));
                return;
            }
            final PopupFactory.Builder builder = new PopupFactory.Builder(this);
            builder.popupInfo.atView = binding.tvRingTime;
            // Ring durations offered in seconds. The chosen entry is handled by
            // RemindIntervalSelectListener, which holds this activity.
            String[] items = {"3s", "5s", "10s"};
            RemindIntervalSelectListener selectListener = new RemindIntervalSelectListener(this);
            AttachListPopupView popupView = new AttachListPopupView(builder.context, 0);
            popupView.data = items;
            popupView.iconIds = null;
            popupView.contentGravity = Gravity.CENTER;
            popupView.selectListener = selectListener;
            popupView.popupInfo = builder.popupInfo;
            popupView.show();
        } else if (viewId == R.id.ivRingtoneNewSwitch) {
            if (binding.tvRemindTime.getText().equals(getResources().getString(R.string.remind_no_data))) {
                ActivityUtils.showToast(getResources().getString(R.string.remind_no_time_click_info));
                return;
            }
            // When the switch is on, a tap clears the bean's ring fields and the views. When it is
            // off, the sound screen opens with request code 10, and the switch only turns on after
            // onActivityResult gets a sound back.
            if (binding.ivRingtoneNewSwitch.isSelected()) {
                setRingtone(0, 0, 0, "", "");
                setRingtoneSelected(false);
            } else {
                intent = new Intent(this, SoundHomeActivity.class);
                intent.putExtra("FROM", "remind");
                startActivityForResult(intent, 10);
            }
        }
    }

    public final void showDatePicker() {
        // The picker starts from the bean's date only if year, month and day are all positive;
        // otherwise it keeps its own starting values.
        int year = remind.year;
        int month = remind.month;
        int day = remind.day;
        RemindDateBottomPop remindDateBottomPop = new RemindDateBottomPop(this, (year1, month1, day1) -> {
            // The picked date goes into the bean, the label and the year, month and day fields.
            // The repeat screen is launched with those fields.
            if (isEdit) {
                isModified = true;
            }
            remind.year = year1;
            remind.month = month1;
            remind.day = day1;
            // Uses the same year/month/day pattern as initView, so the label stays consistent
            // whether it was set on load or by the picker.
            binding.tvRemindDate.setText(String.format("%s/%s/%s", year1, month1, day1));
            RemindEditAddActivity.this.year = year1;
            RemindEditAddActivity.this.month = month1;
            RemindEditAddActivity.this.day = day1;
        });
        if (year > 0 && month > 0 && day > 0) {
            remindDateBottomPop.year = year;
            remindDateBottomPop.month = month;
            remindDateBottomPop.day = day;
        }
        final PopupFactory.Builder builder = new PopupFactory.Builder(this);
        remindDateBottomPop.popupInfo = builder.popupInfo;
        remindDateBottomPop.show();
    }

    public final void showTimePicker() {
        // The sheet receives remindType and, when the bean has times, those times as its starting
        // selection. TimeSelectHandler passes the result back to this activity.
        RemindTimeBottomPop remindTimeBottomPop = new RemindTimeBottomPop(this, remindType);
        remindTimeBottomPop.setTimeSelectListener(new TimeSelectHandler(this));
        final ArrayList<String> initialTimes = remind.times;
        if (null != initialTimes && initialTimes.size() > 0) {
            remindTimeBottomPop.setSelectedData(initialTimes);
        }
        final PopupFactory.Builder builder = new PopupFactory.Builder(this);
        remindTimeBottomPop.popupInfo = builder.popupInfo;
        remindTimeBottomPop.show();
    }

    public final void confirmExit() {
        // Only edit mode with a change asks for confirmation. Add mode always finishes directly,
        // because the setters set isModified only when isEdit is true.
        if (isEdit && isModified) {
            final CommonMsgDialog dialog =
                new CommonMsgDialog(this, R.string.remind, R.string.alarm_setting_exit, true);
            dialog.listener = new CommonMsgDialog.OnDialogClickListener() {
                @Override
                public final void onConfirm() {
                    // Finishes the activity, then dismisses the dialog.
                    RemindEditAddActivity.this.finish();
                    dialog.dismiss();
                }

                @Override
                public final void onCancel() {
                    dialog.dismiss();
                }
            };
            dialog.show();
        } else {
            finish();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10 returns from the sound screen. soundType 1 carries a Music object with a name
        // and a file path, and soundType 0 carries a sound name and id; any other soundType is
        // ignored.
        if (requestCode == 10 && resultCode == RESULT_OK && data != null) {
            int soundType = data.getIntExtra("soundType", 0);
            // 音乐
            if (soundType == 1) {
                Music music = (Music) data.getSerializableExtra("music");
                if (music != null) {
                    setRingtone(1, 0, soundType, music.name, music.filePath);
                    binding.tvRingtoneName.setText(music.name);
                    setRingtoneSelected(true);
                    // A newly picked sound while the notification type is 3 resets the type to 0
                    // and clears its label and tip. The user then has to choose a type again
                    // before done accepts the reminder.
                    if (remind.notificationType == 3) {
                        setNotificationType(0);
                        binding.tvNotificationType.setText("");
                        binding.layoutNotificationTip.setVisibility(View.GONE);
                    }
                }
            } else if (soundType == 0) {
                String name = data.getStringExtra("soundName");
                int ids = data.getIntExtra("soundIds", 0);
                if (!TextUtils.isEmpty(name)) {
                    setRingtone(1, ids, soundType, name, "");
                    binding.tvRingtoneName.setText(name);
                    setRingtoneSelected(true);
                    if (remind.notificationType == 3) {
                        setNotificationType(0);
                        binding.tvNotificationType.setText("");
                        binding.layoutNotificationTip.setVisibility(View.GONE);
                    }
                }
            }
        } else if (requestCode == 40 && resultCode == RESULT_OK && data != null) {
            // Request 40 carries REPEAT_LIST. The repeat flag follows whether the list is empty,
            // and the switch is set from isRepeating before updateRepeatState runs. needUpdate
            // equals isEdit, so only edit mode stores the list again and sets isModified.
            repeatList = data.getIntegerArrayListExtra("REPEAT_LIST");
            if (remind != null) {
                if (VipStatus.isEmpty(repeatList)) {
                    remind.repeat = 0;
                } else {
                    remind.repeat = 1;
                }
                binding.ivRepeatNewSwitch.setSelected(remind.isRepeating());
                repeatSelected = binding.ivRepeatNewSwitch.isSelected();
                remind.repeatList = this.repeatList;
            } else {
                if (VipStatus.isEmpty(repeatList)) {
                    binding.ivRepeatNewSwitch.setSelected(false);
                } else {
                    binding.ivRepeatNewSwitch.setSelected(true);
                }
            }
            updateRepeatState(repeatList, isEdit);
        } else if (requestCode == OverlayPermissionUtil.REQUEST_CODE) {
            // Runs when the overlay-permission flow returns, whatever the result code. popupType
            // is stored plus one, so 0 becomes type 1 and 1 becomes type 2. The label is set only
            // for popupType 0 and 1.
            setNotificationType(popupType + 1);
            binding.layoutNotificationTip.setVisibility(View.GONE);
            if (0 == popupType) {
                binding.tvNotificationType.setText(getString(R.string.full_screen_popup));
                ActivityUtils.logEvent("FloatingWindow", "FullScreenPopup");
            } else if (1 == popupType) {
                binding.tvNotificationType.setText(getString(R.string.top_banner_popup));
                ActivityUtils.logEvent("FloatingWindow", "TopBannerPopup");
            }
        }
    }

    /**
     * Hears the time sheet for this screen: its done button hands the chosen times to activity.
     */
    public static final class TimeSelectHandler implements RemindTimeBottomPop.TimeSelectListener {
        /**
         * The screen that receives the times chosen in the sheet.
         */
        public final RemindEditAddActivity activity;

        public TimeSelectHandler(RemindEditAddActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * 根据提醒类型返回资源：1 顶部背景，2 标题，3 描述
     */
    public final int getTypeResource(int kind, int type) {
        // Types 105 and 127 share this drawable.
        int anaerobicIcon = R.mipmap.ic_anaerobic_exercises;
        switch (type) {
            case 102:
                if (kind == 1) {
                    return R.mipmap.bg_remind_top_sleep;
                }
                if (kind == 2) {
                    return R.string.early_to_bed;
                }
                if (kind == 3) {
                    return R.string.remind_edit_todo_des_sleep;
                }
                break;
            case 103:
                if (kind == 1) {
                    return R.mipmap.bg_remind_top_eat;
                }
                if (kind == 2) {
                    return R.string.eating_breakfast;
                }
                if (kind == 3) {
                    return R.string.remind_edit_todo_des_eat;
                }
                break;
            case 104:
                if (kind == 1) {
                    return R.mipmap.bg_remind_top_drug;
                }
                if (kind == 2) {
                    return R.string.taking_medicine;
                }
                if (kind == 3) {
                    return R.string.remind_edit_todo_des_drug;
                }
                break;
            case 105:
                if (kind == 1) {
                    return anaerobicIcon;
                }
                if (kind == 2) {
                    return R.string.remind_edit_todo_hint_exercise;
                }
                if (kind == 3) {
                    return R.string.remind_edit_todo_des_exercise;
                }
                break;
            case 106:
                if (kind == 1) {
                    return R.mipmap.bg_remind_top_read;
                }
                if (kind == 2) {
                    return R.string.reading;
                }
                if (kind == 3) {
                    return R.string.remind_edit_todo_des_read;
                }
                break;
            case 107:
                if (kind == 1) {
                    return R.mipmap.bg_remind_top_mark;
                }
                if (kind == 2) {
                    return R.string.important_days;
                }
                if (kind == 3) {
                    return R.string.remind_edit_todo_des_mark;
                }
                break;
            case 108:
                if (kind == 1) {
                    // Type 108 has no top background, so kind 1 breaks out and returns 0. initView
                    // never asks for it, because 108 uses its own layout.
                    break;
                }
                if (kind == 2) {
                    return R.string.remind_edit_todo_hint_custom;
                }
                if (kind == 3) {
                    return R.string.remind_edit_todo_des_custom;
                }
                break;
            case 109:
                if (kind == 1) {
                    return R.mipmap.ic_meditation;
                }
                if (kind == 2) {
                    return R.string.meditation;
                }
                if (kind == 3) {
                    return R.string.remind_edit_todo_des_up;
                }
                break;
            case 111:
                if (kind == 1) {
                    return R.mipmap.bg_remind_top_meet;
                }
                if (kind == 2) {
                    return R.string.meeting;
                }
                if (kind == 3) {
                    return R.string.remind_edit_todo_des_meet;
                }
                break;
            case 113:
                if (kind == 1) {
                    return R.mipmap.ic_eating_fruits;
                }
                if (kind == 2) {
                    return R.string.eating_fruits;
                }
                break;
            case 114:
                if (kind == 1) {
                    return R.mipmap.ic_deep_breathing;
                }
                if (kind == 2) {
                    return R.string.deep_breathing;
                }
                break;
            case 115:
                if (kind == 1) {
                    return R.mipmap.ic_learning;
                }
                if (kind == 2) {
                    return R.string.learning;
                }
                break;
            case 116:
                if (kind == 1) {
                    return R.mipmap.ic_calling_someone;
                }
                if (kind == 2) {
                    return R.string.calling_someone;
                }
                break;
            case 117:
                if (kind == 1) {
                    return R.mipmap.ic_bookkeeping;
                }
                if (kind == 2) {
                    return R.string.bookkeeping;
                }
                break;
            case 118:
                if (kind == 1) {
                    return R.mipmap.ic_keeping_diary;
                }
                if (kind == 2) {
                    return R.string.keeping_a_diary;
                }
                break;
            case 119:
                if (kind == 1) {
                    return R.mipmap.ic_walk;
                }
                if (kind == 2) {
                    return R.string.walking;
                }
                break;
            case 120:
                if (kind == 1) {
                    return R.mipmap.ic_running;
                }
                if (kind == 2) {
                    return R.string.running;
                }
                break;
            case 121:
                if (kind == 1) {
                    return R.mipmap.ic_stretching;
                }
                if (kind == 2) {
                    return R.string.stretching;
                }
                break;
            case 122:
                if (kind == 1) {
                    return R.mipmap.ic_standing;
                }
                if (kind == 2) {
                    return R.string.standing;
                }
                break;
            case 123:
                if (kind == 1) {
                    return R.mipmap.ic_yoga;
                }
                if (kind == 2) {
                    return R.string.yoga;
                }
                break;
            case 124:
                if (kind == 1) {
                    return R.mipmap.ic_bicycles;
                }
                if (kind == 2) {
                    return R.string.bicycles;
                }
                break;
            case 125:
                if (kind == 1) {
                    return R.mipmap.ic_swimming;
                }
                if (kind == 2) {
                    return R.string.swimming;
                }
                break;
            case 126:
                if (kind == 1) {
                    return R.mipmap.ic_fat_burning;
                }
                if (kind == 2) {
                    return R.string.fat_burning;
                }
                break;
            case 127:
                if (kind == 1) {
                    return anaerobicIcon;
                }
                if (kind == 2) {
                    return R.string.anaerobic_exercises;
                }
                break;
            case 131:
                if (kind == 1) {
                    return R.mipmap.bg_remind_top_todo;
                }
                if (kind == 2) {
                    return R.string.todo;
                }
                if (kind == 3) {
                    return R.string.remind_edit_todo_todo;
                }
                break;
            default:
                // Every type without its own case uses these resources, including the default type
                // 101.
                if (kind == 1) {
                    return R.mipmap.bg_remind_top_water;
                }
                if (kind == 2) {
                    return R.string.drinking_water;
                }
                if (kind == 3) {
                    return R.string.remind_edit_todo_des_water;
                }
                break;
        }
        // Reached only through a break, when the type's case has nothing for the requested kind.
        return 0;
    }
}
