package adapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.allevia.clock.todo.module.clock.sound.search.result.MainSearchResultActivity;
import com.allevia.music.bean.Music;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import alarmclock.note.clock.droom.R;
import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class MusicSearchAdapterTest {

    @Rule
    public final LocalServer.Running running = new LocalServer.Running();

    /** Searches the keyword and waits until its first track is listed. */
    private MainSearchResultActivity search(String keyword) {
        Intent intent = new Intent().putExtra("keyWord", keyword);
        MainSearchResultActivity activity = Robolectric.buildActivity(MainSearchResultActivity.class, intent).setup().get();
        RecyclerView results = activity.findViewById(R.id.mRecyclerView);
        LocalServer.waitUntil(() -> results.findViewHolderForAdapterPosition(0) != null);
        return activity;
    }

    private static void clickFirstTrack(Activity activity) {
        RecyclerView results = activity.findViewById(R.id.mRecyclerView);
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    /** The activity returns the downloaded track; its file holds the catalogue file's bytes. */
    private static void assertDownloaded(Activity activity, String name, String catalogueFile) throws Exception {
        LocalServer.waitUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Music music = (Music) shadowOf(activity).getResultIntent().getSerializableExtra("music");
        assertEquals(name, music.name);
        assertArrayEquals(Files.readAllBytes(new File("stubs/data/files/tracks", catalogueFile).toPath()),
                Files.readAllBytes(new File(music.filePath).toPath()));
    }

    @Test
    public void fileTrackIsDownloaded() throws Exception {
        MainSearchResultActivity activity = search("morning");

        clickFirstTrack(activity);

        assertDownloaded(activity, "Morning Bell", "morning-bell.wav");
    }

    @Test
    public void hlsTrackIsDownloadedAndJoinedInOrder() throws Exception {
        MainSearchResultActivity activity = search("birds");

        clickFirstTrack(activity);

        assertDownloaded(activity, "Birds at Dawn", "birds-at-dawn.wav");
    }
}
