package helper;

import com.allevia.clock.todo.alarm.bean.Alarm;

public class AlarmHelper {

    /**
     * A one-off alarm is expired when its set date and time have passed; a repeating one when it
     * has no next start time ahead.
     */
    public static boolean isExpired(Alarm alarm) {
        long now = System.currentTimeMillis();
        // Only a repeating alarm with weekdays set uses its next start time. All others use the
        // one-off time.
        if (alarm.isRepeat() && alarm.hasRepeatWeeks()) {
            // A start time equal to now counts as expired.
            return alarm.getStartTimeIgnoreOpenState() <= now;
        }
        return alarm.getRepeatStartTimeNew() <= now;
    }
}
