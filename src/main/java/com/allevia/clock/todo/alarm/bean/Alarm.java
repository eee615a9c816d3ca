/*
 * Holds one alarm's settings and works out when it should next ring. getStartTime and
 * getStartTimeIgnoreOpenState choose between two paths. A one-off alarm goes through
 * getNoRepeatStartTime, which moves the stored time forward by whole days until it lies after now.
 * A repeating alarm goes through getHasRepeatStartTime, which reads the repeat code or weekday
 * list in repeatWeeks and, for the weekly, monthly, yearly and workday codes, uses the recursive
 * processTime to step the stored date forward; a non-negative result is written back into year,
 * month and day. The class also moves between components as a Parcelable, serializes to JSON with
 * Gson, and compares equal by case-insensitive id.
 */
package com.allevia.clock.todo.alarm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.ironsource.mediationsdk.AppHelpers;

import util.VipStatus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Locale;
import java.util.UUID;

public class Alarm implements Parcelable{
	private String id; //闹钟的唯一标识
	private int hour; //闹钟的小时(24小时制)
	private int minute; //闹钟的分钟(24小时制)
	private int repeat; //是否重复
	private ArrayList<Integer> repeatWeeks; //重复周
	private int soundType; //铃声的类型
	private int ringtone; //铃声
	private String soundPath; //铃声文件路径
	private String soundName; //铃声文件名称
	private int sound; //设置是否有声音
	private int soundVolume; //设置音量
	private int vibrate; //设置是否有震动
	private int snooze; //是否开启贪睡
	private int snoozeBy; //贪睡间隔时间
	private int dismissBy; //关闭方式
	private String name; //闹钟的名称
	private int opened; //闹钟的开关状态
	private long snoozeDuration = 0;//延时时长
	private int from;//来源，1 表示来源于贪睡
	private long lastStartTime;//最近一次启动时间
	private String coverPath;//闹钟的封面路径
	private String customBackgroundCover;//自定义闹钟的背景，存储路径

	/**
	 * Stored trigger date. Month uses Calendar's zero-based numbering (January is 0), since
	 * getStartTime fills it from Calendar.MONTH and the time methods pass it straight back to
	 * Calendar.set.
	 */
	private int year;
	private int month;
	private int day;

	/**
	 * The default date and time fields are only carried through the Parcel and the Gson JSON; no
	 * scheduling code in this class reads them.
	 */
	private int defaultYear;
	private int defaultMonth;
	private int defaultDay;
	private int defaultHour;
	private int defaultMinute;
	private long preTime;	//预设闹钟
	/**
	 * Milliseconds in one day: 1000 × 60 × 60 × 24 = 86,400,000, used by getNoRepeatStartTime to
	 * count whole days already past.
	 */
	private static final long dayTime = 1000 * 60 * 60 * 24L;

	public boolean fromSnooze(){
		return from == 1;
	}
	public String getCoverPath() {
		return coverPath;
	}

	public String getCustomBackgroundCover() {
		return customBackgroundCover;
	}

	public int getDay() {
		return day;
	}

	public int getDefaultDay() {
		return defaultDay;
	}

	public int getDefaultHour() {
		return defaultHour;
	}

	public int getDefaultMinute() {
		return defaultMinute;
	}

	public int getDefaultMonth() {
		return defaultMonth;
	}

	public int getDefaultYear() {
		return defaultYear;
	}

	public int getDismissBy() {
		return dismissBy;
	}

	public int getFrom() {
		return from;
	}

	public int getHour() {
		return hour;
	}

	public String getId() {
		return id;
	}

	public long getLastStartTime() {
		return lastStartTime;
	}

	public int getMinute() {
		return minute;
	}

	public int getMonth() {
		return month;
	}

	public String getName() {
		return name;
	}

	public int getOpened() {
		return opened;
	}
	
	public long getPreTime(){
		return preTime;
	}

	public int getRepeat() {
		return repeat;
	}

