package tasks;

import clockadd.AlarmRepository;

import com.allevia.clock.todo.alarm.bean.Alarm;
import com.allevia.clock.todo.module.remind.bean.RemindBean;

import decoder.WeatherAlertScheduler;
import persistence.SaveTaskHelper;
import repository.RemindRepository;
import scheduler.AlarmScheduler;

/**
 * Note editor helper; kind says which of its jobs it does. Kind 2 saves alarms, kind 3 deletes a
 * reminder.
 */
public class ReminderPickerDialog {
    public final int kind;

    public SaveTaskHelper.SaveResultCallback listener;

    public ReminderPickerDialog(int kind) {
        this.kind = kind;
    }

    /** Stores the alarms, then arms each one that is on for its next time and cancels the others. */
    public boolean save(Alarm[] alarms) {
        // Alarms are armed even when the store fails; the returned flag reports only the store.
        boolean saved = new AlarmRepository().update(alarms);
        for (Alarm alarm : alarms) {
            AlarmScheduler.schedule(alarm);
        }
        return saved;
    }

    /** Cancels the reminder's broadcast and notification, then deletes its row; the result goes to the listener. */
    public void delete(RemindBean remind) {
        // listener must be set before delete is called, or this throws NullPointerException.
        listener.onStart();
        // Cancelling comes before the delete, so the broadcast is cleared even if the row cannot
        // be removed.
        new WeatherAlertScheduler().cancelRemindBean(remind);
        listener.onSaveResult(RemindRepository.delete(remind));
    }
}
