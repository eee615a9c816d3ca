package com.allevia.clock.todo.module.clock.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alarmclock.note.clock.droom.R;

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

import com.allevia.clock.todo.alarm.bean.Alarm;
import com.allevia.clock.todo.alarm.view.wheel.WheelView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClockAddActivityTest {

    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @After
    public void destroyScreens() {
        for (ActivityController<?> controller : controllers) {
            controller.destroy();
        }
    }

    private ClockAddActivity open(Alarm alarm) {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        ActivityController<ClockAddActivity> controller =
                Robolectric.buildActivity(ClockAddActivity.class, ClockAddActivity.createIntent(host, alarm)).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** Clicks "save" on the add screen, then the cover at coverIndex (or "no background" for -1) in the picker. */
    private void saveWithCover(ClockAddActivity screen, int coverIndex) {
        screen.binding.labelTwo.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(BackgroundCoverMoreActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<BackgroundCoverMoreActivity> picker = Robolectric.buildActivity(BackgroundCoverMoreActivity.class, next).setup();
        controllers.add(picker);
        if (coverIndex < 0) {
            picker.get().findViewById(R.id.tv_cover_none).performClick();
            return;
        }
        RecyclerView covers = picker.get().findViewById(R.id.rv_cover);
        covers.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        covers.layout(0, 0, 480, 800);
        covers.getChildAt(coverIndex).performClick();
        assertTrue(picker.get().isFinishing());
    }

    /** Drags the wheel upwards by the given number of items. */
    private static void drag(WheelView wheel, int items) {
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
        screen.binding.hourWheel.setSelectedIndex(5);
        drag(screen.binding.minuteWheel, 3);
        screen.binding.searchEdit.setText("Run");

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
        assertEquals(stored.getStartTime(), stored.getLastStartTime());
        assertTrue(shadowOf(armed.operation).getSavedIntent().getData().toString().endsWith(stored.getId()));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Alarm will ring at"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void editingAnAlarmChangesItsOwnRow() {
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
        saveWithCover(screen, -1);

        assertEquals(2, AlarmStore.queryAll().size());
        Alarm stored = AlarmStore.findById(alarm.getId());
        assertEquals(7, stored.getHour());
        assertEquals(30, stored.getMinute());
        assertEquals("cover.png", stored.getCoverPath());
        assertEquals(0, AlarmStore.findById(other.getId()).getHour());
    }
}
