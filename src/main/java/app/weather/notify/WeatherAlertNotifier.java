/*
 * Posts a weather alert notification whose text is the given message and whose tap opens
 * HomeActivity with the alert's source and reason as extras. On Android O and later it first
 * creates a minimal-importance channel keyed by this class's name, with no lights, no badge and
 * hidden on the lock screen. Older versions build the same notification without a channel. Both
 * paths use a fixed notification id, so each new alert replaces the one before it. Any exception
 * is swallowed and nothing is posted.
 */
package app.weather.notify;

import alarmclock.note.clock.droom.R;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.allevia.clock.todo.AlarmClockApplication;
import com.allevia.clock.todo.module.HomeActivity;

/**
 * 天气提醒通知发送器
 */
public final class WeatherAlertNotifier {

    public static void showWeatherAlert(int from, String message, String reason) {
        try {
            NotificationManager notificationManager = (NotificationManager) AlarmClockApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
            Intent intent = new Intent(AlarmClockApplication.getInstance(), HomeActivity.class);
            // FROM is always 1 here; from and reason travel in their own separate extras.
            intent.putExtra("FROM", 1);
            intent.putExtra("WEATHER_ALERT_FROM", from);
            intent.putExtra("WEATHER_ALERT_REASON", reason);
            // Request code 0 with FLAG_CANCEL_CURRENT means a later alert replaces the pending
            // intent and its extras; FLAG_IMMUTABLE keeps them as set here.
            PendingIntent contentIntent = PendingIntent.getActivity(AlarmClockApplication.getInstance(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The class name serves as both channel id and channel name; creating a channel
                // that already exists does not add a second one.
                NotificationChannel notificationChannel = new NotificationChannel(WeatherAlertNotifier.class.getName(), WeatherAlertNotifier.class.getName(), NotificationManager.IMPORTANCE_MIN);
                notificationChannel.enableLights(false);
                notificationChannel.setShowBadge(false);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                notificationManager.createNotificationChannel(notificationChannel);
                Notification notification = new Notification.Builder(AlarmClockApplication.getInstance(), WeatherAlertNotifier.class.getName()).setSmallIcon(R.drawable.weather_alert_notification_icon).setContentTitle(AlarmClockApplication.getInstance().getString(R.string.weather_alert_title)).setContentText(message).setContentIntent(contentIntent).build();
                // A tap clears the alert.
                notification.flags = Notification.FLAG_AUTO_CANCEL;
                notificationManager.notify(10008, notification);
                return;
            }
            Notification notification2 = new Notification.Builder(AlarmClockApplication.getInstance()).setSmallIcon(R.drawable.weather_alert_notification_icon).setContentTitle(AlarmClockApplication.getInstance().getString(R.string.weather_alert_title)).setContentText(message).setContentIntent(contentIntent).build();
            notification2.flags = Notification.FLAG_AUTO_CANCEL;
            notificationManager.notify(10008, notification2);
        } catch (Exception e) {
        }
    }
}
