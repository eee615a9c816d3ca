package timeout;

import com.allevia.clock.todo.alarm.dismiss.service.DismissService;

/** Stops a ringing alarm once its ten minutes are over. */
public class TimeoutRunnable implements Runnable {

    public final DismissService service;

    public TimeoutRunnable(DismissService service) {
        this.service = service;
    }

    @Override
    public void run() {
        DismissService.stopDismissService(service);
    }
}