	/**
	 * 获取按年月日时分设定的闹钟触发时间
	 *
	 * @return 返回时间戳。
	 */
	public long getRepeatStartTimeNew() {
		// Starts from the current moment and overwrites year, month, day, hour and minute, passing
		// 0 for seconds and milliseconds to AppHelpers.millisWith. A stored moment already in the
		// past is returned as is, and isRepeat is not consulted.
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.MONTH, month);
		calendar.set(Calendar.DAY_OF_MONTH, day);
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		calendar.set(Calendar.MINUTE, minute);
		return AppHelpers.millisWith(calendar, Calendar.SECOND, 0, Calendar.MILLISECOND, 0);
	}

	/**
	 * 获取不带重复周的闹钟触发时间
	 *
	 * @return 返回闹钟触发时间。如果闹钟带有重复周为 -1L.
	 */
	public long getNoRepeatStartTimeNew() {
		// Unlike getNoRepeatStartTime, a past stored time is returned unchanged rather than moved
		// to a later day.
		if (this.isRepeat() && this.hasRepeatWeeks()) {
			return -1L;
		} else {
			Calendar calendar = Calendar.getInstance();
			calendar.set(Calendar.YEAR, year);
			calendar.set(Calendar.MONTH, month);
			calendar.set(Calendar.DAY_OF_MONTH, day);
			calendar.set(Calendar.HOUR_OF_DAY, hour);
			calendar.set(Calendar.MINUTE, minute);
			long startTime = AppHelpers.millisWith(calendar, Calendar.SECOND, 0, Calendar.MILLISECOND, 0);
			return startTime;
		}
	}
	/**
	 * Returns the stored date at hour:minute if it is still ahead, otherwise the first day after
	 * now at that clock time; the stored fields are left unchanged.
	 */
	private long getNoRepeatStartTime() {
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.MONTH, month);
		calendar.set(Calendar.DAY_OF_MONTH, day);
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		calendar.set(Calendar.MINUTE, minute);

		long startTime = AppHelpers.millisWith(calendar, Calendar.SECOND, 0, Calendar.MILLISECOND, 0);
		long cTime = System.currentTimeMillis();
		if (startTime > cTime) {
			return startTime;
		} else {
			// Whole days elapsed, rounded down; adding one more day lands after now. Example: a
			// stored time 2.5 days ago gives delta 2, so 3 days are added and the result is half a
			// day ahead.
			int delta = (int) ((cTime - startTime) / (dayTime));
			calendar.add(Calendar.DAY_OF_MONTH, delta + 1);
			return calendar.getTimeInMillis();
		}

	}

	/**
	 * Steps startTime forward by one repeat period per recursive call until it is later than
	 * cTime, and for workday code 16 also off Saturday and Sunday. A startTime of 0 means begin
	 * from the stored year, month, day, hour and minute. Call depth grows with the number of
	 * periods stepped.
	 */
	private long processTime(int type, long cTime, long startTime) {
		if (startTime == 0) {
			Calendar calendar = Calendar.getInstance();
			calendar.set(Calendar.YEAR, year);
			calendar.set(Calendar.MONTH, month);
			calendar.set(Calendar.DAY_OF_MONTH, day);
			calendar.set(Calendar.HOUR_OF_DAY, hour);
			calendar.set(Calendar.MINUTE, minute);
			startTime = AppHelpers.millisWith(calendar, Calendar.SECOND, 0, Calendar.MILLISECOND, 0);
		}
		// A workday alarm whose start falls on a weekend also steps on, to Monday.
		if (startTime <= cTime || (type == 16 && isWeekend(startTime))) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(startTime);
			//每周
			if (type == 13) {
				calendar.add(Calendar.DAY_OF_MONTH, 7);
			} else if (type == 14) {
				// Calendar.add clamps to the month's last day, so a 31 January start becomes 28 or
				// 29 February, and later months keep that smaller day.
				calendar.add(Calendar.MONTH, 1);
			} else if (type == 15) {
				// A 29 February start becomes 28 February in a non-leap year by the same clamping.
				calendar.add(Calendar.YEAR, 1);
			} else if (type == 16) {
				// DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. Sunday through Thursday move
				// one day, Friday (6) moves three and Saturday (7) moves two, so each lands on the
				// next weekday.
				final int i = calendar.get(Calendar.DAY_OF_WEEK);
				if (i >= 1 && i <= 5) {
					calendar.add(Calendar.DAY_OF_MONTH, 1);
				} else if (i == 6) {
					calendar.add(Calendar.DAY_OF_MONTH, 3);
				} else if (i == 7) {
					calendar.add(Calendar.DAY_OF_MONTH, 2);
				}
			}
			// Only codes 13 to 16 reach this method, from getHasRepeatStartTime, so each recursive
			// call has moved the time forward before checking again.
			return processTime(type, cTime, calendar.getTimeInMillis());
		} else {
			return startTime;
		}
	}

	private static boolean isWeekend(long time) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(time);
		int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
		return dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY;
	}

	/**
	 * Called only after hasRepeatWeeks() is true, so repeatWeeks is non-null and non-empty here. A
	 * single entry from 11 to 19 is a repeat code, a single entry above 100 is a day interval, and
	 * anything else is read as a set of weekdays. -1L means no next time.
	 */
	private long getHasRepeatStartTime() {
		Calendar repeatTime = Calendar.getInstance();
		if (!VipStatus.isEmpty(repeatWeeks) && repeatWeeks.size() == 1 && repeatWeeks.get(0) > 10 && repeatWeeks.get(0) < 20) {
			if (repeatWeeks.get(0) == 11) {    //  不重复
				return -1L;
			} else if (repeatWeeks.get(0) == 12) {    //    每天
				// Today at hour:minute; if that moment is not after now, the same time tomorrow.
				repeatTime.set(Calendar.HOUR_OF_DAY, hour);
				repeatTime.set(Calendar.MINUTE, minute);
				if (AppHelpers.millisWith(repeatTime, Calendar.SECOND, 0, Calendar.MILLISECOND, 0) <= System.currentTimeMillis())
					repeatTime.add(Calendar.DAY_OF_MONTH, 1);
				return repeatTime.getTimeInMillis();
			} else if (repeatWeeks.get(0) == 13) {   //    每周
				long cTime = System.currentTimeMillis();
				// A year of 0 means no date was stored, so the search starts from today instead of
				// from processTime's result.
				if (year > 0) {
					// processTime steps the stored date by whole weeks until it is after now. Only
					// its year, month and day are kept here; hour and minute are set again below.
					long startTime = processTime(repeatWeeks.get(0), cTime, 0);
					Calendar whenTime = Calendar.getInstance();
					whenTime.setTimeInMillis(startTime);
					int initYear = whenTime.get(Calendar.YEAR);
					int initMoth = whenTime.get(Calendar.MONTH);
					int initDay = whenTime.get(Calendar.DAY_OF_MONTH);
					repeatTime.set(Calendar.YEAR, initYear);
					repeatTime.set(Calendar.MONTH, initMoth);
					repeatTime.set(Calendar.DAY_OF_MONTH, initDay);
				}
				repeatTime.set(Calendar.HOUR_OF_DAY, hour);
				repeatTime.set(Calendar.MINUTE, minute);
				// This check is the only one on the year-0 path; it moves a passed time today to
				// the same weekday next week.
				if (AppHelpers.millisWith(repeatTime, Calendar.SECOND, 0, Calendar.MILLISECOND, 0) <= cTime)
					repeatTime.add(Calendar.DAY_OF_MONTH, 7);
				return repeatTime.getTimeInMillis();
			}else if(repeatWeeks.get(0) == 14){    // 每月
				// Same steps as the weekly branch, with processTime and the fallback moving by one
				// month.
				long cTime = System.currentTimeMillis();
				if (year > 0) {
					long startTime = processTime(repeatWeeks.get(0), cTime, 0);
					Calendar whenTime = Calendar.getInstance();
					whenTime.setTimeInMillis(startTime);
					int initYear = whenTime.get(Calendar.YEAR);
					int initMoth = whenTime.get(Calendar.MONTH);
					int initDay = whenTime.get(Calendar.DAY_OF_MONTH);
					repeatTime.set(Calendar.YEAR, initYear);
					repeatTime.set(Calendar.MONTH, initMoth);
					repeatTime.set(Calendar.DAY_OF_MONTH, initDay);
				}
				repeatTime.set(Calendar.HOUR_OF_DAY, hour);
				repeatTime.set(Calendar.MINUTE, minute);
				if (AppHelpers.millisWith(repeatTime, Calendar.SECOND, 0, Calendar.MILLISECOND, 0) <= System.currentTimeMillis())
					repeatTime.add(Calendar.MONTH, 1);
				return repeatTime.getTimeInMillis();
			}else if(repeatWeeks.get(0) == 15){    // 每年
				// Same steps again, moving by one year.
				long cTime = System.currentTimeMillis();
				if (year > 0) {
					long startTime = processTime(repeatWeeks.get(0), cTime, 0);
					Calendar whenTime = Calendar.getInstance();
					whenTime.setTimeInMillis(startTime);
					int initYear = whenTime.get(Calendar.YEAR);
					int initMoth = whenTime.get(Calendar.MONTH);
					int initDay = whenTime.get(Calendar.DAY_OF_MONTH);
					repeatTime.set(Calendar.YEAR, initYear);
					repeatTime.set(Calendar.MONTH, initMoth);
					repeatTime.set(Calendar.DAY_OF_MONTH, initDay);
				}
				repeatTime.set(Calendar.HOUR_OF_DAY, hour);
				repeatTime.set(Calendar.MINUTE, minute);
				if (AppHelpers.millisWith(repeatTime, Calendar.SECOND, 0, Calendar.MILLISECOND, 0) <= System.currentTimeMillis())
					repeatTime.add(Calendar.YEAR, 1);
				return repeatTime.getTimeInMillis();
			} else if (repeatWeeks.get(0) == 16) {    // 工作日
				// With a stored year, processTime has already stepped past now and off Saturday
				// and Sunday, so the date is used without a further check.
				long cTime = System.currentTimeMillis();
				if (year > 0) {
					long startTime = processTime(repeatWeeks.get(0), cTime, 0);
					Calendar whenTime = Calendar.getInstance();
					whenTime.setTimeInMillis(startTime);
					int initYear = whenTime.get(Calendar.YEAR);
					int initMoth = whenTime.get(Calendar.MONTH);
					int initDay = whenTime.get(Calendar.DAY_OF_MONTH);
					repeatTime.set(Calendar.YEAR, initYear);
					repeatTime.set(Calendar.MONTH, initMoth);
					repeatTime.set(Calendar.DAY_OF_MONTH, initDay);
				}
				repeatTime.set(Calendar.HOUR_OF_DAY, hour);
				repeatTime.set(Calendar.MINUTE, minute);
				return AppHelpers.millisWith(repeatTime, Calendar.SECOND, 0, Calendar.MILLISECOND, 0);
			}
		} else {
			//重复周 100 + 重复间隔天数
			if (!VipStatus.isEmpty(repeatWeeks) && repeatWeeks.size() == 1 && repeatWeeks.get(0) > 100) {
				// Example: 103 gives a 3-day interval. Counting starts from today, not from the
				// stored date, so a time already passed today moves three days on.
				int intervalday = repeatWeeks.get(0) - 100;
				repeatTime.set(Calendar.HOUR_OF_DAY, hour);
				repeatTime.set(Calendar.MINUTE, minute);
				if (AppHelpers.millisWith(repeatTime, Calendar.SECOND, 0, Calendar.MILLISECOND, 0) <= System.currentTimeMillis())
					repeatTime.add(Calendar.DAY_OF_MONTH, intervalday);
				return repeatTime.getTimeInMillis();
			}

			// Checks today and the next seven days against the listed DAY_OF_WEEK values (1 to 7);
			// a weekday whose time today has passed is found again a week later.
			for (int i = 0; i < 8; i++) {
				// Entries outside 1 to 7 never match, so such a list runs all eight days and ends
				// at -1L.
				int currentWeek = repeatTime.get(Calendar.DAY_OF_WEEK);
				if (repeatWeeks.contains(currentWeek)) {
					repeatTime.set(Calendar.HOUR_OF_DAY, hour);
					repeatTime.set(Calendar.MINUTE, minute);
					long currentStartTime = AppHelpers.millisWith(repeatTime, Calendar.SECOND, 0, Calendar.MILLISECOND, 0);
					if (currentStartTime > System.currentTimeMillis()) {
						return currentStartTime;
					}
				}
				repeatTime.add(Calendar.DAY_OF_MONTH, 1);
			}
		}
		// Also reached for codes 17 to 19, which match none of the branches above.
		return -1L;
	}


	/**
	 * 获取闹钟下一个触发时间，如果闹钟已关闭，返回 -1L.
	 */
	public long getStartTime() {
		// Closed alarms give -1L. For a repeating alarm with entries in repeatWeeks, the found
		// date is stored into year, month and day, so later getRepeatStartTimeNew calls see it; a
		// one-off alarm's fields stay as they were set.
		if (isOpened()) {
			if (this.isRepeat() && this.hasRepeatWeeks()) {
				long startTime = getHasRepeatStartTime();
				// When the result is -1L the stored date is left alone.
				if (startTime < 0) return startTime;
				Calendar calender = Calendar.getInstance();
				calender.setTimeInMillis(startTime);
				// Calendar.MONTH is zero-based, which matches what the time methods pass back to
				// Calendar.set.
				year = calender.get(Calendar.YEAR);
				month = calender.get(Calendar.MONTH);
				day = calender.get(Calendar.DAY_OF_MONTH);
				return startTime;
			} else {
				return getNoRepeatStartTime();
			}
		} else {
			return -1L;
		}
	}

	/**
	 * 获取闹钟下一个触发时间，但是忽略闹钟开关状态
	 */
	public long getStartTimeIgnoreOpenState() {
		// Same logic as getStartTime, including the write-back of the date, but without the
		// isOpened check.
		if (this.isRepeat() && this.hasRepeatWeeks()) {
			long startTime = getHasRepeatStartTime();
			if (startTime < 0) return startTime;
			Calendar calender = Calendar.getInstance();
			calender.setTimeInMillis(startTime);
			year = calender.get(Calendar.YEAR);
			month = calender.get(Calendar.MONTH);
			day = calender.get(Calendar.DAY_OF_MONTH);
			return startTime;
		} else {
			return getNoRepeatStartTime();
		}
	}

	public int getVibrate() {
		return vibrate;
	}

	public ArrayList<Integer> getRepeatWeeks() {
		return repeatWeeks;
	}

	public int getSoundVolume() {
		return soundVolume;
	}

	public long getSnoozeDuration() {
		return snoozeDuration;
	}

	public int getSoundType() {
		return soundType;
	}

	public String getSoundPath() {
		return soundPath;
	}

	public int getSnoozeBy() {
		return snoozeBy;
	}

	public String getSoundName() {
		return soundName;
	}

	public int getRingtone() {
		return ringtone;
	}

	public int getYear() {
		return year;
	}

	public boolean hasRepeatWeeks() {
		return repeatWeeks != null && repeatWeeks.size() > 0;
	}

	/**
	 * Only the value 1 counts as open; 0 or any other value is closed.
	 */
	public boolean isOpened() {
		return opened == 1;
	}

	public boolean isRepeat() {
		return repeat == 1;
	}

	public boolean isSnooze() {
		return snooze == 1;
	}

	public boolean isSound() {
		return sound == 1;
	}

	public boolean isVibrate() {
		return vibrate == 1;
	}

	public void setCoverPath(String coverPath) {
		this.coverPath = coverPath;
	}

	public void setCustomBackgroundCover(String customBackgroundCover) {
		this.customBackgroundCover = customBackgroundCover;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public void setDefaultDay(int defaultDay) {
		this.defaultDay = defaultDay;
	}

	public void setDefaultHour(int defaultHour) {
		this.defaultHour = defaultHour;
	}

	public void setDefaultMinute(int defaultMinute) {
		this.defaultMinute = defaultMinute;
	}

	public void setDefaultMonth(int defaultMonth) {
		this.defaultMonth = defaultMonth;
	}

	public void setDefaultYear(int defaultYear) {
		this.defaultYear = defaultYear;
	}

	public void setDismissBy(int dismissBy) {
		this.dismissBy = dismissBy;
	}

	public void setFrom(int from) {
		this.from = from;
	}

	public void setHour(int hour) {
		this.hour = hour;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLastStartTime(long lastStartTime) {
		this.lastStartTime = lastStartTime;
	}

	public void setMinute(int minute) {
		this.minute = minute;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOpened(int opened) {
		this.opened = opened;
	}
	
	public void setPreTime(long preTime){
		this.preTime = preTime;
	}

	public void setRepeat(int repeat) {
		this.repeat = repeat;
	}

	public void setRepeatWeeks(ArrayList<Integer> repeatWeeks) {
		this.repeatWeeks = repeatWeeks;
	}

	public void setRingtone(int ringtone) {
		this.ringtone = ringtone;
	}

	public void setSnooze(int snooze) {
		this.snooze = snooze;
	}

	public void setSnoozeBy(int snoozeBy) {
		this.snoozeBy = snoozeBy;
	}

	public void setSnoozeDuration(long snoozeDuration) {
		this.snoozeDuration = snoozeDuration;
	}

	public void setSound(int sound) {
		this.sound = sound;
	}

	public int getSnooze() {
		return snooze;
	}

	public void setSoundName(String soundName) {
		this.soundName = soundName;
	}

	public void setSoundPath(String soundPath) {
		this.soundPath = soundPath;
	}

	public void setSoundType(int soundType) {
		this.soundType = soundType;
	}

	public void setSoundVolume(int sound) {
		this.soundVolume = sound;
	}

	public void setVibrate(int vibrate) {
		this.vibrate = vibrate;
	}

	public void setYear(int year) {
		this.year = year;
	}

    /**
     * 将该闹钟Bean对象转换成Json字符串。<p>
     */
	public String toJson() {
		// Gson serializes the instance fields reflectively; static fields such as CREATOR and
		// dayTime are left out by Gson's default rules.
		return new Gson().toJson(this);
	}

	@Override
	public String toString() {
		// Gives the same JSON as toJson.
		return new Gson().toJson(this);
	}
	
	
	//作为Parcelable实现类需要实现的方法
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The write order must match the read order in Alarm(Parcel) exactly. It is not the field
		// declaration order: snoozeDuration comes before dismissBy, and the date comes before
		// coverPath. A new field needs the same slot in both.
		out.writeString(id);
		out.writeInt(hour);
		out.writeInt(minute);
		out.writeInt(repeat);
		out.writeList(repeatWeeks);
		out.writeInt(soundType);
		out.writeInt(ringtone);
		out.writeString(soundPath);
		out.writeString(soundName);
		out.writeInt(sound);
		out.writeInt(soundVolume);
		out.writeInt(vibrate);
		out.writeInt(snooze);
		out.writeInt(snoozeBy);
		out.writeLong(snoozeDuration);
		out.writeInt(dismissBy);
		out.writeString(name);
		out.writeInt(opened);
		out.writeInt(from);
		out.writeLong(lastStartTime);
		out.writeInt(year);
		out.writeInt(month);
		out.writeInt(day);
		out.writeString(coverPath);
		out.writeString(customBackgroundCover);
		out.writeInt(defaultYear);
		out.writeInt(defaultMonth);
		out.writeInt(defaultDay);
		out.writeInt(defaultHour);
		out.writeInt(defaultMinute);
		out.writeLong(preTime);
	}
	
	/**
	 * Android looks up this public static field by the name CREATOR to rebuild Alarm objects and
	 * arrays from a Parcel.
	 */
	public static final Parcelable.Creator<Alarm> CREATOR = new Creator<Alarm>() {
		@Override
		public Alarm[] newArray(int size) {
			return new Alarm[size];
		}
		
		@Override
		public Alarm createFromParcel(Parcel in) {
			return new Alarm(in);
		}
	};
	
	/**
	 * The id comes from the parcel, so a rebuilt alarm keeps its identity instead of getting a new
	 * UUID.
	 */
	public Alarm(Parcel in) {
		id = in.readString();
		hour = in.readInt();
		minute = in.readInt();
		repeat = in.readInt();
		repeatWeeks = in.readArrayList(ArrayList.class.getClassLoader());
		soundType = in.readInt();
		ringtone = in.readInt();
		soundPath = in.readString();
		soundName = in.readString();
		sound = in.readInt();
		soundVolume = in.readInt();
		vibrate = in.readInt();
		snooze = in.readInt();
		snoozeBy = in.readInt();
		snoozeDuration = in.readLong();
		dismissBy = in.readInt();
		name = in.readString();
		opened = in.readInt();
		from = in.readInt();
		lastStartTime = in.readLong();
		year = in.readInt();
		month = in.readInt();
		day = in.readInt();
		coverPath = in.readString();
		customBackgroundCover = in.readString();
		defaultYear = in.readInt();
		defaultMonth = in.readInt();
		defaultDay = in.readInt();
		defaultHour = in.readInt();
		defaultMinute = in.readInt();
		preTime = in.readLong();
	}
	
	public Alarm(){
		// Each new alarm gets a random UUID string as its id, and equals and hashCode depend on
		// it.
		id = UUID.randomUUID().toString();
	}
	
	public static class AlarmComparator implements Comparator<Alarm> {

		@Override
		public int compare(Alarm lhs, Alarm rhs) {
			// Negated so an opened value of 1 sorts before 0: lhs 1 and rhs 0 give compareTo 1,
			// negated to -1. Two open alarms are ordered by next start time, earliest first, and
			// two closed alarms compare equal. getStartTime writes found dates back into repeating
			// alarms while sorting.
			int openDiff = -(Integer.valueOf(lhs.getOpened()).compareTo(rhs.getOpened()));
			if(openDiff == 0){
				if(lhs.isOpened() && rhs.isOpened()){//都打开闹钟
					return Long.valueOf(lhs.getStartTime()).compareTo(rhs.getStartTime());
				}else{
					return 0;
				}
			}else{
				return openDiff;
			}
		}

	}
	
	
	
	/**
	 * 比较两个闹钟的相等性 Alarm 被认为相等的定义是：id 相等。
	 */
	@Override
	public boolean equals(Object obj) {
		// Objects of different classes, subclasses included, are never equal. A null or empty id
		// on either side makes the result false, except for the same instance, which returns true
		// at the identity check first.
		if (obj == null) {
			return false;
		}
		if (!getClass().equals(obj.getClass())) {
			return false;
		}
		if (this == obj) {
			return true;
		}

		Alarm alarm = (Alarm) obj;
		boolean isSameId = false;
		if (this.getId() != null && alarm.getId() != null && !this.getId().isEmpty() && !alarm.getId().isEmpty()) {
			if (this.getId().equalsIgnoreCase(alarm.getId())) {
				isSameId = true;
			}
		}
		return isSameId;
	}

	@Override
	public int hashCode() {
		// Lower-casing with Locale.ROOT keeps hash codes in step with the case-insensitive equals
		// whatever the device locale; a null id hashes to 0.
		return getId() == null ? 0 : getId().toLowerCase(Locale.ROOT).hashCode();
	}

}
