/*
 * Stores one alarm, opens HomeActivity and checks the alarm list in the clock tab. It checks the
 * row's time and name, the switch that closes the alarm, reopens it and arms it again, and the
 * clicks that open ClockAddActivity to edit this alarm or to add a new one. firstRow() is called
 * again after each change: it runs pending main-looper work and lays the list out before taking
 * the holder at position 0, so the row read is always the one bound last.
 */
package com.allevia.clock.todo.module.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.allevia.clock.todo.alarm.bean.Alarm;
import com.allevia.clock.todo.module.HomeActivity;
import com.allevia.clock.todo.module.clock.add.ClockAddActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.Arrays;

import alarmclock.note.clock.droom.R;
import app.alarm.storage.AlarmStore;
import app.databinding.ClockItemBinding;

@RunWith(RobolectricTestRunner.class)
public class ClockHomeFragmentTest {

    private static ClockItemBinding firstRow(ClockHomeFragment tab) {
        shadowOf(Looper.getMainLooper()).idle();
        // Without a layout the RecyclerView has created no holders, and
        // findViewHolderForAdapterPosition would return null.
        tab.binding.alarmList.layout(0, 0, 480, 800);
        return ((ClockHomeFragment.ClockHolder) tab.binding.alarmList.findViewHolderForAdapterPosition(0)).item;
    }

    @Test
    public void alarmsTabListsSwitchesAndOpensAlarms() {
        Alarm alarm = new Alarm();
        alarm.setHour(7);
        alarm.setMinute(30);
        alarm.setName("work");
        alarm.setOpened(1);
        alarm.setRepeat(1);
        // Repeat value 12, which AlarmTest expects to ring the next day.
        alarm.setRepeatWeeks(new ArrayList<>(Arrays.asList(12)));
        AlarmStore.insert(alarm);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ClockHomeFragment tab = (ClockHomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        ClockItemBinding row = firstRow(tab);
        // Hour and minute are both shown as two digits, so 7:30 appears as "07:30".
        assertEquals("07:30", row.tvTime.getText().toString());
        assertEquals("work", row.tvName.getText().toString());
        assertTrue(row.ivSwitch.isSelected());

        ShadowAlarmManager alarms = shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE));
        // The first click closes the stored alarm; the second reopens it and arms it at its stored
        // lastStartTime; the third closes it and removes the schedule.
        row.ivSwitch.performClick();
        assertFalse(AlarmStore.findById(alarm.getId()).isOpened());
        firstRow(tab).ivSwitch.performClick();
        assertTrue(AlarmStore.findById(alarm.getId()).isOpened());
        ShadowAlarmManager.ScheduledAlarm armed = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmStore.findById(alarm.getId()).getLastStartTime(), armed.triggerAtTime);
        // The armed intent's data URI ends in the alarm's id, which ties the schedule to this
        // row's alarm.
        assertTrue(shadowOf(armed.operation).getSavedIntent().getData().toString().endsWith(alarm.getId()));
        firstRow(tab).ivSwitch.performClick();
        assertNull(alarms.peekNextScheduledAlarm());

        row = firstRow(tab);
        row.getRoot().performClick();
        Intent edit = shadowOf(home).getNextStartedActivity();
        assertEquals(ClockAddActivity.class.getName(), edit.getComponent().getClassName());
        // Editing passes the alarm as the "object" extra; the add button starts the same screen
        // without that extra.
        assertEquals(alarm.getId(), ((Alarm) edit.getParcelableExtra("object")).getId());
        tab.binding.addClock.performClick();
        assertFalse(shadowOf(home).getNextStartedActivity().hasExtra("object"));
    }
}
