/*
 * Tests the rating dialog that the result screen shows, reading the JSON it stores under
 * SP_KEY_RATING_DATA in AlarmCacheManager's preferences. Five stars opens the store page and keeps
 * the dialog from showing again. Fewer stars thank with a toast and leave the dialog to come back,
 * and later closes it and records the time.
 */
package com.allevia.clock.todo.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.RatingBar;

import com.allevia.clock.todo.result.ResultActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import alarmclock.note.clock.droom.R;
import clockutil.AlarmCacheManager;

@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {

    @Before
    public void noRatingYet() {
        // Called before the static preferences field is used, so it is in place when the next line
        // clears it and each test starts with no rating data.
        AlarmCacheManager.getInstance();
        AlarmCacheManager.preferences.edit().clear().commit();
    }

    /** The result screen after a dismissed alarm, and the rating dialog it shows (or null). */
    private static RatingDialog openResult() {
        // Reset first so getLatestDialog cannot return a dialog from an earlier call; null then
        // means this screen showed none.
        ShadowDialog.reset();
        Robolectric.buildActivity(ResultActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that exists but is not showing counts as none.
        return dialog != null && dialog.isShowing() ? (RatingDialog) dialog : null;
    }

    private static JSONObject saved() throws Exception {
        // Idling first runs anything left queued on the main thread before the stored JSON is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // Fails if the key was never written, since a null string cannot be parsed.
        return new JSONObject(AlarmCacheManager.preferences.getString("SP_KEY_RATING_DATA", null));
    }

    @Test
    public void fiveStarsOpenTheStorePageAndTheDialogIsNotShownAgain() throws Exception {
        RatingDialog dialog = openResult();
        long firstInit = saved().getLong("firstInitRatingTime");
        assertTrue(firstInit > 0);

        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(5);
        // Setting five stars alone starts the store page; no submit is pressed.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Only the suffix with this package's id is checked, not the scheme or host.
        assertTrue(store.getData().toString().endsWith("details?id=" + RuntimeEnvironment.getApplication().getPackageName()));
        assertFalse(dialog.isShowing());
        assertTrue(saved().getBoolean("isFiveStar"));
        // firstInitRatingTime keeps its value from the first showing through the rating.
        assertEquals(firstInit, saved().getLong("firstInitRatingTime"));
        // With isFiveStar stored, the next result screen shows no dialog.
        assertNull(openResult());
    }

    @Test
    public void fewerStarsThankAndCloseAndTheDialogComesBack() throws Exception {
        RatingDialog dialog = openResult();
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(3);

        // Three stars give the thank-you toast and start no activity.
        assertEquals("Thanks for your rate.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(saved().getBoolean("isFiveStar"));
        // With isFiveStar false, the dialog is offered again.
        assertTrue(openResult() != null);
    }

    @Test
    public void laterClosesAndSavesTheTime() throws Exception {
        RatingDialog dialog = openResult();
        dialog.findViewById(R.id.tv_later).performClick();

        assertFalse(dialog.isShowing());
        assertFalse(saved().getBoolean("isFiveStar"));
        // Later stores a lastRatingTime above zero.
        assertTrue(saved().getLong("lastRatingTime") > 0);
    }
}
