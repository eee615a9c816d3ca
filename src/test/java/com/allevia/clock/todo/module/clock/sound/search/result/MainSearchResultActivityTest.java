/*
 * Tests the search results screen against the local server, kept running by a JUnit rule. The
 * keyword arrives under "keyWord". A keyword that matches fills the result list; one that does not
 * fills the recommendation list instead.
 */
package com.allevia.clock.todo.module.clock.sound.search.result;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import alarmclock.note.clock.droom.R;
import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class MainSearchResultActivityTest {

    @Rule
    public final LocalServer.Running running = new LocalServer.Running();

    private MainSearchResultActivity search(String keyword) {
        Intent intent = new Intent().putExtra("keyWord", keyword);
        return Robolectric.buildActivity(MainSearchResultActivity.class, intent).setup().get();
    }

    @Test
    public void resultsOfTheKeywordAreListed() {
        MainSearchResultActivity activity = search("bell");

        RecyclerView results = activity.findViewById(R.id.mRecyclerView);
        // The test waits for at least two items and then expects exactly two, so extra items still
        // fail.
        LocalServer.waitUntil(() -> results.getAdapter().getItemCount() >= 2);
        assertEquals(2, results.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llResultData).getVisibility());
        // The keyword is echoed back into the search box.
        assertEquals("bell", ((TextView) activity.findViewById(R.id.editSearch)).getText().toString());
    }

    @Test
    public void noMatchShowsRecommendations() {
        // The stub server is expected to match nothing for "zzz".
        MainSearchResultActivity activity = search("zzz");

        RecyclerView recommended = activity.findViewById(R.id.rvRec);
        LocalServer.waitUntil(() -> recommended.getAdapter().getItemCount() >= 2);
        assertEquals(2, recommended.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llRec).getVisibility());
    }
}
