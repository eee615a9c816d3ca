package yd;

import com.allevia.clock.todo.module.remind.notification.RemindDismissService;

/** Stops a ringing reminder shown as a banner or notification when its ring duration is over. */
public class DismissTimerAction extends DismissTimerTask {

    public DismissTimerAction(RemindDismissService service, int type) {
        super(service, type);
    }
}
