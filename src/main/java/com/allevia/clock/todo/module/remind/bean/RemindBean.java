/*
 * Holds one reminder's settings and moves them between components as a Parcelable, written and
 * read field by field in one fixed order. nextTimeAfter finds the next ring time from the start
 * date (year, month, day), the "HH:mm" times and the repeat rule. It uses ringsOn to test each day
 * against the first code of repeatList. Other methods read single fields, some under a second
 * name, or compare remindTime with the current time.
 */
package com.allevia.clock.todo.module.remind.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * A reminder; stored as JSON, handed on as a Parcelable.
 */
public class RemindBean implements Parcelable {

    public String id;
    /** 1 while the reminder is on; a one-off one is turned off once its last time has rung. */
    public int opened = 1;
    /** The time its broadcast is armed for. */
    public long remindTime;
    public int type;
    public String title;
    public String describe;
    public int colorIndex;
    /** Date of the first time, month 1 to 12. */
    public int year;
    public int month;
    public int day;
    /** "HH:mm" times of the day; timeType 1 when they were chosen. */
    public ArrayList<String> times = new ArrayList<>();
    public int timeType;
    /**
     * Set to 1 when the reminder repeats; isRepeat compares against exactly 1.
     */
    public int repeat;
    /**
     * Repeat codes: 12 daily, 13 weekly, 14 monthly, 15 yearly, 16 Monday to Friday; days of the
     * week (Calendar.SUNDAY to SATURDAY); or every N days (100 + N), weeks (200 + N), months
     * (300 + N), years (400 + N).
     */
    public ArrayList<Integer> repeatList = new ArrayList<>();
    /** 1 full screen, 2 top banner, 3 and others notification only. */
    public int notificationType;
    /** Seconds the reminder rings before it stops by itself. */
    public int ringDuration;
    public int ringState;
    public int soundType;
    public int soundId;
    public String soundName;
    public String soundPath;
    public int volume = -1;
    public int vibrate;
    public long createTime;
    public long updateTime;
    public int remindCount;

    public RemindBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A field added to one method
     * must go at the same place in the other, or every later field is read from the wrong bytes.
     */
    protected RemindBean(Parcel in) {
        id = in.readString();
        opened = in.readInt();
        remindTime = in.readLong();
        type = in.readInt();
        title = in.readString();
        describe = in.readString();
        colorIndex = in.readInt();
        year = in.readInt();
        month = in.readInt();
        day = in.readInt();
        // Reads into the lists created at their declarations rather than assigning new ones.
        in.readStringList(times);
        timeType = in.readInt();
        repeat = in.readInt();
        in.readList(repeatList, Integer.class.getClassLoader());
        notificationType = in.readInt();
        ringDuration = in.readInt();
        ringState = in.readInt();
        soundType = in.readInt();
        soundId = in.readInt();
        soundName = in.readString();
        soundPath = in.readString();
        volume = in.readInt();
        vibrate = in.readInt();
        createTime = in.readLong();
        updateTime = in.readLong();
        remindCount = in.readInt();
    }

    public boolean isOpened() {
        return opened == 1;
    }

    public boolean isEnabled() {
        return isOpened();
    }

    public boolean isRepeat() {
        return repeat == 1;
    }

    public boolean isRepeating() {
        return isRepeat();
    }

    /** A switched-on repeating reminder rings at each of its times. */
    public boolean isActive() {
        return isEnabled() && isRepeat();
    }

    public boolean isDueToday() {
        Calendar today = Calendar.getInstance();
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(remindTime);
        // Compares year and day of year in the default time zone, so 23:59 and 00:01 of the next
        // day count as different days.
        return day.get(Calendar.YEAR) == today.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
    }

    public long getStartTime() {
        return remindTime;
    }

    public long getNextTime() {
        return remindTime;
    }

    /** Armed for a time still to come. */
    public boolean isScheduled() {
        // Must be strictly later than now; a remindTime equal to the current millisecond counts as
        // not scheduled.
        return getNextTime() > System.currentTimeMillis();
    }

    /**
     * The first of its times after the given one, on its date or, when it repeats, on a later day
     * the repeat takes in; 0 when there is none.
     */
    public long nextTimeAfter(long after) {
        // No times, or no start year, means there is no ring time at all.
        if (times == null || times.isEmpty() || year <= 0) {
            return 0;
        }
        Calendar start = Calendar.getInstance();
        // clear() zeroes the time of day, so start is midnight of the start date; Calendar months
        // count from 0, hence month - 1.
        start.clear();
        start.set(year, month - 1, day);
        Calendar date = (Calendar) start.clone();
        Calendar from = Calendar.getInstance();
        from.setTimeInMillis(after);
        // A start date in the past is moved forward to the day of after, still at midnight, so the
        // scan does not walk every day since the start.
        if (date.before(from)) {
            date.set(from.get(Calendar.YEAR), from.get(Calendar.MONTH), from.get(Calendar.DAY_OF_MONTH));
        }
        // Every N years reaches furthest: 99 years of days are enough for any repeat.
        for (int i = 0; i < 366 * 100; i++, date.add(Calendar.DAY_OF_MONTH, 1)) {
            // A one-off reminder rings only on its start day, so the first day that is not the
            // start day ends the search.
            if (!ringsOn(start, date)) {
                if (!isRepeat()) {
                    return 0;
                }
                continue;
            }
            long next = 0;
            // Picks the earliest time later than after, whatever order the times are in: with
            // "20:00" and "08:00" and after at 07:00 on a ring day, 08:00 wins.
            for (String time : times) {
                Calendar at = (Calendar) date.clone();
                at.set(Calendar.HOUR_OF_DAY, hourOf(time));
                at.set(Calendar.MINUTE, minuteOf(time));
                if (at.getTimeInMillis() > after && (next == 0 || at.getTimeInMillis() < next)) {
                    next = at.getTimeInMillis();
                }
            }
            // A repeating reminder whose times on this day have all passed goes on to the next
            // ring day. For example, daily with "08:00" and after at 09:00 gives 08:00 tomorrow; a
            // one-off reminder returns 0 here.
            if (next > 0 || !isRepeat()) {
                return next;
            }
        }
        return 0;
    }

