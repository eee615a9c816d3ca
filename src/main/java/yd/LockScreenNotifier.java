package yd;

import com.allevia.clock.todo.module.remind.bean.RemindBean;

import notification.NotificationUtil;

/** Shows a firing reminder on the lock screen. */
public class LockScreenNotifier {

    public static void show(RemindBean remind, String time) {
        NotificationUtil.showNotification(remind, time);
    }
}
