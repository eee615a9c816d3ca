/*
 * Follows an alarm from storage and scheduling through AlarmReceiver to the screen that dismisses
 * it. ring() stores and arms the alarm with AlarmScheduler and takes the broadcast intent held by
 * the shadow AlarmManager. It then sets lastStartTime, passes the alarm to
 * WeatherAlertScheduler.updateAlarm, sends that broadcast and drains the main looper. The
 * dismissBy value picks the screen: 0 opens SlideOnScreenDismissActivity, 1
 * ShakingDeviceDismissActivity and 2 SolveMathProblemDismissActivity, and each leads to
 * ResultActivity once dismissed. Other tests cover a missed one-off alarm, a broadcast for an id
 * not in the store, and a daily alarm armed again for the next day.
 */
package com.allevia.clock.todo.alarm.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alarmclock.note.clock.droom.R;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.alarm.storage.AlarmStore;

import com.allevia.clock.todo.alarm.bean.Alarm;
import com.allevia.clock.todo.alarm.dismiss.ShakingDeviceDismissActivity;
import com.allevia.clock.todo.alarm.dismiss.SlideOnScreenDismissActivity;
import com.allevia.clock.todo.alarm.dismiss.SolveMathProblemDismissActivity;
import com.allevia.clock.todo.alarm.dismiss.service.DismissService;
import com.allevia.clock.todo.alarm.dismiss.view.SlideLockView;
import com.allevia.clock.todo.result.ResultActivity;

import decoder.WeatherAlertScheduler;