    /** Whether the reminder that starts on start rings on date, a day not before it. */
    private boolean ringsOn(Calendar start, Calendar date) {
        if (!isRepeat() || repeatList == null || repeatList.isEmpty()) {
            return date.equals(start);
        }
        // Only the first code picks the rule; for day-of-week codes the whole list is checked.
        int code = repeatList.get(0);
        int weekDay = date.get(Calendar.DAY_OF_WEEK);
        boolean sameDay = date.get(Calendar.DAY_OF_MONTH) == start.get(Calendar.DAY_OF_MONTH);
        boolean sameMonthDay = sameDay && date.get(Calendar.MONTH) == start.get(Calendar.MONTH);
        // Whole-month distance by calendar fields: a start in November and a date in February of
        // the next year give 12 + 1 - 10 = 3.
        int months = (date.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12 + date.get(Calendar.MONTH) - start.get(Calendar.MONTH);
        // Rounding absorbs days of 23 or 25 hours at daylight-saving changes: 71 hours gives 2.96,
        // which rounds to 3.
        long days = Math.round((date.getTimeInMillis() - start.getTimeInMillis()) / 86400000d);
        if (code < 10) {
            return repeatList.contains(weekDay);
        } else if (code == 12) {
            return true;
        } else if (code == 13) {
            return weekDay == start.get(Calendar.DAY_OF_WEEK);
        } else if (code == 14) {
            return sameDay;
        } else if (code == 15) {
            return sameMonthDay;
        } else if (code == 16) {
            return weekDay != Calendar.SATURDAY && weekDay != Calendar.SUNDAY;
        } else if (code > 100 && code <= 200) {
            // For example, 103 rings on days 0, 3 and 6 after the start.
            return days % (code - 100) == 0;
        } else if (code > 200 && code <= 300) {
            // For example, 202 rings every 14 days from the start.
            return days % (7L * (code - 200)) == 0;
        } else if (code > 300 && code <= 400) {
            // For example, 302 rings on the start's day of month every second month; a start on
            // the 31st rings only in months that have a 31st.
            return sameDay && months % (code - 300) == 0;
        } else if (code > 400) {
            // For example, 402 rings on the start's month and day every second year, months / 12
            // being the whole years passed.
            return sameMonthDay && (months / 12) % (code - 400) == 0;
        }
        // Codes that no branch takes, such as 10 or 11, ring only on the start day.
        return date.equals(start);
    }

    private static int hourOf(String time) {
        // The hour is the text before the first ':', trimmed, so " 8:05" gives 8; text without ':'
        // throws here.
        return Integer.parseInt(time.substring(0, time.indexOf(':')).trim());
    }

    private static int minuteOf(String time) {
        // The minute is the text after the first ':', trimmed.
        return Integer.parseInt(time.substring(time.indexOf(':') + 1).trim());
    }

    /** Hour of its first time. */
    public int getHour() {
        // With no times the hour is 0, as is the minute below.
        return times == null || times.isEmpty() ? 0 : hourOf(times.get(0));
    }

    public int getMinute() {
        return times == null || times.isEmpty() ? 0 : minuteOf(times.get(0));
    }

    public int getType() {
        return type;
    }

    public String getTimeTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public int getColorIndex() {
        return colorIndex;
    }

    public void setColorIndex(int colorIndex) {
        this.colorIndex = colorIndex;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public boolean isAlarmRemind() {
        return timeType == 1;
    }

    public ArrayList<String> getRemindCustomList() {
        return times;
    }

    public ArrayList<Integer> getRepeatDayList() {
        return repeatList;
    }

    public int getPopupType() {
        return notificationType;
    }

    public int getRingDuration() {
        return ringDuration;
    }

    public int getSoundSwitch() {
        return ringState;
    }

    public int getRingtoneType() {
        return soundType;
    }

    public String getRingtoneTitle() {
        return soundName;
    }

    public String getRingtoneUri() {
        return soundPath;
    }

    public int getVibrateSwitch() {
        return vibrate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor field for field.
        dest.writeString(id);
        dest.writeInt(opened);
        dest.writeLong(remindTime);
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(describe);
        dest.writeInt(colorIndex);
        dest.writeInt(year);
        dest.writeInt(month);
        dest.writeInt(day);
        dest.writeStringList(times);
        dest.writeInt(timeType);
        dest.writeInt(repeat);
        dest.writeList(repeatList);
        dest.writeInt(notificationType);
        dest.writeInt(ringDuration);
        dest.writeInt(ringState);
        dest.writeInt(soundType);
        dest.writeInt(soundId);
        dest.writeString(soundName);
        dest.writeString(soundPath);
        dest.writeInt(volume);
        dest.writeInt(vibrate);
        dest.writeLong(createTime);
        dest.writeLong(updateTime);
        dest.writeInt(remindCount);
    }

    /**
     * Lets Parcel and Intent extras rebuild a RemindBean through the Parcel constructor.
     */
    public static final Creator<RemindBean> CREATOR = new Creator<RemindBean>() {
        @Override
        public RemindBean createFromParcel(Parcel in) {
            return new RemindBean(in);
        }

        @Override
        public RemindBean[] newArray(int size) {
            return new RemindBean[size];
        }
    };
}
