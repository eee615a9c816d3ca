/*
 * Lets a user create an alarm, or edit one passed in the intent. initData fills the hour and
 * minute wheels and the labels, either from defaults or from that alarm. The click listeners and
 * onActivityResult keep the fields in step with the sub-screens for sound, snooze, dismissal and
 * repeat, and updateRepeatText renders the repeat codes as text. Saving happens when a
 * CoverSelectedEvent arrives: it builds an Alarm through the presenter, stores it as new or as an
 * update, schedules it and posts AlarmUpdatedEvent. confirmExit compares the presenter's copy of
 * the edited alarm with a freshly built one to decide whether to ask before leaving.
 */
package com.allevia.clock.todo.module.clock.add;

import util.ActivityUtils;
import util.AppLog;

import alarmclock.note.clock.droom.R;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.databinding.AbstractAlarmSettingsBinding;

import admanager.RewardedAdManager;

import com.allevia.clock.todo.ads.AdRewardedType;
import com.allevia.clock.todo.alarm.bean.Alarm;
import com.allevia.clock.todo.alarm.bean.EventBean;
import com.allevia.clock.todo.alarm.view.wheel.WheelView;
import com.allevia.clock.todo.base.activity.BaseActivity;
import com.allevia.clock.todo.module.clock.repeat.ClockRepeatActivity;
import com.allevia.clock.todo.view.CommonMsgDialog;
import com.allevia.music.bean.Music;

import clockutil.AlarmCacheManager;
import util.DateNames;
import util.VipStatus;

import ringtone.Ringtones;

import clockadd.ClockAddItemClickListener;
import clockadd.ClockAddPresenter;
import clockadd.ClockAddToggleListener;
import clockadd.ClockAddView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import parcel.ParcelableUtils;

import tracking.DialogClickHelper;

import events.AlarmUpdatedEvent;
import events.CloseClockAddEvent;
import events.CoverSelectedEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import helper.AlarmHelper;
import messaging.EventDispatcher;

import scheduler.AlarmScheduler;

