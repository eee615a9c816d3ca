/*
 * Starts DismissService under Robolectric for a stored alarm and checks what it does while
 * ringing: it plays the sound and vibrates, it snoozes when the screen turns off, and it stops
 * itself after a time limit. ring() inserts the alarm into AlarmStore before starting the service
 * with the alarm as the "ALARM" extra, then runs create and one startCommand. The controller is
 * kept in a field so that tearDown can destroy the service. Only the snooze test registers this
 * object with EventBus to collect DismissEvents; tearDown unregisters it after every test.
 */
package com.allevia.clock.todo.alarm.dismiss.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;

import app.alarm.storage.AlarmStore;

import com.allevia.clock.todo.alarm.bean.Alarm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import events.DismissEvent;
import jc.AudioPlayer;

@RunWith(RobolectricTestRunner.class)
public class DismissServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<DismissService> controller;
    /**
     * Filled by onEvent only while this test object is registered with EventBus.
     */
    public final List<DismissEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(DismissEvent event) {
        events.add(event);
    }

    private DismissService ring(Alarm alarm) {
        AlarmStore.insert(alarm);
        Intent intent = new Intent(app, DismissService.class).putExtra("ALARM", alarm);
        // startCommand(0, 1) passes no flags and start id 1, as a first start would.
        controller = Robolectric.buildService(DismissService.class, intent).create().startCommand(0, 1);
        return controller.get();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        controller.destroy();
    }

    @Test
    public void ringtoneAlarmPlaysAndVibrates() {
        // Every media source reports a 60-second duration and no preparation delay, so the player
        // can prepare and start at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        Alarm alarm = new Alarm();
        alarm.setSound(1);
        alarm.setSoundVolume(60);
        alarm.setVibrate(1);
        ring(alarm);

        assertTrue(AudioPlayer.getInstance().mediaPlayer.isPlaying());
        assertTrue(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        // Destroying the service must release its wake lock; tearDown destroys it a second time
        // afterwards.
        controller.destroy();
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void powerKeySnoozesTheAlarm() {
        EventBus.getDefault().register(this);
        Alarm alarm = new Alarm();
        alarm.setSnooze(1);
        // snoozeBy 0 with a five-minute duration is the setup under which a screen-off broadcast
        // is expected to snooze.
        alarm.setSnoozeBy(0);
        alarm.setSnoozeDuration(5 * 60 * 1000L);
        ring(alarm);

        long now = System.currentTimeMillis();
        // now is read before the broadcast, so the armed time can only be a little later than now
        // plus five minutes.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // The receiver runs on the main looper; idle() delivers the broadcast and any work it
        // posts before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(DismissService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(1, events.size());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Snoozed until "));
        ShadowAlarmManager.ScheduledAlarm armed = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        // A 5-second tolerance covers the time between reading now and the service arming the
        // snooze.
        assertTrue(Math.abs(armed.triggerAtTime - (now + 5 * 60 * 1000L)) < 5000);
        // The armed PendingIntent's data URI ends in the alarm's id, which ties the snooze to this
        // alarm.
        assertTrue(shadowOf(armed.operation).getSavedIntent().getData().toString().endsWith(alarm.getId()));
    }

    @Test
    public void ringingStopsAfterTenMinutes() {
        ring(new Alarm());

        // No stop after 9 minutes but a stop after 10 places the ringing limit between those two
        // marks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9));
        assertNull(shadowOf(app).getNextStoppedService());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(DismissService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
