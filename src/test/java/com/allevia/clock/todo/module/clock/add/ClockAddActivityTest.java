/*
 * Drives ClockAddActivity and the screens it opens, namely the cover picker, the dismiss method
 * chooser and its preview, and the sound picker, then checks what is stored in AlarmStore and
 * armed in AlarmManager. open() builds the screen from ClockAddActivity.createIntent, with an
 * alarm to edit or null for a new one. start() checks that an intent targets the expected class
 * before setting that screen up. Every controller is collected so that @After destroys each
 * screen. Saving always goes through the cover picker, and each picker's result is passed back to
 * the add screen by hand with receiveResult.
 */
package com.allevia.clock.todo.module.clock.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alarmclock.note.clock.droom.R;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.alarm.storage.AlarmStore;
import server.LocalServer;
import server.StubServer;

import com.allevia.clock.todo.alarm.bean.Alarm;
import com.allevia.clock.todo.alarm.view.wheel.WheelView;
import com.allevia.clock.todo.module.clock.dismiss.choose.DismissByActivity;
import com.allevia.clock.todo.module.clock.sound.SoundHomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClockAddActivityTest {

    /**
     * Holds every screen that open() and start() build, in order, for destroyScreens.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @After
    public void destroyScreens() {
        for (ActivityController<?> controller : controllers) {
            controller.destroy();
        }
    }

    private ClockAddActivity open(Alarm alarm) {
        // A plain FragmentActivity serves only as the context for createIntent.
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        ActivityController<ClockAddActivity> controller =
                Robolectric.buildActivity(ClockAddActivity.class, ClockAddActivity.createIntent(host, alarm)).setup();
        controllers.add(controller);
        return controller.get();
    }

    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        // Checking the target first makes a wrong navigation fail here, not later in setup.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** Clicks "save" on the add screen, which opens the cover picker. */
    private BackgroundCoverMoreActivity openPicker(ClockAddActivity screen) {
        screen.binding.labelTwo.performClick();
        return start(BackgroundCoverMoreActivity.class, shadowOf(screen).getNextStartedActivity());
    }

    private static View itemAt(RecyclerView list, int index) {
        // Measuring at 480 wide and up to 800 tall, then laying out, creates the child views;
        // index counts the children shown from the top.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 800);
        return list.getChildAt(index);
    }

    /** Clicks "save" on the add screen, then the cover at coverIndex (or "keep the current background" for -1) in the picker. */
    private void saveWithCover(ClockAddActivity screen, int coverIndex) {
        BackgroundCoverMoreActivity picker = openPicker(screen);
        // For -1 the picker keeps the current background; unlike a cover click, this path does not
        // check that the picker finished.
        if (coverIndex < 0) {
            picker.findViewById(R.id.tv_cover_none).performClick();
            return;
        }
        itemAt(picker.findViewById(R.id.rv_cover), coverIndex).performClick();
        assertTrue(picker.isFinishing());
    }

    /** Drags the wheel upwards by the given number of items. */
    private static void drag(WheelView wheel, int items) {
        // One item is taken as twice 42sp in pixels, e.g. 84 px at one pixel per sp. The move goes
        // half the distance and the release the full distance upwards, so 3 items go from y 400 to
        // 148.
        float itemHeight = 2 * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 42, wheel.getResources().getDisplayMetrics());
        long t = SystemClock.uptimeMillis();
        float y = 400;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, y - itemHeight * items / 2, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, y - itemHeight * items, 0));
    }

    @Test
    public void choosingACoverStoresTheAlarmAtTheWheelsTime() {
        ClockAddActivity screen = open(null);
        // The hour is set directly while the minute is set by dragging, so both ways of choosing a
        // value are covered; 3 items dragged gives minute 3.
        screen.binding.hourWheel.setSelectedIndex(5);
        drag(screen.binding.minuteWheel, 3);
        screen.binding.searchEdit.setText("Run");

        // Cover index 1 is expected to store as "Ocean".
        saveWithCover(screen, 1);

        ArrayList<Alarm> alarms = AlarmStore.queryAll();
        assertEquals(1, alarms.size());
        Alarm stored = alarms.get(0);
        assertEquals(5, stored.getHour());
        assertEquals(3, stored.getMinute());
        assertEquals("Run", stored.getName());
        assertEquals("Ocean", stored.getCustomBackgroundCover());
        assertTrue(stored.isOpened() && stored.getStartTime() > System.currentTimeMillis());
        ShadowAlarmManager.ScheduledAlarm armed = shadowOf((AlarmManager) screen.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(stored.getStartTime(), armed.triggerAtTime);
        // Saving arms the alarm and records the armed time as lastStartTime, so the two stay
        // equal.
        assertEquals(stored.getStartTime(), stored.getLastStartTime());
        assertTrue(shadowOf(armed.operation).getSavedIntent().getData().toString().endsWith(stored.getId()));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Alarm will ring at"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void editingAnAlarmChangesItsOwnRow() {
        // A second alarm is stored first, so the test shows that an edit changes only its own row;
        // the other keeps hour 0.
        Alarm other = new Alarm();
        AlarmStore.insert(other);
        Alarm alarm = new Alarm();
        alarm.setHour(6);
        alarm.setMinute(30);
        alarm.setOpened(1);
        alarm.setCoverPath("cover.png");
        AlarmStore.insert(alarm);

        ClockAddActivity screen = open(alarm);
        assertEquals(6, screen.binding.hourWheel.getSelectedIndex());
        screen.binding.hourWheel.setSelectedIndex(7);
        // Keeping the current background must leave the existing coverPath in place.
        saveWithCover(screen, -1);

        assertEquals(2, AlarmStore.queryAll().size());
        Alarm stored = AlarmStore.findById(alarm.getId());
        assertEquals(7, stored.getHour());
        assertEquals(30, stored.getMinute());
        assertEquals("cover.png", stored.getCoverPath());
        assertEquals(0, AlarmStore.findById(other.getId()).getHour());
    }

    @Test
    public void leavingAnUntouchedAlarmClosesAndTurningItsRepeatOffAsksFirst() {
        Alarm alarm = new Alarm();
        alarm.setRepeat(1);
        alarm.setRepeatWeeks(new ArrayList<>(Arrays.asList(2, 3)));
        AlarmStore.insert(alarm);

        ClockAddActivity untouched = open(alarm);
        untouched.confirmExit();
        assertTrue(untouched.isFinishing());

        ClockAddActivity changed = open(alarm);
        // Clicking iconOne changes the repeat, so confirmExit shows a confirmation dialog and does
        // not finish the screen.
        changed.binding.iconOne.performClick();
        changed.confirmExit();
        assertFalse(changed.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theDismissMethodUsedOnItsPreviewIsSaved() {
        ClockAddActivity screen = open(null);
        screen.binding.layoutOne.performClick();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        // The dismiss chooser is started for result with request code 30.
        assertEquals(30, request.requestCode);
        DismissByActivity chooser = start(DismissByActivity.class, request.intent);
        chooser.findViewById(R.id.tv_preview_math).performClick();
        SolveMathCoverActivity preview = start(SolveMathCoverActivity.class, shadowOf(chooser).getNextStartedActivity());
        preview.findViewById(R.id.tv_use).performClick();

        // Using the preview finishes both the preview and the chooser, and the chooser's result
        // carries the math method back.
        assertTrue(preview.isFinishing() && chooser.isFinishing());
        shadowOf(screen).receiveResult(request.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals("Solve a math problem", screen.binding.labelOne.getText().toString());
        saveWithCover(screen, 0);
        // The math method is stored as dismissBy 2, the value that opens
        // SolveMathProblemDismissActivity in AlarmReceiverTest.
        assertEquals(2, ((Alarm) AlarmStore.queryAll().get(0)).getDismissBy());
    }

    @Test
    public void aDismissRowMarksTheCurrentMethodAndReturnsItsOwn() {
        DismissByActivity chooser = start(DismissByActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DismissByActivity.class).putExtra("dismissBy", 2));
        assertTrue(chooser.findViewById(R.id.layout_math).isSelected());
        chooser.findViewById(R.id.layout_shake).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        assertEquals(1, shadowOf(chooser).getResultIntent().getIntExtra("dismissBy", -1));
    }

    @Test
    public void aDownloadedNetworkCoverIsSaved() throws Exception {
        // The server is stopped in finally, so a failed check does not leave it running for other
        // tests.
        StubServer server = LocalServer.start();
        try {
            BackgroundCoverMoreActivity picker = openPicker(open(null));
            RecyclerView categories = picker.findViewById(R.id.rv_network_cover);
            // The category list has loaded once its adapter is set.
            LocalServer.waitUntil(() -> categories.getAdapter() != null);
            itemAt(categories, 0).performClick();
            // Clicking a category downloads its cover before the preview opens; peek leaves that
            // intent for getNextStartedActivity to take.
            LocalServer.waitUntil(() -> shadowOf(picker).peekNextStartedActivity() != null);
            SlideOnCoverActivity preview = start(SlideOnCoverActivity.class, shadowOf(picker).getNextStartedActivity());
            preview.findViewById(R.id.tv_use).performClick();

            Alarm stored = (Alarm) AlarmStore.queryAll().get(0);
            assertEquals("Mountains", stored.getCustomBackgroundCover());
            // The stored coverPath points to the downloaded file on disk.
            assertTrue(new File(stored.getCoverPath()).isFile());
            assertTrue(picker.isFinishing());
        } finally {
            server.stop();
        }
    }

    @Test
    public void theServerDownShowsTheFailureAndTryingAgainListsTheCovers() throws Exception {
        // The server is down before the picker opens, so the first load fails and shows
        // layout_fail.
        LocalServer.down();
        BackgroundCoverMoreActivity picker = openPicker(open(null));
        View failure = picker.findViewById(R.id.layout_fail);
        LocalServer.waitUntil(() -> failure.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, failure.getVisibility());
        StubServer server = LocalServer.start();
        try {
            picker.findViewById(R.id.tv_reload).performClick();
            RecyclerView categories = picker.findViewById(R.id.rv_network_cover);
            LocalServer.waitUntil(() -> categories.getAdapter() != null);
            // Once the server is up, reload lists 3 categories and hides the failure view.
            assertEquals(3, categories.getAdapter().getItemCount());
            assertEquals(View.GONE, failure.getVisibility());
        } finally {
            server.stop();
        }
    }

    /** Clicks the sound row, which opens the sound picker for request 10. */
    private SoundHomeActivity openSoundPicker(ClockAddActivity screen) {
        screen.binding.layoutTwo.performClick();
        // peek leaves the request in place; returnFrom takes it later to pass the result back.
        ShadowActivity.IntentForResult request = shadowOf(screen).peekNextStartedActivityForResult();
        assertEquals(10, request.requestCode);
        return start(SoundHomeActivity.class, request.intent);
    }

    /** Hands the picker's result to the add screen, as the system does when the picker closes. */
    private static void returnFrom(SoundHomeActivity picker, ClockAddActivity screen) {
        assertTrue(picker.isFinishing());
        // getNextStartedActivityForResult removes the request that started the picker, and its
        // intent is paired with the picker's result.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void aBuiltInRingtoneIsSavedWithTheAlarm() {
        ClockAddActivity screen = open(null);
        SoundHomeActivity picker = openSoundPicker(screen);
        // Built-in item 1 is expected to show as "Bell" and store as soundType 0 with ringtone 1;
        // pressing back finishes the picker with that choice.
        itemAt(picker.findViewById(R.id.rv_builtin), 1).performClick();
        picker.onBackPressed();
        returnFrom(picker, screen);

        assertEquals("Bell", screen.binding.labelFive.getText().toString());
        saveWithCover(screen, 0);
        Alarm stored = (Alarm) AlarmStore.queryAll().get(0);
        assertEquals(0, stored.getSoundType());
        assertEquals(1, stored.getRingtone());
    }

    @Test
    public void anOnlineRingtoneIsPagedDownloadedAndSavedWithTheAlarm() throws Exception {
        StubServer server = LocalServer.start();
        try {
            ClockAddActivity screen = open(null);
            SoundHomeActivity picker = openSoundPicker(screen);
            picker.findViewById(R.id.tab_online).performClick();
            RecyclerView list = picker.findViewById(R.id.rv_ringtone);
            LocalServer.waitUntil(() -> list.getAdapter().getItemCount() > 0);
            // The first page holds 10 ringtones; load more adds 2, giving 12, and hides the
            // button.
            assertEquals(10, list.getAdapter().getItemCount());
            picker.findViewById(R.id.tv_load_more).performClick();
            LocalServer.waitUntil(() -> list.getAdapter().getItemCount() > 10);
            assertEquals(12, list.getAdapter().getItemCount());
            assertEquals(View.GONE, picker.findViewById(R.id.tv_load_more).getVisibility());

            itemAt(list, 0).performClick();
            // Clicking a ringtone downloads it, and the picker finishes once the file is saved.
            LocalServer.waitUntil(picker::isFinishing);
            returnFrom(picker, screen);
            assertEquals("Morning Bell", screen.binding.labelFive.getText().toString());
            saveWithCover(screen, 0);
            Alarm stored = (Alarm) AlarmStore.queryAll().get(0);
            assertEquals(1, stored.getSoundType());
            // An online ringtone stores soundType 1 and a soundPath that points to a real file.
            assertTrue(new File(stored.getSoundPath()).isFile());
        } finally {
            server.stop();
        }
    }
}
