package tracker;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.allevia.clock.todo.AlarmClockApplication;
import com.allevia.clock.todo.alarm.bean.Alarm;
import com.allevia.clock.todo.alarm.receiver.AlarmReceiver;
import com.allevia.clock.todo.module.remind.bean.RemindBean;
import com.allevia.clock.todo.note.bean.Reminder;

import decoder.WeatherAlertScheduler;

import downloader.DownloadManager;

import hls.HlsRequest;

import parcel.ParcelableUtils;
import provider.AlarmContract;
import repository.RemindRepository;
import scheduler.AlarmScheduler;
import util.AppLog;

/**
 * Behaviour depends on type: 14 arms and cancels alarms with the AlarmManager, 15 tracks the
 * ringing services and re-arms reminders with a time still to come, 12 hears an HLS download.
 */
public class ReminderTracker implements DownloadManager.Listener {

    public final int type;

    public ReminderTracker(int type) {
        this.type = type;
    }

    /** The next start is kept in the alarm's row, so the receiver can tell a missed alarm. */
    public void scheduleAlarm(long startTime, Alarm alarm) {
        alarm.setLastStartTime(startTime);
        WeatherAlertScheduler.updateAlarm(alarm);
        AlarmScheduler.schedule(startTime, alarmIntent(alarm));
    }

    public void cancelAlarm(Alarm alarm) {
        AlarmManager alarmManager = (AlarmManager) AlarmClockApplication.getInstance().getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(alarmIntent(alarm));
    }

    public void refresh() {
        AppLog.debug("ReminderTracker refresh, type " + type);
    }

    public void trackService() {
        refresh();
    }

    /** Type 15: a reminder rang; while it has a time still to come, it is stored and armed for it. */
    public void trackRemind(RemindBean remind) {
        AppLog.debug("ReminderTracker trackRemind " + remind.id + ", type " + type);
        long next = remind.nextTimeAfter(System.currentTimeMillis());
        if (next > 0) {
            remind.remindTime = next;
            RemindRepository.update(remind);
            AlarmScheduler.schedule(remind);
        }
    }

    /** Type 17: the reminder's broadcast and notification go. */
    public void cancelRemindBean(RemindBean remind) {
        new WeatherAlertScheduler().cancelRemindBean(remind);
    }

    /** Type 19: the note reminder's broadcast goes. */
    public void cancelReminder(Reminder reminder) {
        new WeatherAlertScheduler().cancelReminder(reminder);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onComplete(HlsRequest request) {
    }

    @Override
    public void onError() {
    }

    /** The broadcast AlarmReceiver reads: the alarm id ends the data uri, the alarm rides in "ALARM". */
    private static PendingIntent alarmIntent(Alarm alarm) {
        Context context = AlarmClockApplication.getInstance();
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context, AlarmReceiver.class));
        intent.setData(Uri.parse("content://" + AlarmContract.AUTHORITY + "/alarm/" + alarm.getId()));
        intent.putExtra("ALARM", ParcelableUtils.marshall(alarm));
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
