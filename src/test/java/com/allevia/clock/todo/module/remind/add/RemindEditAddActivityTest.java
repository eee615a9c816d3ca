/*
 * End-to-end Robolectric tests of the reminder editor as a user reaches it, from the reminders
 * grid or a reminder's detail screen, through its date, time, repeat and style sheets, to saving.
 * Results are read from RemindRepository, from the shadow AlarmManager's scheduled alarms and from
 * the latest toast. Helpers stand in for the user: layOut gives views a fixed width so lists
 * create children, tap sends a touch, and addTime and chooseFirstOfNextMonth drive the sheets'
 * dialogs. Every screen opened through start is kept so the After method can destroy it.
 */
package com.allevia.clock.todo.module.remind.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alarmclock.note.clock.droom.R;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allevia.clock.todo.module.HomeActivity;
import com.allevia.clock.todo.module.remind.RemindHomeFragmentV2;
import com.allevia.clock.todo.module.remind.RemindRepeatActivity;
import com.allevia.clock.todo.module.remind.bean.RemindBean;
import com.allevia.clock.todo.module.remind.notification.RemindBeanReceiver;
import com.allevia.clock.todo.module.remind.view.RemindCustomTimePop;
import com.haibin.calendarview.CalendarView;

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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import repository.RemindRepository;

