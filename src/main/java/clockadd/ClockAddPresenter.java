/*
 * Builds an Alarm from the add screen's current state: it casts the view to ClockAddActivity,
 * reads the hour and minute wheels and the activity's settings, and picks the next date on which
 * that time is still ahead. It also holds the alarm under edit, a dirty flag, and the event and
 * alarm repositories used to store changes.
 */
package clockadd;

import com.allevia.clock.todo.alarm.bean.Alarm;
import com.allevia.clock.todo.module.clock.add.ClockAddActivity;

import java.util.Calendar;

import util.VipStatus;

/**
 * Keeps the alarm being edited (null for a new one) and builds an alarm from the screen's state.
 */
public class ClockAddPresenter {

    public final ClockAddView view;
    public Alarm alarm;
    public boolean dirty;
    public final EventRepository eventRepository = new EventRepository();
    public final AlarmRepository alarmRepository = new AlarmRepository();

    public ClockAddPresenter(ClockAddView view) {
        this.view = view;
    }

    /**
     * The time comes from the wheels. The screen's date is kept when that moment is still ahead;
     * otherwise the alarm is set for today, or tomorrow when the time has passed today.
     */
    public Alarm buildAlarm() {
        // The view given to the constructor must be a ClockAddActivity; any other ClockAddView
        // throws ClassCastException here.
        ClockAddActivity activity = (ClockAddActivity) view;
        // Wheel indexes are used as values directly, so index 0 must stand for hour 0 and minute
        // 0.
        int hour = activity.binding.hourWheel.getSelectedIndex();
        int minute = activity.binding.minuteWheel.getSelectedIndex();
        Alarm built = new Alarm();
        built.setHour(hour);
        built.setMinute(minute);
        // Repeat is 1 only when enabled and repeatWeeks is not empty by VipStatus.isEmpty; the
        // weeks are stored either way.
        boolean repeat = activity.repeatEnabled && !VipStatus.isEmpty(activity.repeatWeeks);
        built.setRepeat(repeat ? 1 : 0);
        built.setRepeatWeeks(activity.repeatWeeks);
        // A file sound needs both soundType 1 and a music item; if either is missing the alarm
        // falls back to type 0 with only the sound name.
        if (activity.soundType == 1 && activity.music != null) {
            built.setSoundType(1);
            built.setSoundPath(activity.music.filePath);
            built.setSoundName(activity.music.name);
        } else {
            built.setSoundType(0);
            built.setSoundName(activity.soundName);
        }
        built.setRingtone(activity.ringtoneId);
        built.setSound(activity.soundEnabled ? 1 : 0);
        built.setSoundVolume(activity.soundVolume);
        built.setVibrate(activity.vibrateEnabled ? 1 : 0);
        built.setSnooze(activity.snoozeEnabled ? 1 : 0);
        built.setSnoozeBy(activity.snoozeBy);
        // Minutes to milliseconds: 5 becomes 5 × 60 × 1000 = 300000. The long literal keeps the
        // product from overflowing int.
        built.setSnoozeDuration(activity.snoozeDuration * 60L * 1000);
        built.setDismissBy(activity.dismissBy);
        // A null text gives an empty name.
        built.setName(activity.binding.searchEdit.getText() == null ? "" : activity.binding.searchEdit.getText().toString());
        built.setCoverPath(activity.coverPath);
        built.setCustomBackgroundCover(activity.customCover);

        Calendar time = Calendar.getInstance();
        // Calendar months count from 0, so activity.month must already be 0-based; the month
        // stored below is 0-based too.
        time.set(activity.year, activity.month, activity.day, hour, minute, 0);
        time.set(Calendar.MILLISECOND, 0);
        long now = System.currentTimeMillis();
        // Example, now 08:00: a screen date of yesterday at 09:00 has passed, so today at 09:00 is
        // tried and kept; for 07:00, today has also passed, so tomorrow at 07:00 is used.
        if (time.getTimeInMillis() <= now) {
            // A fresh instance starts at now, so only the time fields need setting.
            time = Calendar.getInstance();
            time.set(Calendar.HOUR_OF_DAY, hour);
            time.set(Calendar.MINUTE, minute);
            time.set(Calendar.SECOND, 0);
            time.set(Calendar.MILLISECOND, 0);
            if (time.getTimeInMillis() <= now) {
                // Adding a day rolls the month and year as needed, for example 31 December to 1
                // January.
                time.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
        built.setYear(time.get(Calendar.YEAR));
        built.setMonth(time.get(Calendar.MONTH));
        built.setDay(time.get(Calendar.DAY_OF_MONTH));
        built.setOpened(1);
        built.setLastStartTime(built.getStartTime());
        return built;
    }
}
