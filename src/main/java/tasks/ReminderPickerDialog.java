package tasks;

import clockadd.AlarmRepository;

import com.allevia.clock.todo.alarm.bean.Alarm;

import scheduler.AlarmScheduler;

/**
 * Note editor helper; kind says which of its jobs it does. Kind 2 saves alarms.
 */
public class ReminderPickerDialog {
    public final int kind;

    public ReminderPickerDialog(int kind) {
        this.kind = kind;
    }

    /** Stores the alarms, then arms each one that is on for its next time and cancels the others. */
    public boolean save(Alarm[] alarms) {
        boolean saved = new AlarmRepository().update(alarms);
        for (Alarm alarm : alarms) {
            AlarmScheduler.schedule(alarm);
        }
        return saved;
    }
}
