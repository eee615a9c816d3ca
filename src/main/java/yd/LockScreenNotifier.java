package yd;

import android.content.Context;

import com.allevia.clock.todo.module.remind.bean.RemindBean;

import notification.NotificationUtil;

/** Shows a firing reminder on the lock screen. */
public class LockScreenNotifier {

    public final Context context;

    public LockScreenNotifier(Context context) {
        this.context = context;
    }

    public static void show(RemindBean remind, String time) {
        NotificationUtil.showNotification(remind, time);
    }
}
