package scheduler;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.allevia.clock.todo.AlarmClockApplication;
import com.allevia.clock.todo.alarm.bean.Alarm;
import com.allevia.clock.todo.permission.PermissionGuideActivity;
import com.allevia.clock.todo.module.remind.bean.RemindBean;

import decoder.WeatherAlertScheduler;
import permissioncheck.BatteryPermissionUtil;
import permissioncheck.NotificationPermissionUtil;
import permissioncheck.OverlayPermissionUtil;
import util.AppLog;

/**
 * Arms alarms and reminders with the AlarmManager.
 */
public class AlarmScheduler {

    /** Re-arms an alarm after it rang, for its next start time. */
    public static void schedule(Alarm alarm) {
        // This form always passes update as true.
        schedule(alarm, true);
    }

    /** Arms the alarm for its next start time; an alarm that is off, or has no next time, is cancelled. */
    public static void schedule(Alarm alarm, boolean update) {
        new WeatherAlertScheduler(8).setAlarm(alarm);
    }

    /** Arms the reminder's broadcast for its remindTime, when it is on and has one. */
    public static void schedule(RemindBean remind) {
        // Reminders that are off, or whose remindTime is 0 or less, are not armed, and nothing is
        // cancelled here.
        if (remind.isOpened() && remind.remindTime > 0) {
            schedule(remind.remindTime, WeatherAlertScheduler.createRemindPendingIntent(remind));
        }
    }

    /** After a save, the permission guide opens while a permission the alarm needs to ring is missing. */
    public static void onAlarmSaved(Alarm alarm) {
        AppLog.debug("AlarmScheduler onAlarmSaved " + alarm.getId() + " next " + alarm.getLastStartTime());
        // Any one of the notification, overlay or battery permissions missing opens the guide.
        if (!NotificationPermissionUtil.isGranted() || !OverlayPermissionUtil.isGranted() || !BatteryPermissionUtil.isGranted()) {
            Context context = AlarmClockApplication.getInstance();
            // NEW_TASK is needed because the activity is started from the application context, not
            // from an activity.
            context.startActivity(new Intent(context, PermissionGuideActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public static void schedule(long triggerAtMillis, PendingIntent operation) {
        AlarmManager alarmManager = (AlarmManager) AlarmClockApplication.getInstance().getSystemService(Context.ALARM_SERVICE);
        // setAlarmClock fires at the exact time even while the device idles. The same intent also
        // serves as the show intent of the clock info.
        alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(triggerAtMillis, operation), operation);
    }
}
