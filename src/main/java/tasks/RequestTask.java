package tasks;

import com.allevia.clock.todo.module.remind.bean.RemindBean;

import decoder.WeatherAlertScheduler;
import persistence.SaveTaskHelper;
import repository.RemindRepository;
import scheduler.AlarmScheduler;

/**
 * Note and reminder editor helper; kind says which of its jobs it does. Kind 3 adds reminders,
 * kind 4 saves edited ones: each is stored and armed for its next time.
 */
public class RequestTask {
    public final int kind;

    public SaveTaskHelper.SaveResultCallback callback;

    public RequestTask(int kind) {
        this.kind = kind;
    }

    /** Reports true once all are stored; a failed save is reported as cancelled. */
    public void execute(RemindBean... reminds) {
        // callback must be set first, or this throws NullPointerException.
        callback.onStart();
        boolean saved = true;
        for (RemindBean remind : reminds) {
            // Every reminder saved here is switched on, whatever its earlier state.
            remind.opened = 1;
            if (kind == 4) {
                // The old broadcast is found by the time it was armed for, so it goes before that changes.
                RemindBean old = RemindRepository.get(remind.id);
                if (old != null) {
                    new WeatherAlertScheduler().cancelRemindBean(old);
                }
            }
            // Computed from now and stored with the bean; it is the time the new broadcast is
            // armed for.
            remind.remindTime = remind.nextTimeAfter(System.currentTimeMillis());
            if (kind == 4 ? RemindRepository.update(remind) : RemindRepository.insert(remind)) {
                AlarmScheduler.schedule(remind);
            } else {
                // One failure marks the whole batch as failed, but the other reminders are still
                // stored and armed.
                saved = false;
            }
        }
        if (saved) {
            callback.onSaveResult(Boolean.TRUE);
        } else {
            callback.onSaveCancelled();
        }
    }
}