public class ClockAddActivity extends BaseActivity<AbstractAlarmSettingsBinding>
		implements ClockAddView {

	public static final int defaultCode = 0;
	public ClockAddPresenter presenter;
	public int hour;
	public int minute;
	public String soundName;
	/**
	 * Repeat codes. Values below 10 are day entries shown through DateNames.getWeekName. A single
	 * value from 11 to 16 selects one preset label. Any other value is an interval plus 100, so
	 * 103 renders as 3.
	 */
	public ArrayList<Integer> repeatWeeks;
	public boolean repeatEnabled = false;
	public boolean vibrateEnabled = true;
	/**
	 * 0 means a ringtone chosen by ringtoneId and soundName; 1 means the user-picked music held in
	 * music.
	 */
	public int soundType = 0;
	public Music music;
	/**
	 * Mirrors the seek bar progress. A value of 0 also switches soundEnabled off.
	 */
	public int soundVolume = 75;
	public boolean snoozeEnabled = false;
	public int snoozeBy = 1;
	/**
	 * Held in minutes, while the Alarm stores milliseconds; initData divides by 60000, so 300000
	 * becomes 5.
	 */
	public int snoozeDuration = 1;
	/**
	 * 0, 1 and 2 select the side, shaking and solve dismissal labels; other values leave the label
	 * unchanged.
	 */
	public int dismissBy = 0;
	public boolean soundEnabled = true;
	public int ringtoneId = 0;
	public String coverPath;
	public String customCover = "Default";
	public int year;
	public int month;
	public int day;
	/**
	 * The date the screen opened with, copied once at the end of initData.
	 */
	public int savedYear;
	public int savedMonth;
	public int savedDay;
	/**
	 * True only when the intent carried an alarm; confirmExit checks for changes only in that
	 * case.
	 */
	public boolean isEdit;
	/**
	 * The alarm from the intent, which the repeat handlers modify directly; presenter.alarm keeps
	 * the unmodified copy.
	 */
	public Alarm alarm;

	/**
	 * Adds the "object" extra only for a non-null alarm, so initData sees null and opens in create
	 * mode.
	 */
	public static Intent createIntent(FragmentActivity activity, Alarm alarm) {
		Intent intent = new Intent(activity, ClockAddActivity.class);
		if (null != alarm) {
			intent.putExtra("object", alarm);
		}
		return intent;
	}
	@Override
	public final int getLayoutId() {
		return R.layout.activity_clock_add;
	}

	@Override
	@SuppressLint("NotifyDataSetChanged")
	public final void initData() {
		// Create-mode defaults: repeat is on with the single code 16, which updateRepeatText
		// renders with the clock_add_repeat_mondaytofriday string.
		repeatEnabled = true;
		repeatWeeks = new ArrayList<>();
		repeatWeeks.add(16);
		alarm = getIntent().getParcelableExtra("object");
		if (alarm != null) {
			isEdit = true;
		}
		AppLog.log("ClockAddActivity  initView  isEdit = " + isEdit);
		// The presenter must exist before the copy below is stored in it and before any later
		// buildAlarm call.
		presenter = new ClockAddPresenter(this);
		//初始化数据
		if (alarm != null) {
			if (alarm == null) {
				AppLog.log("ClockAddPresenter  initAlarm  alarm is null");
			} else {
				// A copy, so the changes the screen makes to alarm leave the stored values to compare.
				presenter.alarm = ParcelableUtils.unmarshall(ParcelableUtils.marshall(alarm), Alarm.CREATOR);
			}
		}

		int selectColor = ContextCompat.getColor(this, R.color.clock_add_wheel_select_color);
		int normalColor = ContextCompat.getColor(this, R.color.clock_add_wheel_normal_color);

		Calendar calendar = Calendar.getInstance();
		// Starts the wheel one hour ahead, so at 23:40 the hour is 0. The minute wheel starts at
		// 0.
		calendar.add(Calendar.HOUR_OF_DAY, 1);
		// An hour of day from 0 to 23. It becomes the initial hour wheel item and the hour field.
		int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
		//设置小时数据
		binding.hourWheel.setCycleDisable(false);
		binding.hourWheel.setLineSpaceMultiplier(2);
		binding.hourWheel.setItems(hourOfDay, AppLog.HOURS);
		binding.hourWheel.setTextColors(normalColor, selectColor);
		binding.hourWheel.setTextSize(42f);
		binding.hourWheel.setVisibleItemCount(5);
		WheelView.DividerConfig hourDividerConfig = new WheelView.DividerConfig();
		hourDividerConfig.ratio = 0.0F;
		hourDividerConfig.color = normalColor;
		hourDividerConfig.thickness = ActivityUtils.dpToPx(this, 1);
		binding.hourWheel.setDividerConfig(hourDividerConfig);
		//设置分钟数据
		binding.minuteWheel.setCycleDisable(false);
		binding.minuteWheel.setLineSpaceMultiplier(2);
		binding.minuteWheel.setItems(0, AppLog.MINUTES);
		binding.minuteWheel.setTextColors(normalColor, selectColor);
		binding.minuteWheel.setTextSize(42f);
		binding.minuteWheel.setVisibleItemCount(5);
		WheelView.DividerConfig minDividerConfig = new WheelView.DividerConfig();
		minDividerConfig.ratio = 0.0F;
		minDividerConfig.color = normalColor;
		minDividerConfig.thickness = ActivityUtils.dpToPx(this, 1);
		binding.minuteWheel.setDividerConfig(minDividerConfig);
		// Create-mode values; the edit branch below overwrites them with the alarm's own hour and
		// minute.
		hour = hourOfDay;
		minute = 0;
        //刷新控件
		if (isEdit) {
			if (alarm != null) {
				// Resets both wheels to the stored time, replacing the one-hour-ahead start set
				// above.
				binding.hourWheel.setItems(alarm.getHour(), AppLog.HOURS);
				binding.minuteWheel.setItems(alarm.getMinute(), AppLog.MINUTES);
				repeatEnabled = alarm.isRepeat();
				binding.iconOne.setSelected(alarm.isRepeat());
				repeatWeeks = alarm.getRepeatWeeks();
				if (repeatEnabled) {
					updateRepeatText();
				} else {
					binding.labelThree.setVisibility(View.GONE);
				}
				soundType = alarm.getSoundType();
				if (soundType == 1) {
					music = new Music();
					music.filePath = alarm.getSoundPath();
					music.name = alarm.getSoundName();
				}
				soundName = alarm.getSoundName();
				binding.labelFive.setText(soundName);
				// Any sound type other than 0 shows the music label.
				binding.labelSix.setText(getString(alarm.getSoundType() != 0 ? R.string.clock_sound_type_music
						: R.string.clock_sound_type_ringtone));
				// A muted alarm shows 0, even though soundVolume below still takes the stored
				// volume.
				if (alarm.isSound()) {
					binding.seekBar.setProgress(alarm.getSoundVolume());
				} else {
					binding.seekBar.setProgress(0);
				}
				binding.iconThree.setSelected(alarm.isVibrate());
				// Converts stored milliseconds to minutes for display; for example, 600000 ms
				// shows as 10.
				binding.labelFour.setText(String.format(getString(R.string.clock_add_clock_snooze), (alarm.getSnoozeDuration() / (60L * 1000)) + ""));
				if (alarm.getDismissBy() == 0) {
					binding.labelOne.setText(getString(R.string.clock_dismiss_by_side));
				} else if (alarm.getDismissBy() == 1) {
					binding.labelOne.setText(getString(R.string.clock_dismiss_by_shaking));
				} else if (alarm.getDismissBy() == 2) {
					binding.labelOne.setText(getString(R.string.clock_dismiss_by_solve));
				}
				binding.searchEdit.setText(alarm.getName());
				soundVolume = alarm.getSoundVolume();
				snoozeBy = alarm.getSnoozeBy();
				snoozeDuration = (int) (alarm.getSnoozeDuration() / (60L * 1000));
				dismissBy = alarm.getDismissBy();
				soundEnabled = alarm.isSound();
				// Vibration counts as on only when the stored value is exactly 1.
				vibrateEnabled = alarm.getVibrate() == 1;
				if (soundVolume > 0) {
					binding.iconTwo.setSelected(true);
				}
				snoozeEnabled = alarm.isSnooze();
				// A disabled snooze replaces the minutes text set above with the off label.
				if (!snoozeEnabled) {
					binding.labelFour.setText(getString(R.string.clock_add_clock_snooze_off));
				}
				ringtoneId = alarm.getRingtone();
				// An alarm already in the past moves to tomorrow's date, while its hour and minute
				// stay the same.
				if (AlarmHelper.isExpired(alarm)) {
					Calendar calendarTime = Calendar.getInstance();
					calendarTime.add(Calendar.DAY_OF_MONTH, 1);//设置为第二天
					year = calendarTime.get(Calendar.YEAR);
					month = calendarTime.get(Calendar.MONTH);
					day = calendarTime.get(Calendar.DAY_OF_MONTH);
				} else {
					year = alarm.getYear();
					month = alarm.getMonth();
					day = alarm.getDay();
				}
				// Calendar months run from 0 to 11, so MONTH 0 shows as 1.
				binding.titleText.setText(year + "/" + (month + 1) + "/" + day);
				coverPath = alarm.getCoverPath();
				customCover = alarm.getCustomBackgroundCover();
				hour = alarm.getHour();
				minute = alarm.getMinute();
			}
		} else {
			binding.iconOne.setSelected(repeatEnabled);
			binding.iconTwo.setSelected(true);
			binding.iconThree.setSelected(vibrateEnabled);
			binding.labelSix.setText(getString(R.string.clock_sound_type_ringtone));
			// Defaults to the first entry of Ringtones.NAME_RES_IDS and stores that text in
			// soundName.
			binding.labelFive.setText(soundName = getString(Ringtones.NAME_RES_IDS[0]));
			if (!snoozeEnabled) {
				binding.labelFour.setText(getString(R.string.clock_add_clock_snooze_off));
			} else {
				binding.labelFour.setText(String.format(getString(R.string.clock_add_clock_snooze), snoozeDuration + ""));
			}
			binding.labelOne.setText(getString(R.string.clock_dismiss_by_side));
			Calendar calendarTime = Calendar.getInstance();
			year = calendarTime.get(Calendar.YEAR);
			month = calendarTime.get(Calendar.MONTH);
			day = calendarTime.get(Calendar.DAY_OF_MONTH);
			binding.titleText.setText(year + "/" + (month + 1) + "/" + day);
			customCover = "Default";
		}

		// Taken after both branches, so it holds either today, the alarm's date or tomorrow for an
		// expired alarm.
		savedYear = year;
		savedMonth = month;
		savedDay = day;

		// Prepares the rewarded ad of type SET_CLOCK_SUCCESS while the screen is being set up.
		RewardedAdManager ad = RewardedAdManager.getInstance();
		ad.preload(AdRewardedType.SET_CLOCK_SUCCESS);

		// In create mode iconOne is selected and the list holds 16, so the repeat label becomes
		// visible with the weekday text.
		updateRepeatText();
	}

	@Override
	public final void initListeners() {
		// The back icon and its text both go through confirmExit, the same as the hardware back
		// key.
		binding.topView.getStartImage().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DialogClickHelper.trackClick(v);
				confirmExit();
			}
		});
		binding.topView.getStartTv().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DialogClickHelper.trackClick(v);
				confirmExit();
			}
		});
		binding.iconOne.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DialogClickHelper.trackClick(v);
				// When repeat is on, this turns it off, hides the label and empties the list. When
				// it is off, it restores the default single code 16.
				if (repeatEnabled) {
					binding.iconOne.setSelected(!binding.iconOne.isSelected());
					repeatEnabled = binding.iconOne.isSelected();
					if (alarm != null) {
						alarm.setRepeat(0);
					}
					binding.labelThree.setVisibility(View.GONE);
					repeatWeeks.clear();
				} else {
					repeatEnabled = true;
					if (alarm != null) {
						alarm.setRepeat(1);
					}
					repeatWeeks = new ArrayList<>();
					repeatWeeks.add(16);
					binding.iconOne.setSelected(true);
					updateRepeatText();
				}
			}
		});
		binding.labelThree.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DialogClickHelper.trackClick(v);
				Intent intent = new Intent(ClockAddActivity.this, ClockRepeatActivity.class);
				intent.putIntegerArrayListExtra("REPEAT_LIST", repeatWeeks);
				// Request code 40 returns the edited list to the matching branch of
				// onActivityResult.
				ClockAddActivity.this.startActivityForResult(intent, 40);
			}
		});
		// Each shared listener gets an index from 0 to 3 that tells which row it serves.
		binding.rootLayout.setOnClickListener(new ClockAddItemClickListener(this, 0));
		binding.layoutThree.setOnClickListener(new ClockAddToggleListener(this, 0));
		binding.labelTwo.setOnClickListener(new ClockAddItemClickListener(this, 1));
		binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Any progress above 0 turns sound back on, and 0 mutes it.
				soundVolume = progress;
				if (progress == 0) {
					binding.iconTwo.setSelected(false);
					soundEnabled = false;
				} else {
					binding.iconTwo.setSelected(true);
					soundEnabled = true;
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				DialogClickHelper.trackClick(seekBar);
			}
		});
		binding.iconThree.setOnClickListener(new ClockAddToggleListener(this, 1));
		binding.layoutTwo.setOnClickListener(new ClockAddItemClickListener(this, 2));
		binding.iconTwo.setOnClickListener(new ClockAddToggleListener(this, 2));
		binding.layoutOne.setOnClickListener(new ClockAddItemClickListener(this, 3));
	}

	/**
	 * Shows or hides the repeat label and sets iconOne and repeatEnabled from it. For an existing
	 * alarm it follows alarm.isRepeat(); otherwise it follows iconOne's current state. An empty
	 * list always switches repeat off.
	 */
	public final void updateRepeatText() {
		if (alarm != null) {
			if (alarm.isRepeat()) {
				if (VipStatus.isEmpty(repeatWeeks)) {
					binding.labelThree.setVisibility(View.GONE);
					binding.iconOne.setSelected(false);
					repeatEnabled = binding.iconOne.isSelected();
				} else {
					binding.labelThree.setVisibility(View.VISIBLE);
					// Presets: 11 no repeat, 12 every day, 13 weekly, 14 monthly, 15 yearly and 16
					// the weekday label, each read from the string resource it names.
					if (repeatWeeks.size() == 1 && repeatWeeks.get(0) > 10 && repeatWeeks.get(0) < 20) {
						if (repeatWeeks.get(0) == 11) {
							binding.labelThree.setText(getResources().getString(R.string.clock_add_repeat_no));
						} else if (repeatWeeks.get(0) == 12) {
							binding.labelThree.setText(getResources().getString(R.string.clock_add_repeat_everyday));
						} else if (repeatWeeks.get(0) == 13) {
							List<String> list = Arrays.asList(getResources().getStringArray(R.array.week_all_array));
							Calendar calendar = Calendar.getInstance();
							// For an opened alarm, the weekly, monthly and yearly texts take their
							// day from the last start time instead of today.
							if (alarm.isOpened()) {
								calendar.setTimeInMillis(alarm.getLastStartTime());
							}
							// DAY_OF_WEEK runs from 1 for Sunday to 7, so subtracting 1 gives a
							// 0-to-6 index into week_all_array.
							int week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
							binding.labelThree.setText(getResources().getString(R.string.clock_add_repeat_everyweek)
									+ String.format(getString(R.string.repeat_every_week_tips), list.get(week)));
						} else if (repeatWeeks.get(0) == 14) {

							Calendar calendar = Calendar.getInstance();
							if (alarm.isOpened()) {
								calendar.setTimeInMillis(alarm.getLastStartTime());
							}
							int day = calendar.get(Calendar.DAY_OF_MONTH);
							binding.labelThree.setText(getResources().getString(R.string.clock_add_repeat_everymonth)
									+ String.format(getString(R.string.repeat_every_month_tips), String.valueOf(day)));
						} else if (repeatWeeks.get(0) == 15) {
							List<String> list = Arrays.asList(getResources().getStringArray(R.array.month_all_array));
							Calendar calendar = Calendar.getInstance();
							if (alarm.isOpened()) {
								calendar.setTimeInMillis(alarm.getLastStartTime());
							}
							// MONTH is zero-based, so it indexes month_all_array directly.
							int month = calendar.get(Calendar.MONTH);
							int day = calendar.get(Calendar.DAY_OF_MONTH);
							binding.labelThree.setText(getResources().getString(R.string.clock_add_repeat_everyyear)
									+ String.format(getString(R.string.repeat_every_year_tips), list.get(month), String.valueOf(day)));
						} else if (repeatWeeks.get(0) == 16) {
							binding.labelThree.setText(getResources().getString(R.string.clock_add_repeat_mondaytofriday));
						}
					} else {
						// Joins the day names with commas, so codes 1 and 3 give two names
						// separated by one comma.
						if (repeatWeeks.size() > 0 && repeatWeeks.get(0) < 10) {
							StringBuffer sb = new StringBuffer();
							for (int i = 0; i < repeatWeeks.size(); i++) {
								sb.append(DateNames.getWeekName(repeatWeeks.get(i)));
								if (i < repeatWeeks.size() - 1)
									sb.append(",");
							}
							binding.labelThree.setText(sb.toString());
						} else {
							// Strips the 100 offset; a code of 107 passes 7 into
							// repeat_frequency_every_day.
							int repeatIndex = repeatWeeks.get(0) - 100;
							binding.labelThree.setText(String.format(getString(R.string.repeat_frequency_every_day), String.valueOf(repeatIndex)));
						}
					}
					binding.iconOne.setSelected(true);
					repeatEnabled = binding.iconOne.isSelected();
				}
			} else {
				binding.labelThree.setVisibility(View.GONE);
				binding.iconOne.setSelected(false);
				repeatEnabled = binding.iconOne.isSelected();
			}
		} else {
			// With no alarm to consult, the icon state set by the caller decides, and the texts
			// always use today's date.
			if (binding.iconOne.isSelected()) {
				if (VipStatus.isEmpty(repeatWeeks)) {
					binding.labelThree.setVisibility(View.GONE);
					binding.iconOne.setSelected(false);
					repeatEnabled = binding.iconOne.isSelected();
				} else {
					binding.labelThree.setVisibility(View.VISIBLE);

					if (repeatWeeks.size() == 1 && repeatWeeks.get(0) > 10 && repeatWeeks.get(0) < 20) {
						if (repeatWeeks.get(0) == 11) {
							binding.labelThree.setText(getResources().getString(R.string.clock_add_repeat_no));
						} else if (repeatWeeks.get(0) == 12) {
							binding.labelThree.setText(getResources().getString(R.string.clock_add_repeat_everyday));
						} else if (repeatWeeks.get(0) == 13) {
							List<String> list = Arrays.asList(getResources().getStringArray(R.array.week_all_array));
							Calendar calendar = Calendar.getInstance();
							int week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
							binding.labelThree.setText(getResources().getString(R.string.clock_add_repeat_everyweek)
									+ String.format(getString(R.string.repeat_every_week_tips), list.get(week)));
						} else if (repeatWeeks.get(0) == 14) {
							Calendar calendar = Calendar.getInstance();
							int day = calendar.get(Calendar.DAY_OF_MONTH);
							binding.labelThree.setText(getResources().getString(R.string.clock_add_repeat_everymonth)
									+ String.format(getString(R.string.repeat_every_month_tips), String.valueOf(day)));
						} else if (repeatWeeks.get(0) == 15) {
							List<String> list = Arrays.asList(getResources().getStringArray(R.array.month_all_array));
							Calendar calendar = Calendar.getInstance();
							int month = calendar.get(Calendar.MONTH);
							int day = calendar.get(Calendar.DAY_OF_MONTH);
							binding.labelThree.setText(getResources().getString(R.string.clock_add_repeat_everyyear)
									+ String.format(getString(R.string.repeat_every_year_tips), list.get(month), String.valueOf(day)));
						} else if (repeatWeeks.get(0) == 16) {
							binding.labelThree.setText(getResources().getString(R.string.clock_add_repeat_mondaytofriday));
						}
					} else {
						if (repeatWeeks.size() > 0 && repeatWeeks.get(0) < 10) {
							StringBuffer sb = new StringBuffer();
							for (int i = 0; i < repeatWeeks.size(); i++) {
								sb.append(DateNames.getWeekName(repeatWeeks.get(i)));
								if (i < repeatWeeks.size() - 1)
									sb.append(",");
							}
							binding.labelThree.setText(sb.toString());
						} else {
							binding.labelThree.setText(
									String.format(getString(R.string.repeat_frequency_every_day), String.valueOf(repeatWeeks.get(0) - 100)));
						}
					}
					binding.iconOne.setSelected(true);
					repeatEnabled = binding.iconOne.isSelected();
				}
			} else {
				binding.labelThree.setVisibility(View.GONE);
				binding.iconOne.setSelected(false);
				repeatEnabled = binding.iconOne.isSelected();
			}
		}
	}

	/**
	 * Saves the alarm. A selected cover first updates coverPath and customCover so that buildAlarm
	 * includes them.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(CoverSelectedEvent event) {
		if (event.cover != null) {
			coverPath = event.cover.getCoverPath();
			customCover = event.cover.getCoverName();
		}

		// A null copy means create mode; otherwise the built alarm replaces the stored one.
		if (presenter.alarm == null) {
			//新建闹钟
			Alarm newAlarm = presenter.buildAlarm();
			// Nothing is stored or scheduled for a time already past; only the earlier_sys_time
			// toast appears.
			if (AlarmHelper.isExpired(newAlarm)) {
				ActivityUtils.showToast(R.string.earlier_sys_time);
			} else {
				EventBean bean = new EventBean();
				bean.setType(EventBean.TYPE_ALARM);
				bean.setAlarm(newAlarm);
				// A new alarm is stored as an EventBean of type TYPE_ALARM, not through
				// alarmRepository.
				presenter.eventRepository.insert(new EventBean[]{bean});
				String toast = getString(R.string.alarm_open_toast);
				ActivityUtils.showToastText(String.format(toast,
						AppLog.formatTime(this, newAlarm.getStartTime())));
				EventDispatcher.post(new AlarmUpdatedEvent());
				AlarmScheduler.schedule(newAlarm, false);
				AlarmScheduler.onAlarmSaved(newAlarm);
				//记录添加闹钟的次数
				AlarmCacheManager.getInstance();
				SharedPreferences prefs = AlarmCacheManager.prefs;
				// The count defaults to 1 and is then incremented, so the first save writes 2. If
				// the preferences are null, nothing is written.
				int addCount = (prefs != null ? prefs.getInt("ADD_CLOCK_COUNT", 1) : 1) + 1;
				if (prefs != null) {
					prefs.edit().putInt("ADD_CLOCK_COUNT", addCount).commit();
				}
			}
		} else {
			//编辑已有闹钟
			Alarm editedAlarm = presenter.buildAlarm();
			if (AlarmHelper.isExpired(editedAlarm)) {
				ActivityUtils.showToast(R.string.earlier_sys_time);
			} else {
				// Keeping the stored id makes the update replace the existing record, and the
				// edited alarm is always saved as opened.
				editedAlarm.setId(presenter.alarm.getId());
				editedAlarm.setOpened(1);
				presenter.alarmRepository.update(new Alarm[]{editedAlarm});
				String toast = getString(R.string.alarm_open_toast);
				ActivityUtils.showToastText(String.format(toast,
						AppLog.formatTime(this, editedAlarm.getStartTime())));
				EventDispatcher.post(new AlarmUpdatedEvent());
				AlarmScheduler.schedule(editedAlarm, true);
				AlarmScheduler.onAlarmSaved(editedAlarm);
			}
		}
	}
	/**
	 * Request codes 10, 20, 30 and 40 carry the sound, snooze, dismissal and repeat results. A
	 * result without OK, or with no data, changes no field.
	 */
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every return, even a cancel, marks the presenter dirty, so confirmExit then always asks
		// before leaving an edit.
		presenter.dirty = true;
		if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
			//设置铃声
			if (data == null)
				return;
			// Type 1 needs a Serializable "music" extra; without it the method returns, and the
			// type stays 1 while the old music stays in place.
			soundType = data.getIntExtra("soundType", 0);
			if (soundType == 1) {
				Music music = (Music) data.getSerializableExtra("music");
				if (music == null)
					return;
				this.music = music;
				binding.labelFive.setVisibility(View.VISIBLE);
				binding.labelFive.setText(music.name);
				binding.labelSix.setVisibility(View.VISIBLE);
				binding.labelSix.setText(getString(R.string.clock_sound_type_music));
			} else if (soundType == 0) {
				music = null;
				soundName = data.getStringExtra("soundName");
				// Clears any picked music. The labels change only when a non-empty name came back.
				ringtoneId = data.getIntExtra("soundIds", 0);
				if (!TextUtils.isEmpty(soundName)) {
					binding.labelFive.setVisibility(View.VISIBLE);
					binding.labelFive.setText(soundName);
					binding.labelSix.setVisibility(View.VISIBLE);
					binding.labelSix.setText(getString(R.string.clock_sound_type_ringtone));
				}
			}
		} else if (requestCode == 20 && resultCode == Activity.RESULT_OK) {
			//设置贪睡
			if (data == null)
				return;
			// A missing switch extra counts as on. The off label replaces the minutes text.
			snoozeEnabled = data.getBooleanExtra("snoozeSwitch", true);
			if (snoozeEnabled) {
				binding.labelFour.setVisibility(View.VISIBLE);
				snoozeBy = data.getIntExtra("snoozeBy", 0);
				snoozeDuration = data.getIntExtra("snoozeDuration", 0);
				// A duration of 0 or less blanks the label instead of showing zero minutes.
				if (snoozeDuration > 0) {
					binding.labelFour.setText(String.format(getString(R.string.clock_add_clock_snooze), snoozeDuration + ""));
				} else {
					binding.labelFour.setText("");
				}
			} else {
				binding.labelFour.setText(getString(R.string.clock_add_clock_snooze_off));
			}
		} else if (requestCode == 30 && resultCode == Activity.RESULT_OK) {
			//关闭方式
			if (data == null)
				return;
			dismissBy = data.getIntExtra("dismissBy", 0);
			if (dismissBy == 0) {
				binding.labelOne.setText(getString(R.string.clock_dismiss_by_side));
			} else if (dismissBy == 1) {
				binding.labelOne.setText(getString(R.string.clock_dismiss_by_shaking));
			} else if (dismissBy == 2) {
				binding.labelOne.setText(getString(R.string.clock_dismiss_by_solve));
			}
		} else if (requestCode == 40 && resultCode == Activity.RESULT_OK) {
			//重复
			if (data == null)
				return;
			// The list from ClockRepeatActivity replaces the field and may be null or empty, which
			// switches repeat off.
			repeatWeeks = data.getIntegerArrayListExtra("REPEAT_LIST");
			//设置重复下一次的时间
			if (alarm != null) {
				if (VipStatus.isEmpty(repeatWeeks)) {
					alarm.setRepeat(0);
				} else {
					alarm.setRepeat(1);
				}
				binding.iconOne.setSelected(alarm.isRepeat());
				repeatEnabled = binding.iconOne.isSelected();
				alarm.setRepeatWeeks(repeatWeeks);
				// updateRepeatText reads this last start time for opened alarms when it builds the
				// weekly, monthly and yearly texts.
				alarm.setLastStartTime(alarm.getStartTime());
			} else {
				// With no alarm, only the icon changes, and updateRepeatText then reads the icon
				// to decide.
				if (VipStatus.isEmpty(repeatWeeks)) {
					binding.iconOne.setSelected(false);
				} else {
					binding.iconOne.setSelected(true);
				}
			}
			updateRepeatText();
		}
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed here so that an edited alarm can ask before closing; other keys reach
		// the superclass.
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			confirmExit();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(CloseClockAddEvent event) {
		finish();
	}

	/**
	 * Finishes at once in create mode, or when nothing has changed; otherwise it shows a
	 * confirmation dialog first.
	 */
	public final void confirmExit() {

		if (isEdit) {
			//编辑时检查闹钟是否有改动
			boolean changed = false;
			if (presenter.alarm != null) {
				Alarm current = presenter.buildAlarm();
				// Compares only time, repeat list, repeat flag, volume and vibration against the
				// stored copy, plus the dirty flag that any sub-screen result sets.
				if (presenter.alarm.getHour() != current.getHour() || presenter.alarm.getMinute() != current.getMinute()
						|| !Objects.equals(presenter.alarm.getRepeatWeeks(), current.getRepeatWeeks())
						|| presenter.alarm.isRepeat() != current.isRepeat()
						|| presenter.alarm.getSoundVolume() != current.getSoundVolume()
						|| presenter.alarm.getVibrate() != current.getVibrate()
						|| presenter.dirty) {
					changed = true;
				}
			}
			if (changed) {
				// Confirm closes the screen and dismisses the dialog, while cancel only dismisses
				// it and keeps the screen open.
				final CommonMsgDialog dialog = new CommonMsgDialog(this,R.string.alarm,R.string.alarm_setting_exit,true);
				dialog.listener  = new CommonMsgDialog.OnDialogClickListener() {
					@Override
					public void onConfirm() {
						finish();
						dialog.dismiss();
					}

					@Override
					public void onCancel() {
						dialog.dismiss();
					}
				};
				dialog.show();
				return;
			}
		}
		finish();
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
	}
}
