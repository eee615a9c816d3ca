/*
 * Checks Alarm.getStartTime, the epoch milliseconds of the next ring, for repeating, one-off and
 * closed alarms. repeating() builds an opened alarm with repeat on and the given repeat-week
 * values, set to a calendar's date and minute. minutesFromNow() returns times on a whole minute,
 * so the expected values equal getStartTime exactly. Each expected value comes from shifting that
 * same calendar by whole days, so the tests hold on any current date.
 */
package com.allevia.clock.todo.alarm.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

public class AlarmTest {

    /**
     * Calendar.MONTH is zero-based (January is 0), and the value is stored exactly as Calendar
     * gives it.
     */
    private static Alarm repeating(Calendar at, Integer... weeks) {
        Alarm alarm = new Alarm();
        alarm.setOpened(1);
        alarm.setRepeat(1);
        alarm.setRepeatWeeks(new ArrayList<>(Arrays.asList(weeks)));
        alarm.setYear(at.get(Calendar.YEAR));
        alarm.setMonth(at.get(Calendar.MONTH));
        alarm.setDay(at.get(Calendar.DAY_OF_MONTH));
        alarm.setHour(at.get(Calendar.HOUR_OF_DAY));
        alarm.setMinute(at.get(Calendar.MINUTE));
        return alarm;
    }

    private static Calendar minutesFromNow(int minutes) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, minutes);
        // The alarm only keeps hour and minute, so seconds and milliseconds are zeroed to match
        // its start time exactly.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    @Test
    public void singleWeekdayPassedTodayRingsAWeekLater() {
        // Two minutes ago, with today's weekday as the only repeat value: that time has passed, so
        // the next ring is the same time seven days on, e.g. Tuesday 09:58 gives next Tuesday
        // 09:58.
        Calendar passed = minutesFromNow(-2);
        long start = repeating(passed, passed.get(Calendar.DAY_OF_WEEK)).getStartTime();
        passed.add(Calendar.DAY_OF_MONTH, 7);
        assertEquals(passed.getTimeInMillis(), start);
    }

    @Test
    public void weekdaysOnlyAlarmSetForASaturdayRingsOnMonday() {
        Calendar saturday = minutesFromNow(0);
        saturday.add(Calendar.DAY_OF_MONTH, 1);
        // The search starts at tomorrow, so the Saturday always lies ahead, even when today is a
        // Saturday.
        while (saturday.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) {
            saturday.add(Calendar.DAY_OF_MONTH, 1);
        }
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(repeating(saturday, 16).getStartTime());
        // With repeat value 16 on a Saturday, the expected ring is the same time two days later,
        // on Monday.
        saturday.add(Calendar.DAY_OF_MONTH, 2);
        assertEquals(Calendar.MONDAY, start.get(Calendar.DAY_OF_WEEK));
        assertEquals(saturday.getTimeInMillis(), start.getTimeInMillis());
    }

    @Test
    public void dailyAndOneOffTimesLieAheadAndAClosedAlarmHasNone() {
        Calendar passed = minutesFromNow(-2);
        // Repeat value 12 at a time two minutes past gives the same time tomorrow.
        long daily = repeating(passed, 12).getStartTime();
        passed.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(passed.getTimeInMillis(), daily);

        Alarm oneOff = repeating(minutesFromNow(30), 2);
        // Turning repeat off keeps a future one-off time; closing the alarm then makes
        // getStartTime return -1.
        oneOff.setRepeat(0);
        assertTrue(oneOff.getStartTime() > System.currentTimeMillis());
        oneOff.setOpened(0);
        assertEquals(-1L, oneOff.getStartTime());
    }

    @Test
    public void repeatWithNoNextTimeKeepsItsDate() {
        Calendar at = minutesFromNow(30);
        Alarm noRepeat = repeating(at, 11);
        // Repeat value 11 yields no next time (-1), yet the alarm's own year and day fields are
        // left as set.
        assertEquals(-1L, noRepeat.getStartTime());
        assertEquals(at.get(Calendar.YEAR), noRepeat.getYear());
        assertEquals(at.get(Calendar.DAY_OF_MONTH), noRepeat.getDay());
    }
}
