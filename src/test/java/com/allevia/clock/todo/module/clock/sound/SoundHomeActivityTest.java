/*
 * Robolectric tests for the ringtone picker, opened with "FROM" set to "clock". They cover three
 * paths: handing the caller on to the search screen and passing its chosen track back; loading the
 * online list with the local server down and then up; and a download failing while the picker
 * stays open. Server state is shared through the static LocalServer. Each test starts and stops
 * its own StubServer in a finally block. The tests poll with waitUntil because loading finishes
 * off the test's own call.
 */
package com.allevia.clock.todo.module.clock.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alarmclock.note.clock.droom.R;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.allevia.clock.todo.module.clock.sound.search.history.SearchHistoryActivity;
import com.allevia.music.bean.Music;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.LocalServer;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SoundHomeActivityTest {

    private static SoundHomeActivity openPicker() {
        // The picker reads the caller from the upper-case "FROM" key. The search screen later gets
        // it under lower-case "from".
        return Robolectric.buildActivity(SoundHomeActivity.class, new Intent().putExtra("FROM", "clock")).setup().get();
    }

    @Test
    public void theSearchKnowsTheCallerAndItsTrackIsReturned() {
        SoundHomeActivity picker = openPicker();
        picker.findViewById(R.id.tv_search).performClick();
        // getNextStartedActivityForResult keeps the launch intent, so receiveResult can later
        // replay a result for that same request.
        ShadowActivity.IntentForResult search = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(SearchHistoryActivity.class.getName(), search.intent.getComponent().getClassName());
        assertEquals("clock", search.intent.getStringExtra("from"));

        Music music = new Music();
        music.name = "Rain";
        // Music travels as a Serializable extra. The picker forwards soundType and music unchanged
        // and finishes.
        shadowOf(picker).receiveResult(search.intent, Activity.RESULT_OK, new Intent().putExtra("soundType", 1).putExtra("music", music));
        assertTrue(picker.isFinishing());
        assertEquals(1, shadowOf(picker).getResultIntent().getIntExtra("soundType", -1));
        assertEquals("Rain", ((Music) shadowOf(picker).getResultIntent().getSerializableExtra("music")).name);
    }

    @Test
    public void theOnlineListFailsWithTheServerDownAndLoadsWhenTriedAgain() throws Exception {
        // The server is taken down before the picker opens, so its first load fails and shows the
        // failure view.
        LocalServer.down();
        SoundHomeActivity picker = openPicker();
        View failure = picker.findViewById(R.id.tv_fail);
        LocalServer.waitUntil(() -> failure.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, failure.getVisibility());
        // The server starts only after the failure is shown. Clicking the failure view then
        // retries, and finally stops the server whatever the outcome.
        StubServer server = LocalServer.start();
        try {
            failure.performClick();
            RecyclerView list = picker.findViewById(R.id.rv_ringtone);
            LocalServer.waitUntil(() -> list.getAdapter().getItemCount() > 0);
            // The stub server's list gives ten entries, and a successful load hides the failure
            // view again.
            assertEquals(10, list.getAdapter().getItemCount());
            assertEquals(View.GONE, failure.getVisibility());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aFailedDownloadKeepsThePickerAndReturnsNothing() throws Exception {
        SoundHomeActivity picker;
        RecyclerView list;
        StubServer server = LocalServer.start();
        try {
            picker = openPicker();
            list = picker.findViewById(R.id.rv_ringtone);
            LocalServer.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        } finally {
            // The server is stopped once the list has loaded, so the later click on a track meets
            // no server and its download fails.
            server.stop();
        }
        // A RecyclerView creates child views only after measure and layout. Here that is 480 wide
        // and at most 800 high, so getChildAt(0) is the first track.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();
        LocalServer.waitUntil(() -> "Download failed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());

        picker.onBackPressed();
        // Leaving after a failed download gives RESULT_CANCELED, so the caller gets no track.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
    }
}
