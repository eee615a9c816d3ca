/*
 * Exercises the weather reminder settings screen through its views. It picks values from wheel
 * dialogs, toggles rows and taps done, then checks the preferences written and the alarms armed. A
 * second test sets the temperature unit to Fahrenheit before building the screen and checks the
 * wheels' ranges through the texts they produce.
 */
package com.allevia.clock.todo.module.weather.remind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alarmclock.note.clock.droom.R;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;

import com.allevia.clock.todo.alarm.view.wheel.WheelView;
import com.allevia.clock.todo.module.weather.alert.receiver.WeatherAlertReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import settings.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class WeatherRemindActivityTest {

    /** Taps the row's value, turns the wheel to the index and takes it. */
    private static void pick(WeatherRemindActivity screen, int valueId, int index) {
        screen.findViewById(valueId).performClick();
        // The dialog the click just showed; the isShowing checks catch a click that opened nothing
        // or a done that left the dialog open.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((WheelView) dialog.findViewById(R.id.view_wv)).setSelectedIndex(index);
        dialog.findViewById(R.id.tv_done).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void settingsSavedThroughTheScreenArmTheAlerts() {
        WeatherRemindActivity screen = Robolectric.buildActivity(WeatherRemindActivity.class).setup().get();
        // Before anything is picked, the below value reads 0°C.
        assertEquals("0°C", screen.binding.tvBelow.getText().toString());
        // Ticks the below check so the value picked next is saved as enabled.
        screen.binding.checkBelowIcon.performClick();
        // The index is a wheel position, not a temperature: position 35 reads -5°C, as the next
        // line checks.
        pick(screen, R.id.tvBelow, 35);
        assertEquals("-5°C", screen.binding.tvBelow.getText().toString());
        // Rain and snow become the two weathers in the alert set asserted below.
        screen.binding.rainItem.performClick();
        screen.binding.snowItem.performClick();
        // The morning and evening rows turn on the alarms at hours 7 and 20 that are asserted at
        // the end.
        screen.binding.morningRow.performClick();
        screen.binding.eveningRow.performClick();
        // Done saves the settings and closes the screen; the reads that follow check what it
        // wrote.
        screen.binding.doneView.performClick();
        assertTrue(screen.isFinishing());

        PreferenceHelper settings = new PreferenceHelper(screen);
        assertTrue(settings.booleanPref("weatherAlertTemperatureBelowEnable", false).get());
        assertEquals(-5, (int) settings.temperatureBelowValue().get());
        assertEquals(new HashSet<>(Arrays.asList("Rain", "Snow")), settings.alertWeathers().get());
        Set<Integer> hours = new HashSet<>();
        // Every scheduled alarm must target WeatherAlertReceiver and lie in the future; hours go
        // into a set, so two alarms at one hour would count once.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) screen.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            assertEquals(WeatherAlertReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
            Calendar time = Calendar.getInstance();
            time.setTimeInMillis(alarm.triggerAtTime);
            hours.add(time.get(Calendar.HOUR_OF_DAY));
            assertTrue(alarm.triggerAtTime > System.currentTimeMillis());
        }
        // Exactly hours 7 and 20, and no other.
        assertEquals(new HashSet<>(Arrays.asList(7, 20)), hours);
    }

    @Test
    public void inFahrenheitTheWheelsRunFromMinus40AndChangesFrom2() {
        // Unit 1 gives the °F texts below; it is set before the screen is built so the wheels are
        // made in that unit.
        new PreferenceHelper(RuntimeEnvironment.getApplication()).temperatureUnit().set(1);
        WeatherRemindActivity screen = Robolectric.buildActivity(WeatherRemindActivity.class).setup().get();
        // Position 0 of the above wheel reads -40°F.
        pick(screen, R.id.tvAbove, 0);
        assertEquals("-40°F", screen.binding.tvAbove.getText().toString());
        // The change wheel starts at 2°F and moves one degree per step, so position 52 reads 54°F.
        pick(screen, R.id.tvChange, 0);
        assertEquals("2°F", screen.binding.tvChange.getText().toString());
        pick(screen, R.id.tvChange, 52);
        assertEquals("54°F", screen.binding.tvChange.getText().toString());
    }
}
