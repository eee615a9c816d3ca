/*
 * Tests the remind tab in HomeActivity. The fixed add buttons and every grid item must each start
 * exactly one screen, and editor launches must carry the expected "REMIND_TYPE". The add button
 * opens a type list; a choice there opens the editor with its type and starting times, and the
 * list then finishes.
 */
package com.allevia.clock.todo.module.remind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alarmclock.note.clock.droom.R;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.allevia.clock.todo.module.HomeActivity;
import com.allevia.clock.todo.module.clock.add.ClockAddActivity;
import com.allevia.clock.todo.module.remind.add.RemindEditAddActivity;
import com.allevia.clock.todo.module.remind.add.RemindSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RemindHomeFragmentV2Test {

    private static View itemAt(RecyclerView list, int index) {
        // The list is 480 wide and up to 4000 high so every item is laid out. Child index then
        // equals adapter position only while all items fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list.getChildAt(index);
    }

    private static RemindHomeFragmentV2 openTab(HomeActivity home) {
        home.binding.tabRemind.performClick();
        return (RemindHomeFragmentV2) home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** The one screen the click started, checked to be of the class given, and no second one. */
    private static Intent startedOnce(ShadowActivity shadow, Class<?> screen) {
        // Taking the next intent and then asserting the queue is empty makes a double launch fail.
        Intent started = shadow.getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertNull(shadow.getNextStartedActivity());
        return started;
    }

    @Test
    public void eachGridTypeOpensItsScreenOnce() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        RemindHomeFragmentV2 tab = openTab(home);
        ShadowActivity shadow = shadowOf(home);

        tab.binding.addClockView.performClick();
        startedOnce(shadow, ClockAddActivity.class);
        tab.binding.addCustomView.performClick();
        assertEquals(108, startedOnce(shadow, RemindEditAddActivity.class).getIntExtra("REMIND_TYPE", 0));
        tab.binding.addTodoView.performClick();
        assertEquals(131, startedOnce(shadow, RemindEditAddActivity.class).getIntExtra("REMIND_TYPE", 0));

        // Counts only the grid items that open the editor.
        int types = 0;
        for (int i = 0; i < tab.adapter.getItemCount(); i++) {
            int type = tab.adapter.list.get(i).getType();
            itemAt(tab.binding.remindTypeList, i).performClick();
            if (type == 128 || type == 129) {
                // An ad slot the ad center never fills.
                assertNull(shadow.getNextStartedActivity());
                continue;
            }
            Intent editor = startedOnce(shadow, RemindEditAddActivity.class);
            assertEquals(type, editor.getIntExtra("REMIND_TYPE", 0));
            types++;
        }
        // The grid must hold 23 editor types, besides any ad slots.
        assertEquals(23, types);
    }

    @Test
    public void theAddButtonOpensTheEditorOfATypeChosenFromTheList() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        openTab(home).binding.addRemindView.performClick();
        RemindSelectActivity select = Robolectric.buildActivity(RemindSelectActivity.class,
                startedOnce(shadowOf(home), RemindSelectActivity.class)).setup().get();

        itemAt(select.binding.recyclerView, 2).performClick();

        Intent editor = startedOnce(shadowOf(select), RemindEditAddActivity.class);
        // The third item is expected to open type 104 with three starting times.
        assertEquals(104, editor.getIntExtra("REMIND_TYPE", 0));
        assertEquals(Arrays.asList("08:00", "12:00", "18:00"), editor.getStringArrayListExtra("REMIND_INIT_TIMES"));
        // The type list finishes after opening the editor, so going back lands on the home screen.
        assertTrue(select.isFinishing());
    }
}
