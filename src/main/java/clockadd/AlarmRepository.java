package clockadd;

import app.alarm.storage.AlarmStore;

import com.allevia.clock.todo.alarm.bean.Alarm;

/**
 * Writes changed alarms back over their stored rows.
 */
public class AlarmRepository {

    public boolean update(Alarm[] alarms) {
        boolean updated = true;
        for (Alarm alarm : alarms) {
            updated &= AlarmStore.update(alarm);
        }
        return updated;
    }
}
