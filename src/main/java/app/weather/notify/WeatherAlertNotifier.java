package app.weather.notify;

import alarmclock.note.clock.droom.R;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import com.allevia.clock.todo.AlarmClockApplication;
import com.allevia.clock.todo.module.HomeActivity;

/**
 * 天气提醒通知发送器
 */
public final class WeatherAlertNotifier {

    /**
     * Failures are swallowed, so a weather alert that cannot be posted is dropped silently.
     */
    public static void showWeatherAlert(int from, String message, String reason) {
        try {
            NotificationManager notificationManager = (NotificationManager) AlarmClockApplication.getInstance().getSystemService("notification");
            Intent intent = new Intent(AlarmClockApplication.getInstance(), HomeActivity.class);
            // HomeActivity reads these extras to learn it was opened from this alert.
            intent.putExtra("FROM", 1);
            intent.putExtra("WEATHER_ALERT_FROM", from);
            intent.putExtra("WEATHER_ALERT_REASON", reason);
            // Request code 0 with these flags means a later alert replaces the extras of the
            // pending intent.
            PendingIntent activity = PendingIntent.getActivity(AlarmClockApplication.getInstance(), 0, intent, 335544320);
            if (Build.VERSION.SDK_INT >= 26) {
                // Channel id and name are both the class name, so each call re-registers the same
                // channel rather than adding a new one.
                NotificationChannel notificationChannel = new NotificationChannel(WeatherAlertNotifier.class.getName(), WeatherAlertNotifier.class.getName(), 1);
                notificationChannel.enableLights(false);
                notificationChannel.setShowBadge(false);
                notificationChannel.setLockscreenVisibility(-1);
                notificationManager.createNotificationChannel(notificationChannel);
                Notification build = new Notification.Builder(AlarmClockApplication.getInstance(), WeatherAlertNotifier.class.getName()).setSmallIcon(R.drawable.weather_alert_notification_icon).setContentTitle(AlarmClockApplication.getInstance().getString(R.string.weather_alert_title)).setContentText(message).setContentIntent(activity).build();
                // 16 is FLAG_AUTO_CANCEL, so a tap clears the alert.
                build.flags = 16;
                // Id 10008 is fixed, so a new alert replaces the one already shown.
                notificationManager.notify(10008, build);
                return;
            }
            Notification build2 = new Notification.Builder(AlarmClockApplication.getInstance()).setSmallIcon(R.drawable.weather_alert_notification_icon).setContentTitle(AlarmClockApplication.getInstance().getString(R.string.weather_alert_title)).setContentText(message).setContentIntent(activity).build();
            build2.flags = 16;
            notificationManager.notify(10008, build2);
        } catch (Exception e) {
        }
    }
}
