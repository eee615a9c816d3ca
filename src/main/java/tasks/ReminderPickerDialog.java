package tasks;

import clockadd.AlarmRepository;

import com.allevia.clock.todo.alarm.bean.Alarm;

/**
 * Note editor helper; kind says which of its jobs it does. Kind 2 saves alarms.
 */
public class ReminderPickerDialog {
    public final int kind;

    public ReminderPickerDialog(int kind) {
        this.kind = kind;
    }

    public boolean save(Alarm[] alarms) {
        return new AlarmRepository().update(alarms);
    }
}
