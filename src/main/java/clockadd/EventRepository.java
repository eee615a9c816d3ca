package clockadd;

import app.alarm.storage.AlarmStore;

import com.allevia.clock.todo.alarm.bean.EventBean;

/**
 * Stores new events; an alarm event is stored in the alarm store.
 */
public class EventRepository {

    /**
     * True when every alarm event is stored, and for an empty array. Other types are skipped, and
     * later inserts still run after a failure.
     */
    public boolean insert(EventBean[] beans) {
        boolean stored = true;
        for (EventBean bean : beans) {
            if (bean.getType() == EventBean.TYPE_ALARM) {
                stored &= AlarmStore.insert(bean.getAlarm());
            }
        }
        return stored;
    }
}
