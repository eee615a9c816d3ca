package app.alarm.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.allevia.clock.todo.alarm.bean.Alarm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AlarmStoreTest {

    /**
     * Minute, opened flag and repeat list are the same for every row built here; only hour and
     * name differ.
     */
    private static Alarm alarm(int hour, String name) {
        Alarm alarm = new Alarm();
        alarm.setHour(hour);
        alarm.setMinute(30);
        alarm.setName(name);
        alarm.setOpened(1);
        alarm.setRepeatWeeks(new ArrayList<>(Arrays.asList(2, 4)));
        return alarm;
    }

    @Test
    public void insertedAlarmsComeBackByIdAndInTheList() {
        // Each test starts with an empty store, and an empty store answers queryAll with null, not
        // an empty list.
        assertNull(AlarmStore.queryAll());
        Alarm first = alarm(7, "work");
        Alarm second = alarm(9, "gym");
        assertTrue(AlarmStore.insert(first));
        assertTrue(AlarmStore.insert(second));

        Alarm found = AlarmStore.findById(first.getId());
        assertEquals(first.getId(), found.getId());
        assertEquals(7, found.getHour());
        assertEquals("work", found.getName());
        // The repeat list comes back equal and in the same order as it was set.
        assertEquals(Arrays.asList(2, 4), found.getRepeatWeeks());
        assertEquals(2, AlarmStore.queryAll().size());
    }

    @Test
    public void missingOrEmptyIdGivesNull() {
        assertTrue(AlarmStore.insert(alarm(6, "one")));
        assertNull(AlarmStore.findById("no-such-id"));
        // An empty id is treated as a miss, just like an unknown one, even while a row is stored.
        assertNull(AlarmStore.findById(""));
    }

    @Test
    public void sameIdIsNotStoredTwice() {
        Alarm alarm = alarm(6, "one");
        assertTrue(AlarmStore.insert(alarm));
        // Inserting the same object again returns false and leaves a single row.
        assertFalse(AlarmStore.insert(alarm));
        assertEquals(1, AlarmStore.queryAll().size());
    }
}
