/*
 * Checks how RemindBean.nextTimeAfter picks the next ring for a reminder dated on a Monday with
 * times 09:00 and 18:00, first without repeat and then under several repeat codes, all in the
 * default time zone.
 */
package com.allevia.clock.todo.module.remind.bean;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class RemindBeanTest {

    /**
     * Clears the calendar first, so seconds and milliseconds are zero and only the given fields
     * count. The month is one-based here.
     */
    private static long at(int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2024, month - 1, day, hour, minute);
        return c.getTimeInMillis();
    }

    /** Rings from Monday 1 January 2024 at 09:00 and 18:00, repeating by the code given (none for -1). */
    private static RemindBean remind(int... repeat) {
        RemindBean remind = new RemindBean();
        remind.year = 2024;
        remind.month = 1;
        remind.day = 1;
        // Times are given latest first, and the expected 09:00 results show the earliest time is
        // chosen whatever the list order.
        remind.times.addAll(Arrays.asList("18:00", "09:00"));
        for (int code : repeat) {
            remind.repeat = 1;
            remind.repeatList.add(code);
        }
        return remind;
    }

    @Test
    public void nextTimeFollowsTheDateTimesAndRepeat() {
        assertEquals(at(1, 1, 9, 0), remind().nextTimeAfter(at(1, 1, 0, 0)));
        assertEquals(at(1, 1, 18, 0), remind().nextTimeAfter(at(1, 1, 10, 0)));
        assertEquals(0, remind().nextTimeAfter(at(1, 1, 19, 0)));

        assertEquals(at(1, 2, 9, 0), remind(12).nextTimeAfter(at(1, 1, 19, 0)));
        assertEquals(at(1, 8, 9, 0), remind(13).nextTimeAfter(at(1, 3, 0, 0)));
        assertEquals(at(2, 1, 9, 0), remind(14).nextTimeAfter(at(1, 3, 0, 0)));
        assertEquals(at(1, 8, 9, 0), remind(16).nextTimeAfter(at(1, 5, 19, 0)));
        // Day 3 is a Wednesday. After its last time, with Saturday and Wednesday chosen, the next
        // ring is Saturday, day 6, at 09:00.
        assertEquals(at(1, 6, 9, 0), remind(Calendar.SATURDAY, Calendar.WEDNESDAY).nextTimeAfter(at(1, 3, 19, 0)));
        // From day 1, the next ring under 103 after day 2 is day 4, three days on. Under 202 it is
        // day 15, two weeks on, and under 302 the first of the month two months on.
        assertEquals(at(1, 4, 9, 0), remind(103).nextTimeAfter(at(1, 2, 0, 0)));
        assertEquals(at(1, 15, 9, 0), remind(202).nextTimeAfter(at(1, 2, 0, 0)));
        assertEquals(at(3, 1, 9, 0), remind(302).nextTimeAfter(at(1, 2, 0, 0)));
    }
}
