package clockadd;

import decoder.WeatherAlertScheduler;

import com.allevia.clock.todo.alarm.bean.Alarm;

/**
 * Writes changed alarms back over their stored rows.
 */
public class AlarmRepository {

    /**
     * The &= operator evaluates every update, so one failure never skips the rest. An empty array
     * returns true.
     */
    public boolean update(Alarm[] alarms) {
        boolean updated = true;
        for (Alarm alarm : alarms) {
            updated &= WeatherAlertScheduler.updateAlarm(alarm);
        }
        return updated;
    }
}
