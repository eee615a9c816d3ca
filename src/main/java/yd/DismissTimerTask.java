package yd;

import com.allevia.clock.todo.module.remind.notification.RemindDismissService;

/** Stops a ringing reminder when its ring duration is over. */
public class DismissTimerTask implements Runnable {

    public final RemindDismissService service;
    public final int type;

    public DismissTimerTask(RemindDismissService service, int type) {
        this.service = service;
        this.type = type;
    }

    @Override
    public void run() {
        RemindDismissService.stop(service);
    }
}
