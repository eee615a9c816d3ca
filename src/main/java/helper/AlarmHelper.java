package helper;

import com.allevia.clock.todo.alarm.bean.Alarm;

import util.AppLog;

public class AlarmHelper {

    /** An alarm is expired when it is switched on and its next start time has already passed. */
    public static boolean isExpired(Alarm alarm) {
        long startTime = alarm.getStartTime();
        return startTime > 0 && AppLog.isExpired(startTime);
    }
}
