/*
 * Robolectric tests for the repeat picker. Each test starts it with an integer list under
 * "REPEAT_LIST", clicks a preset, the no-repeat button or the custom weekday popup, and then reads
 * the finish state, result code and returned list through the activity's shadow.
 */
package com.allevia.clock.todo.module.clock.repeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import alarmclock.note.clock.droom.R;
import popup.ClockRepeatContract;

@RunWith(RobolectricTestRunner.class)
public class ClockRepeatActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The varargs are copied into an ArrayList because putIntegerArrayListExtra only takes an
     * ArrayList. setup() runs the activity through create, start and resume, so binding is filled
     * before any click.
     */
    private ClockRepeatActivity start(Integer... repeat) {
        Intent intent = new Intent(context, ClockRepeatActivity.class)
                .putIntegerArrayListExtra("REPEAT_LIST", new ArrayList<>(Arrays.asList(repeat)));
        return Robolectric.buildActivity(ClockRepeatActivity.class, intent).setup().get();
    }

    @Test
    public void presetReturnsItsCode() {
        ClockRepeatActivity activity = start(13);
        // The test expects a starting list of 13 to leave the weekly preset checked.
        assertTrue(activity.binding.weeklyRepeatButton.isChecked());

        // A preset click finishes the screen at once, without a confirm step. The returned list
        // holds just that preset's code.
        activity.binding.repeatCode12Button.performClick();

        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(Arrays.asList(12), shadow.getResultIntent().getIntegerArrayListExtra("REPEAT_LIST"));
    }

    @Test
    public void noRepeatReturnsAnEmptyList() {
        ClockRepeatActivity activity = start(15);
        activity.binding.noRepeatButton.performClick();
        // The picker must put an empty list rather than leave the extra out. A missing extra would
        // make isEmpty throw instead of failing the assertion.
        assertTrue(Shadows.shadowOf(activity).getResultIntent().getIntegerArrayListExtra("REPEAT_LIST").isEmpty());
    }

    @Test
    public void customPopupReturnsTheChosenWeekdays() {
        ClockRepeatActivity activity = start(Calendar.MONDAY, Calendar.WEDNESDAY);
        // The starting days are shown as short names joined by a comma with no space, in ascending
        // Calendar order.
        assertEquals("Mon,Wed", activity.binding.customRepeatText.getText().toString());

        activity.binding.customRepeatButton.performClick();
        // The popup is not held by the activity, so the test takes the latest popup window from
        // the application shadow.
        ClockRepeatContract popup = (ClockRepeatContract) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ViewGroup days = popup.getContentView().findViewById(R.id.repeatDayList);
        // There is one box per weekday, tagged with its Calendar constant, so findViewWithTag can
        // find each box by that boxed integer.
        assertEquals(7, days.getChildCount());
        // Wednesday off, Friday on.
        ((CheckBox) days.findViewWithTag(Calendar.WEDNESDAY)).setChecked(false);
        ((CheckBox) days.findViewWithTag(Calendar.FRIDAY)).setChecked(true);

        View confirm = popup.getContentView().findViewById(R.id.repeatConfirm);
        confirm.performClick();

        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // Monday stays checked from the starting list and Friday is added. The result lists the
        // chosen days in ascending day order.
        assertEquals(Arrays.asList(Calendar.MONDAY, Calendar.FRIDAY),
                shadow.getResultIntent().getIntegerArrayListExtra("REPEAT_LIST"));
        // Confirming also dismisses the popup, not just finishes the activity.
        assertTrue(!popup.isShowing());
    }
}
