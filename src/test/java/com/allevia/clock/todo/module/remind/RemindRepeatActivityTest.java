/*
 * Robolectric tests of the repeat screen, which takes the current repeat codes as an integer list
 * extra under "REPEAT_LIST" and finishes with RESULT_OK and the chosen codes under the same key.
 * Each test opens the custom-repeat popup from the screen, works its switches and list, commits,
 * and reads the result back from the activity's shadow.
 */
package com.allevia.clock.todo.module.remind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import alarmclock.note.clock.droom.R;

@RunWith(RobolectricTestRunner.class)
public class RemindRepeatActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds the intent from the given codes and runs the screen through setup, so it is created
     * and resumed before any click. With no codes the list is empty, which the first test shows
     * leaves the no-repeat button checked.
     */
    private RemindRepeatActivity start(Integer... repeat) {
        Intent intent = new Intent(context, RemindRepeatActivity.class)
                .putIntegerArrayListExtra("REPEAT_LIST", new ArrayList<>(Arrays.asList(repeat)));
        return Robolectric.buildActivity(RemindRepeatActivity.class, intent).setup().get();
    }

    @Test
    public void weekdayPopupReturnsTheChosenDays() {
        RemindRepeatActivity activity = start();
        assertTrue(activity.binding.noRepeatButton.isChecked());

        activity.binding.customRepeatButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.iv_repeatweek_switch).performClick();
        RecyclerView week = dialog.findViewById(R.id.rv_week);
        // Lets the weekday list lay out and bind its rows, so the position lookups below find view
        // holders to click.
        ShadowLooper.idleMainLooper();
        // Rows follow the Calendar day constants minus one, so Friday (6) is position 5 and Monday
        // (2) is position 1.
        week.findViewHolderForAdapterPosition(Calendar.FRIDAY - 1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        week.findViewHolderForAdapterPosition(Calendar.MONDAY - 1).itemView.performClick();
        dialog.findViewById(R.id.tv_commit).performClick();

        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // Friday was tapped before Monday, yet the result lists Monday first, so the screen hands
        // the days back in ascending order.
        assertEquals(Arrays.asList(Calendar.MONDAY, Calendar.FRIDAY),
                shadow.getResultIntent().getIntegerArrayListExtra("REPEAT_LIST"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void frequencyPopupReturnsTheEncodedInterval() {
        RemindRepeatActivity activity = start(203);
        // The preset code 203 is already shown as "Every 3 weeks" before the popup is opened.
        assertEquals("Every 3 weeks", activity.binding.customRepeatText.getText().toString());

        activity.binding.customRepeatButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Turning the weekday mode on drops the interval; turning frequency on takes the wheels' 3 weeks again.
        dialog.findViewById(R.id.iv_repeatweek_switch).performClick();
        dialog.findViewById(R.id.iv_frequency).performClick();
        dialog.findViewById(R.id.tv_commit).performClick();

        assertEquals(Arrays.asList(203),
                Shadows.shadowOf(activity).getResultIntent().getIntegerArrayListExtra("REPEAT_LIST"));
    }
}
