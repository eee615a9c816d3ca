/*
 * Tests the search history screen. "rain" is saved first, then "bell" is searched. The test checks
 * the results screen is started with "keyWord" and "from", that the history shows the new word
 * first after a pause and resume, and that the delete button empties both the store and the
 * screen.
 */
package com.allevia.clock.todo.module.clock.sound.search.history;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.allevia.clock.todo.module.clock.sound.search.result.MainSearchResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import alarmclock.note.clock.droom.R;
import store.SearchHistoryStore;

@RunWith(RobolectricTestRunner.class)
public class SearchHistoryActivityTest {

    @Test
    public void searchOpensResultsAndKeepsTheWordInHistory() {
        // The word is saved before setup, so the screen opens with one history tag already shown.
        SearchHistoryStore.save("rain");
        ActivityController<SearchHistoryActivity> controller =
                Robolectric.buildActivity(SearchHistoryActivity.class, new Intent().putExtra("from", "clock")).setup();
        SearchHistoryActivity activity = controller.get();

        ((TextView) activity.findViewById(R.id.editSearch)).setText("bell");
        activity.findViewById(R.id.ivSearch).performClick();

        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MainSearchResultActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("bell", started.getStringExtra("keyWord"));
        assertEquals("clock", started.getStringExtra("from"));

        // The tag list is rebuilt on resume. Until then the new word is in the store but not on
        // screen.
        controller.pause().resume();
        TextView newest = (TextView) activity.binding.tagContainer.getChildAt(0);
        assertEquals("bell", newest.getText().toString());
        // The newest word takes index 0. Two tags means "bell" was added beside "rain", not in its
        // place.
        assertEquals(2, activity.binding.tagContainer.getChildCount());

        activity.findViewById(R.id.ivDel).performClick();
        // After clearing, the store gives back an empty string rather than null.
        assertEquals("", SearchHistoryStore.get());
        assertEquals(0, activity.binding.tagContainer.getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.clHistory).getVisibility());
    }
}
