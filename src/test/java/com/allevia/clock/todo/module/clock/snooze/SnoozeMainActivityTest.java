/*
 * Robolectric tests for the snooze settings screen. It is started with three extras,
 * "snoozeSwitch", "snoozeBy" and "snoozeDuration". Each test toggles the switch, picks a key or
 * moves the duration bar, and leaves through the back key or the title bar's start image. It then
 * checks that the same three keys come back with RESULT_OK.
 */
package com.allevia.clock.todo.module.clock.snooze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SnoozeMainActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The launch extras use the same keys the screen writes into its result, so a test can compare
     * input and output directly.
     */
    private SnoozeMainActivity start(boolean on, int by, int duration) {
        Intent intent = new Intent(context, SnoozeMainActivity.class)
                .putExtra("snoozeSwitch", on).putExtra("snoozeBy", by).putExtra("snoozeDuration", duration);
        return Robolectric.buildActivity(SnoozeMainActivity.class, intent).setup().get();
    }

    @Test
    public void switchKeyAndDurationAreReturnedOnBack() {
        SnoozeMainActivity activity = start(false, 0, 5);
        // With snooze off, the row of trigger keys is hidden.
        assertEquals(View.GONE, activity.binding.snoozeByLayout.getVisibility());

        activity.binding.snoozeSwitch.performClick();
        assertTrue(activity.binding.snoozeSwitch.isSelected());
        assertEquals(View.VISIBLE, activity.binding.snoozeByLayout.getVisibility());
        // Turning snooze on with a start value of 0 selects the power key.
        assertTrue(activity.binding.powerButtonIcon.isSelected());

        activity.binding.volumeButtonItem.performClick();
        assertTrue(activity.binding.volumeButtonIcon.isSelected());
        // The two key choices exclude each other. The volume choice comes back as snoozeBy 1.
        assertFalse(activity.binding.powerButtonIcon.isSelected());
        // The bar is moved directly. The returned 10 shows the result is read from the bar's
        // progress.
        activity.binding.durationSeekBar.setProgress(10);

        // Calling onKeyDown with the back key, not onBackPressed, covers the key path, which must
        // set the result before finishing.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        assertTrue(result.getBooleanExtra("snoozeSwitch", false));
        // A default of -1 makes a missing extra fail the check instead of passing by chance.
        assertEquals(1, result.getIntExtra("snoozeBy", -1));
        assertEquals(10, result.getIntExtra("snoozeDuration", -1));
    }

    @Test
    public void turningSnoozeOffHidesTheKeysAndKeepsDurationAtLeastOne() {
        SnoozeMainActivity activity = start(true, 1, 7);
        // A start value of 1 selects the volume key.
        assertTrue(activity.binding.volumeButtonIcon.isSelected());

        activity.binding.snoozeSwitch.performClick();
        assertFalse(activity.snoozeEnabled);
        assertEquals(View.GONE, activity.binding.snoozeByLayout.getVisibility());
        assertFalse(activity.binding.volumeButtonIcon.isSelected());
        // Switching off deselects the key and drops the duration from 7 to 1 rather than 0.
        assertEquals(1, activity.binding.durationSeekBar.getProgress());

        // The title bar's start image is a second way out and must write the same result. A
        // default of true for the switch proves that false was actually written.
        activity.binding.titleBar.getStartImage().performClick();
        Intent result = Shadows.shadowOf(activity).getResultIntent();
        assertFalse(result.getBooleanExtra("snoozeSwitch", true));
        assertEquals(1, result.getIntExtra("snoozeDuration", -1));
    }
}