@RunWith(RobolectricTestRunner.class)
public class RemindEditAddActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    /**
     * Holds every controller created through start, in start order, and destroyScreens destroys
     * each one after the test.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @After
    public void destroyScreens() {
        for (ActivityController<?> controller : controllers) {
            controller.destroy();
        }
    }

    /**
     * Checks that the intent names the expected screen before building it, so a test fails here if
     * the app started something else. It then runs setup so the screen is created, started and
     * resumed.
     */
    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /**
     * Measures at exactly 480 pixels wide and at most 1600 high, then lays out at the measured
     * height. A RecyclerView that has had no layout pass has no child views for getChildAt to
     * return.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 480, view.getMeasuredHeight());
    }

    /**
     * getChildAt counts laid-out children, so the index matches the adapter position only while
     * the list sits at its start and the item falls within the 1600-pixel height.
     */
    private static View itemAt(RecyclerView list, int index) {
        layOut(list);
        return list.getChildAt(index);
    }

    /**
     * Both events share one down time and one point, with the up 10 ms later, so the view sees a
     * press and release with no movement.
     */
    private static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Adds hour:minute through the time sheet's "+" and the wheels. */
    private static void addTime(Dialog timeSheet, int hour, int minute) {
        RecyclerView times = timeSheet.findViewById(R.id.recyclerView);
        layOut(times);
        // The last child of the sheet's time list is the "+" item, and clicking it opens the wheel
        // dialog read back on the next line.
        times.getChildAt(times.getChildCount() - 1).performClick();
        Dialog wheels = ShadowDialog.getLatestDialog();
        // The custom time pop is the third ancestor of the hour wheel's view, which is how the
        // test reaches its wheel fields.
        RemindCustomTimePop pop = (RemindCustomTimePop) ((ViewGroup) wheels.findViewById(R.id.hour_picker_view).getParent().getParent()).getParent();
        // A wheel's index is its value: hour 8 with minute 0 gives "08:00", and 20 with 30 gives
        // "20:30", as the first test asserts.
        pop.hourWheel.setSelectedIndex(hour);
        pop.minuteWheel.setSelectedIndex(minute);
        wheels.findViewById(R.id.tv_done).performClick();
    }

    /** Picks the first of next month on the date sheet, its calendar drawn through the app's month view. */
    private static Calendar chooseFirstOfNextMonth(RemindEditAddActivity editor) {
        editor.binding.llRemindDate.performClick();
        Dialog dateSheet = ShadowDialog.getLatestDialog();
        dateSheet.findViewById(R.id.btn_right).performClick();
        CalendarView calendar = dateSheet.findViewById(R.id.calendarView);
        layOut(calendar);
        // Draws the calendar once onto an offscreen bitmap of its measured size, so the month view
        // has been through a draw before it is tapped.
        calendar.draw(new Canvas(Bitmap.createBitmap(480, calendar.getMeasuredHeight(), Bitmap.Config.ARGB_8888)));
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);
        next.set(Calendar.DAY_OF_MONTH, 1);
        View grid = calendar.getChildAt(1);
        // The first of the month stands in the first row, in its weekday's column.
        tap(grid, (next.get(Calendar.DAY_OF_WEEK) - 0.5f) * grid.getWidth() / 7, grid.getHeight() / 12f);
        dateSheet.findViewById(R.id.tv_done).performClick();
        // The returned calendar keeps today's time of day; callers set the hour and smaller fields
        // themselves before comparing.
        return next;
    }

    /** The editor as the reminders tab's grid opens it for the type. */
    private RemindEditAddActivity openFromGrid(int type) {
        HomeActivity home = start(HomeActivity.class, new Intent(context, HomeActivity.class));
        home.binding.tabRemind.performClick();
        RemindHomeFragmentV2 tab = (RemindHomeFragmentV2) home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // Clicks each grid item whose type matches. The editor is then built from the intent the
        // home screen recorded as started.
        for (int i = 0; i < tab.adapter.list.size(); i++) {
            if (tab.adapter.list.get(i).getType() == type) {
                itemAt(tab.binding.remindTypeList, i).performClick();
            }
        }
        return start(RemindEditAddActivity.class, shadowOf(home).getNextStartedActivity());
    }

    /** Chooses the style at the index: full screen, top banner or notification bar. */
    private static void chooseStyle(RemindEditAddActivity editor, int index) {
        // The style options are the children of the parent of the android.R.id.text1 view, taken
        // by position. In the tests, index 2 is stored as notificationType 3 and index 0 as 1.
        editor.binding.layoutNotificationType.performClick();
        Dialog styles = ShadowDialog.getLatestDialog();
        ((ViewGroup) styles.findViewById(android.R.id.text1).getParent()).getChildAt(index).performClick();
    }

    /** Taps done, waits for the editor to close and reads the stored reminders. */
    private static ArrayList<RemindBean> save(RemindEditAddActivity editor) {
        editor.binding.tvDone.performClick();
        // Advances the main looper by a second, so work the editor posts with a delay of up to
        // that long has run before the repository is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return RemindRepository.getAllReminders();
    }

    private List<ShadowAlarmManager.ScheduledAlarm> armed() {
        return shadowOf(alarmManager).getScheduledAlarms();
    }

    @Test
    public void addsAReminderWithADateTwoTimesAndAWeeklyRepeat() {
        // "Important day" has no preset times.
        RemindEditAddActivity editor = openFromGrid(107);

        // The date label is year/month/1, with the month one-based and unpadded, so March reads
        // year/3/1.
        Calendar next = chooseFirstOfNextMonth(editor);
        String date = next.get(Calendar.YEAR) + "/" + (next.get(Calendar.MONTH) + 1) + "/1";
        assertEquals(date, editor.binding.tvRemindDate.getText().toString());

        editor.binding.llTime.performClick();
        Dialog timeSheet = ShadowDialog.getLatestDialog();
        addTime(timeSheet, 8, 0);
        addTime(timeSheet, 20, 30);
        timeSheet.findViewById(R.id.tv_done).performClick();
        assertEquals("08:00 20:30", editor.binding.tvRemindTime.getText().toString());

        editor.binding.ivRepeatNewSwitch.performClick();
        // Turning repeat on starts the repeat screen for a result. The test runs that screen from
        // the same intent and hands its result code and intent back through receiveResult, as the
        // system would on return.
        Intent repeatIntent = shadowOf(editor).getNextStartedActivityForResult().intent;
        RemindRepeatActivity repeat = start(RemindRepeatActivity.class, repeatIntent);
        repeat.binding.weeklyRepeatButton.performClick();
        shadowOf(editor).receiveResult(repeatIntent, shadowOf(repeat).getResultCode(), shadowOf(repeat).getResultIntent());
        assertTrue(editor.binding.ivRepeatNewSwitch.isSelected());

        chooseStyle(editor, 2);
        ArrayList<RemindBean> rows = save(editor);
        assertEquals(1, rows.size());
        RemindBean stored = rows.get(0);
        assertEquals(107, stored.type);
        assertEquals(Arrays.asList("08:00", "20:30"), stored.times);
        // The weekly choice is stored as code 13.
        assertEquals(Arrays.asList(13), stored.repeatList);
        assertEquals(3, stored.notificationType);
        // Sets the time of day to the first time, 08:00, with zero seconds and milliseconds, so
        // the expected value is the first ring on the chosen date.
        next.set(Calendar.HOUR_OF_DAY, 8);
        next.set(Calendar.MINUTE, 0);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        assertEquals(next.getTimeInMillis(), stored.remindTime);
        ShadowAlarmManager.ScheduledAlarm alarm = armed().get(0);
        assertEquals(stored.remindTime, alarm.triggerAtTime);
        // The row's id travels in the broadcast's data URI, which is how the receiver finds the
        // reminder when the alarm fires.
        Intent broadcast = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(RemindBeanReceiver.class.getName(), broadcast.getComponent().getClassName());
        assertEquals("content://com.allevia.clock.todo/remind/" + stored.id, broadcast.getData().toString());
        assertEquals(context.getString(R.string.remind_toast_add_success), ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void savingWithNoTimeChosenRefuses() {
        // Type 107 starts with no times, so saving straight away stores nothing, shows the no-time
        // toast and arms no alarm.
        assertTrue(save(openFromGrid(107)).isEmpty());
        assertEquals(context.getString(R.string.remind_no_time_click_info), ShadowToast.getTextOfLatestToast());
        assertTrue(armed().isEmpty());
    }

    @Test
    public void editingFromTheDetailChangesTheRowAndReplacesTheBroadcast() {
        // Drinking water comes with its preset times, every day.
        RemindEditAddActivity editor = openFromGrid(101);
        chooseStyle(editor, 2);
        RemindBean added = save(editor).get(0);
        assertEquals(1, armed().size());

        HomeActivity home = start(HomeActivity.class, new Intent(context, HomeActivity.class));
        home.binding.tabRemind.performClick();
        itemAt(home.findViewById(R.id.remindList), 0).performClick();
        RemindShowDetailActivity detail = start(RemindShowDetailActivity.class, shadowOf(home).getNextStartedActivity());
        assertEquals(context.getString(R.string.clock_add_repeat_everyday), detail.binding.repeatText.getText().toString());
        detail.binding.titleBar.editButton.performClick();
        RemindEditAddActivity edit = start(RemindEditAddActivity.class, shadowOf(detail).getNextStartedActivity());
        // The preset's daily repeat makes the edit screen open with its repeat switch on.
        assertTrue(edit.binding.ivRepeatNewSwitch.isSelected());

        edit.binding.etContent.setText("Water the plants");
        chooseFirstOfNextMonth(edit);
        ArrayList<RemindBean> rows = save(edit);
        assertEquals(1, rows.size());
        RemindBean stored = rows.get(0);
        // Editing keeps the row's id and still leaves exactly one alarm, now at the new time, so
        // the old broadcast is replaced rather than added to.
        assertEquals(added.id, stored.id);
        assertEquals("Water the plants", stored.title);
        assertEquals(added.times, stored.times);
        assertEquals(1, armed().size());
        assertEquals(stored.remindTime, armed().get(0).triggerAtTime);
        assertNotEquals(added.remindTime, stored.remindTime);
        assertEquals(context.getString(R.string.remind_toast_edit_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fullScreenIsTakenOnReturnFromTheOverlaySettings() {
        RemindEditAddActivity editor = openFromGrid(101);
        chooseStyle(editor, 0);
        // Full screen first asks through a confirm dialog, and confirming starts the overlay
        // permission settings for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.intent.getAction());

        // Even a cancelled return with no data keeps full screen: notificationType becomes 1 and
        // the label shows the full-screen text.
        shadowOf(editor).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertEquals(1, editor.remind.notificationType);
        assertEquals(context.getString(R.string.full_screen_popup), editor.binding.tvNotificationType.getText().toString());
    }
}
