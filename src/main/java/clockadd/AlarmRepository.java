package clockadd;

import android.content.ContentValues;

import com.allevia.clock.todo.AlarmClockApplication;
import com.allevia.clock.todo.alarm.bean.Alarm;
import com.allevia.clock.todo.database.entity.AlarmEntityDao;

import provider.AlarmContract;
import util.AppLog;

/**
 * Writes changed alarms back over their stored rows; the provider finds each row by the id in the
 * values.
 */
public class AlarmRepository {

    public boolean update(Alarm[] alarms) {
        boolean updated = true;
        for (Alarm alarm : alarms) {
            ContentValues values = new ContentValues();
            values.put(AlarmEntityDao.Properties.Id.columnName, alarm.getId());
            values.put(AlarmEntityDao.Properties.Alarm.columnName, alarm.toJson());
            AppLog.log("AlarmModel  update  alarm.toJson() = " + alarm.toJson());
            updated &= AlarmClockApplication.getInstance().getContentResolver()
                    .update(AlarmContract.contentUri, values, null, null) > 0;
        }
        return updated;
    }
}