import hc.SolveMathPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import scheduler.AlarmScheduler;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

    /**
     * Ordered by digit, so DIGIT_KEYS[d] is the key that types d.
     */
    private static final int[] DIGIT_KEYS = {R.id.zero_view, R.id.one_view, R.id.two_view, R.id.three_view, R.id.four_view,
            R.id.five_view, R.id.six_view, R.id.seven_view, R.id.eight_view, R.id.nine_view};

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * peekNextScheduledAlarm reads the next armed alarm without removing it, so later checks still
     * see it.
     */
    private final ShadowAlarmManager alarmManager = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

    /**
     * The alarm is opened, with repeat left at its default, and set to the calendar's date, hour
     * and minute.
     */
    private static Alarm alarmAt(Calendar at, int dismissBy) {
        Alarm alarm = new Alarm();
        alarm.setOpened(1);
        alarm.setDismissBy(dismissBy);
        alarm.setYear(at.get(Calendar.YEAR));
        alarm.setMonth(at.get(Calendar.MONTH));
        alarm.setDay(at.get(Calendar.DAY_OF_MONTH));
        alarm.setHour(at.get(Calendar.HOUR_OF_DAY));
        alarm.setMinute(at.get(Calendar.MINUTE));
        return alarm;
    }

    /**
     * Unlike the AlarmTest helpers, seconds and milliseconds are kept as they are.
     */
    private static Calendar hoursFromNow(int hours) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR_OF_DAY, hours);
        return calendar;
    }

    /** Stores and arms the alarm, then delivers the broadcast the AlarmManager holds for it. */
    private void ring(Alarm alarm, long lastStartTime) {
        AlarmStore.insert(alarm);
        AlarmScheduler.schedule(alarm);
        // The intent is taken before lastStartTime changes, so the broadcast sent is the one the
        // scheduler armed.
        Intent broadcast = shadowOf(alarmManager.peekNextScheduledAlarm().operation).getSavedIntent();
        // Tests set this to steer how the receiver treats the ring: now for an on-time ring, two
        // hours ago for a missed one, one second ago for the daily rearm.
        alarm.setLastStartTime(lastStartTime);
        WeatherAlertScheduler.updateAlarm(alarm);
        app.sendBroadcast(broadcast);
        // Drains the main looper, so the receiver and whatever it posts have run before any
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextScreen(Class<?> screen) {
        // getNextStartedActivity removes the intent it returns, so successive calls walk through
        // the screens in the order they were started.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void aRingingAlarmSlidOffStopsItsServiceAndShowsTheResult() {
        ring(alarmAt(hoursFromNow(1), 0), System.currentTimeMillis());
        // The receiver starts DismissService as well as the dismiss screen.
        assertEquals(DismissService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        ActivityController<SlideOnScreenDismissActivity> controller =
                Robolectric.buildActivity(SlideOnScreenDismissActivity.class, nextScreen(SlideOnScreenDismissActivity.class)).setup();
        SlideOnScreenDismissActivity screen = controller.get();

        SlideLockView lock = screen.findViewById(R.id.slide_lock_view);
        // Taller than the thumb, which is drawn centred.
        lock.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(128, View.MeasureSpec.EXACTLY));
        // Laying the view out at 480 by 128 puts the thumb's vertical centre at y 64.
        lock.layout(0, 0, 480, 128);
        long t = SystemClock.uptimeMillis();
        // The press starts on the thumb (x = lockRadius), the move drags it to the right edge at
        // 480, and the release there counts as a full slide.
        lock.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, lock.lockRadius, 64, 0));
        lock.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 480, 64, 0));
        lock.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 480, 64, 0));

        // A full slide finishes the screen and opens the result; destroying the screen then stops
        // DismissService.
        assertTrue(screen.isFinishing());
        nextScreen(ResultActivity.class);
        controller.destroy();
        assertEquals(DismissService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void shakingThePhoneDismissesTheShakeScreen() {
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(accelerometer);
        ring(alarmAt(hoursFromNow(1), 1), System.currentTimeMillis());
        ShakingDeviceDismissActivity screen = Robolectric.buildActivity(ShakingDeviceDismissActivity.class,
                nextScreen(ShakingDeviceDismissActivity.class)).setup().get();
        // Twelve readings of 30 on the x axis, 50 ms apart (timestamps are in nanoseconds), span
        // 550 ms; this is expected to count as shaking.
        for (int i = 0; i < 12; i++) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{30, 0, 0})
                    .setTimestamp(i * 50_000_000L).build());
        }
        assertTrue(screen.isFinishing());
        nextScreen(ResultActivity.class);
    }

    private static void type(SolveMathProblemDismissActivity screen, int number) {
        for (char digit : String.valueOf(number).toCharArray()) {
            // digit - '0' turns a character into its index, e.g. '7' to 7.
            screen.findViewById(DIGIT_KEYS[digit - '0']).performClick();
        }
        // Clicking done submits the typed number.
        screen.findViewById(R.id.done_view).performClick();
    }

    @Test
    public void theMathScreenDismissesOnlyOnTheRightAnswer() {
        ring(alarmAt(hoursFromNow(1), 2), System.currentTimeMillis());
        SolveMathProblemDismissActivity screen = Robolectric.buildActivity(SolveMathProblemDismissActivity.class,
                nextScreen(SolveMathProblemDismissActivity.class)).setup().get();
        SolveMathPresenter question = screen.solveMathPresenter;
        // The presenter keeps its operands in one list for addition and another for
        // multiplication; the test takes element 2 of the list in use as the expected answer.
        int answer = (Integer) (question.isAddition ? question.addOperands : question.multiplyOperands).get(2);

        // A wrong answer (answer + 1) leaves the screen open, with the answer view in
        // main_clock_time_color.
        type(screen, answer + 1);
        assertFalse(screen.isFinishing());
        assertEquals(app.getColor(R.color.main_clock_time_color), ((TextView) screen.findViewById(R.id.answer_view)).getCurrentTextColor());

        // Six deletes clear the wrong entry before the right answer is typed.
        for (int i = 0; i < 6; i++) {
            screen.findViewById(R.id.delete_view).performClick();
        }
        type(screen, answer);
        assertTrue(screen.isFinishing());
        nextScreen(ResultActivity.class);
    }

    @Test
    public void aMissedOneOffAlarmIsTurnedOffWithATellingToast() {
        Alarm alarm = alarmAt(hoursFromNow(1), 0);
        // A lastStartTime two hours before the ring makes this a missed ring: the alarm is closed,
        // its schedule is removed, a toast explains, and no screen opens.
        ring(alarm, System.currentTimeMillis() - 2 * 3600 * 1000L);

        assertFalse(AlarmStore.findById(alarm.getId()).isOpened());
        assertNull(alarmManager.peekNextScheduledAlarm());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The alarm at"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aBroadcastForAnAlarmNoLongerStoredRingsNothing() {
        // onReceive is called directly, with a data URI whose last segment is not the id of any
        // stored alarm.
        new AlarmReceiver().onReceive(app, new Intent().setData(Uri.parse("content://com.allevia.clock.todo/alarm/gone")));
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void aDailyAlarmThatRangIsArmedForTheNextDay() {
        Calendar now = Calendar.getInstance();
        // Set to the current minute and repeating on every value from 1 to 7.
        Alarm alarm = alarmAt(now, 0);
        alarm.setRepeat(1);
        alarm.setRepeatWeeks(new ArrayList<>(Arrays.asList(1, 2, 3, 4, 5, 6, 7)));
        ring(alarm, System.currentTimeMillis() - 1000);

        // Expected next trigger: the same minute tomorrow with seconds cleared, e.g. now
        // 08:15:42.300 gives 08:15:00.000 on the next day.
        Calendar next = (Calendar) now.clone();
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        next.add(Calendar.DAY_OF_MONTH, 1);
        // The ring still opens the dismiss screen; the check that follows is that the alarm is
        // armed again.
        nextScreen(SlideOnScreenDismissActivity.class);
        assertEquals(next.getTimeInMillis(), alarmManager.peekNextScheduledAlarm().triggerAtTime);
    }
}
