/*
 * Posts and removes the alarm-style notification for a reminder. showNotification builds it from
 * the reminder's title, the given time text and an optional description. cancelNotification
 * removes it again. Both derive the notification id from the reminder in the same way, so a cancel
 * reaches the notification that was shown.
 */
package notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.allevia.clock.todo.AlarmClockApplication;
import com.allevia.clock.todo.module.remind.bean.RemindBean;

/** The notification shown while a reminder fires; one per reminder id. */
public class NotificationUtil {

    private static final String CHANNEL = "remind";

    public static void showNotification(RemindBean remind, String time) {
        Context context = AlarmClockApplication.getInstance();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Runs before every post because a notification needs an existing channel; the channel id
        // and the visible name are the same string.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_HIGH));
        Notification notification = new Notification.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.ic_lock_idle_alarm)
                .setContentTitle(remind.title)
                .setContentText(time + (remind.describe == null ? "" : "  " + remind.describe))
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setAutoCancel(true)
                .build();
        manager.notify(notificationId(remind), notification);
    }

    public static void cancelNotification(RemindBean remind) {
        NotificationManager manager = (NotificationManager) AlarmClockApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(notificationId(remind));
    }

    /**
     * Uses the hash of the reminder's id string, so show and cancel agree for equal ids; every
     * reminder without an id shares id 0.
     */
    private static int notificationId(RemindBean remind) {
        return remind.id == null ? 0 : remind.id.hashCode();
    }
}
