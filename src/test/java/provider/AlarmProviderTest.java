/*
 * Checks that an update on the alarm content URI with no selection changes only the row whose id
 * is in the values and leaves the other stored alarm as it was.
 */
package provider;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;

import com.allevia.clock.todo.AlarmClockApplication;
import com.allevia.clock.todo.alarm.bean.Alarm;
import com.allevia.clock.todo.database.entity.AlarmEntityDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.alarm.storage.AlarmStore;

@RunWith(RobolectricTestRunner.class)
public class AlarmProviderTest {

    @Test
    public void updateWithoutSelectionChangesOnlyTheRowOfTheIdInTheValues() {
        Alarm first = new Alarm();
        first.setName("first");
        Alarm second = new Alarm();
        second.setName("second");
        AlarmStore.insert(first);
        // A second row is stored so the test can show that the update leaves it unchanged.
        AlarmStore.insert(second);

        // Renamed only in memory; the provider update below must store it.
        first.setName("renamed");
        ContentValues values = new ContentValues();
        // With a null selection, the id column in the values is what picks the row.
        values.put(AlarmEntityDao.Properties.Id.columnName, first.getId());
        values.put(AlarmEntityDao.Properties.Alarm.columnName, first.toJson());
        int rows = AlarmClockApplication.getInstance().getContentResolver().update(AlarmContract.ALARM_URI, values, null, null);

        // Exactly one row is reported changed.
        assertEquals(1, rows);
        assertEquals("renamed", AlarmStore.findById(first.getId()).getName());
        assertEquals("second", AlarmStore.findById(second.getId()).getName());
    }
}
