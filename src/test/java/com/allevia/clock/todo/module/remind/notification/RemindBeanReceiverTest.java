/*
 * Robolectric tests of a reminder firing: a RemindBean is stored, RemindBeanReceiver gets a
 * broadcast whose data URI ends in its id, and RemindDismissService is then built and run from the
 * start intent the receiver recorded. The tests check what the service shows (slide screen, banner
 * window or notification only), its sound and vibration, and the ways ringing ends: slide, screen
 * off, volume key, ring duration or a second start. They also check the stored row and next alarm
 * afterwards. The service field keeps the last controller so the After method can destroy it, and
 * a test that destroys it itself sets the field to null.
 */
package com.allevia.clock.todo.module.remind.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alarmclock.note.clock.droom.R;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.TextView;

import com.allevia.clock.todo.module.remind.RemindSlideOnScreenDismissActivity;
import com.allevia.clock.todo.module.remind.bean.RemindBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import jc.AudioPlayer;
import repository.RemindRepository;
import scheduler.AlarmScheduler;
import zb.PopupHolder;
import zb.PopupManager;

@RunWith(RobolectricTestRunner.class)
public class RemindBeanReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowApplication shadowApp = shadowOf(app);
    private ServiceController<RemindDismissService> service;

    @Before
    public void sounds() {
        // Gives every media source a 60 000 ms duration and no preparation delay, so players the
        // service creates can prepare and start under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    @After
    public void destroyService() {
        if (service != null) {
            service.destroy();
        }
    }

    /** A one-off reminder due now with a built-in sound, shown in the given style. */
    private static RemindBean remind(String id, int style) {
        RemindBean remind = new RemindBean();
        remind.id = id;
        remind.notificationType = style;
        remind.title = "Water";
        remind.describe = "Two glasses";
        remind.remindTime = System.currentTimeMillis();
        remind.ringDuration = 5;
        remind.ringState = 1;
        remind.volume = 75;
        return remind;
    }

    /** The reminder, dated today at the given times. */
    private static RemindBean datedToday(RemindBean remind, String... times) {
        Calendar today = Calendar.getInstance();
        remind.year = today.get(Calendar.YEAR);
        // Calendar months are zero-based, while the bean's month is one-based.
        remind.month = today.get(Calendar.MONTH) + 1;
        remind.day = today.get(Calendar.DAY_OF_MONTH);
        remind.times.addAll(Arrays.asList(times));
        return remind;
    }

    /** Stores the reminder, sends its broadcast to the receiver and runs the service it starts. */
    private RemindDismissService fire(RemindBean remind) {
        // The receiver gets only the URI, so the row must be stored before it runs.
        RemindRepository.insert(remind);
        Intent broadcast = new Intent().setData(Uri.parse("content://com.allevia.clock.todo/remind/" + remind.id));
        new RemindBeanReceiver().onReceive(app, broadcast);
        // Runs onCreate, then onStartCommand with flags 0 and start id 1, as the first start of
        // the service.
        service = Robolectric.buildService(RemindDismissService.class, shadowApp.getNextStartedService()).create().startCommand(0, 1);
        return service.get();
    }

    /** Sends the reminder's armed broadcast to the receiver and runs the service it starts. */
    private void ringArmed() {
        // getNextScheduledAlarm takes the alarm off the shadow's list, so only alarms the receiver
        // arms anew are left for a later peekNextScheduledAlarm.
        PendingIntent armed = shadowOf(alarms()).getNextScheduledAlarm().operation;
        new RemindBeanReceiver().onReceive(app, shadowOf(armed).getSavedIntent());
        service = Robolectric.buildService(RemindDismissService.class, shadowApp.getNextStartedService()).create().startCommand(0, 1);
    }

    private AlarmManager alarms() {
        return (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    }

    /** A zone whose clock reads the given minutes past noon now, so a test's times of day are known. */
    private static TimeZone zoneAtNoonPlus(int minutes) {
        // Finds the UTC minute of the day and sets the offset that makes local time read noon plus
        // the given minutes. If UTC reads 10:00 (600) and minutes is 0, the offset is (720 − 600)
        // × 60 000 ms, two hours ahead, so local time reads 12:00 and some seconds.
        long utcMinutes = System.currentTimeMillis() / 60000 % (24 * 60);
        return new SimpleTimeZone((int) ((12 * 60 + minutes - utcMinutes) * 60000), "noon");
    }

    private Notification shownNotification() {
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("remind", shown.get(0).getChannelId());
        return shown.get(0);
    }

    private boolean stopped() {
        // Consumes the next stopped-service intent, so each call checks one stop. It is false when
        // none is recorded or when the intent names another service.
        Intent stopped = shadowApp.getNextStoppedService();
        return stopped != null && RemindDismissService.class.getName().equals(stopped.getComponent().getClassName());
    }

    private static void idle(Duration duration) {
        // Advances the main looper's clock by the duration, running each task that falls due
        // within it.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    @Test
    public void storedReminderOpensTheSlideScreenAndRingsUntilSlidOff() {
        // Going to bed early: the grid shows it with ic_remind9.
        RemindBean stored = remind("r1", 1);
        stored.type = 102;
        RemindDismissService ringing = fire(stored);

        Intent screen = shadowApp.getNextStartedActivity();
        assertEquals(RemindSlideOnScreenDismissActivity.class.getName(), screen.getComponent().getClassName());
        RemindSlideOnScreenDismissActivity activity = Robolectric.buildActivity(RemindSlideOnScreenDismissActivity.class, screen).setup().get();
        assertEquals("Water", activity.nameView.getText().toString());
        assertEquals("Two glasses", activity.contentView.getText().toString());
        assertEquals(R.mipmap.ic_remind9, shadowOf(activity.typeIcon.getDrawable()).getCreatedFromResId());
        assertEquals("Water", shownNotification().extras.getString(Notification.EXTRA_TITLE));
        assertTrue(ringing.audioPlayer.mediaPlayer.isPlaying());

        // Sliding the lock both stops the service and finishes the screen.
        activity.lockListener.onSlideUnlocked();
        assertTrue(stopped());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerRingsAndVibratesUntilThePowerKey() {
        // With permission to draw over apps, style 2 shows a banner window under the key "notify"
        // instead of starting an activity.
        ShadowSettings.setCanDrawOverlays(true);
        RemindBean stored = remind("r2", 2);
        stored.vibrate = 1;
        RemindDismissService ringing = fire(stored);

        assertNull(shadowApp.getNextStartedActivity());
        PopupHolder banner = PopupManager.windows.get("notify");
        assertEquals("Two glasses", ((TextView) banner.frameLayout.findViewById(R.id.remind_popup_content)).getText().toString());
        shownNotification();
        assertTrue(ringing.audioPlayer.mediaPlayer.isPlaying());
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());

        // Turning the screen off, as the power key does, stops the service within a second and
        // removes the banner window.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle(Duration.ofSeconds(1));
        assertTrue(stopped());
        assertNull(PopupManager.windows.get("notify"));
        assertNull(banner.frameLayout);
        // The controller is destroyed here so vibration and the wake lock can be checked after the
        // service's teardown. Clearing the field keeps the After method from destroying it a
        // second time.
        service.destroy();
        service = null;
        assertFalse(shadowOf(vibrator).isVibrating());
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void bannerWithoutDrawingOverAppsOnlyNotifiesAndTheOneOffStopsAfterItsDurationTurnedOff() {
        // Without that permission, style 2 falls back to the notification alone. The one-off is
        // turned off (opened 0) as it fires, and the service stops after its five-second ring, not
        // at four.
        fire(remind("r3", 2));

        assertNull(PopupManager.windows.get("notify"));
        shownNotification();
        assertEquals(0, RemindRepository.get("r3").opened);
        idle(Duration.ofSeconds(4));
        assertFalse(stopped());
        idle(Duration.ofSeconds(1));
        assertTrue(stopped());
    }

    @Test
    public void aSecondReminderRingsForItsOwnDuration() {
        RemindDismissService ringing = fire(remind("r7", 3));
        idle(Duration.ofSeconds(4));
        RemindBean second = remind("r8", 3);
        RemindRepository.insert(second);
        // A second start at four seconds restarts the ring timer: the service is still running at
        // eight seconds and stops by nine, five seconds after the second start.
        ringing.onStartCommand(new Intent(app, RemindDismissService.class).putExtra("REMIND", second), 0, 2);
        idle(Duration.ofSeconds(4));
        assertFalse(stopped());
        idle(Duration.ofSeconds(1));
        assertTrue(stopped());
    }

    @Test
    public void repeatingReminderIsArmedForItsNextTimeAndTheVolumeKeyDismissesIt() {
        RemindBean stored = datedToday(remind("r4", 3), "00:00");
        stored.repeat = 1;
        stored.repeatList.add(12);
        RemindDismissService ringing = fire(stored);

        assertTrue(ringing.audioPlayer.mediaPlayer.isPlaying());
        assertEquals("Water", shownNotification().extras.getString(Notification.EXTRA_TITLE));
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.clear();
        // Calendar is lenient by default, so day + 1 on a month's last day rolls into the next
        // month. Clearing first leaves the time at midnight, matching the 00:00 time.
        tomorrow.set(stored.year, stored.month - 1, stored.day + 1);
        RemindBean row = RemindRepository.get("r4");
        assertEquals(1, row.opened);
        assertEquals(tomorrow.getTimeInMillis(), row.remindTime);
        ShadowAlarmManager.ScheduledAlarm armed = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(tomorrow.getTimeInMillis(), armed.triggerAtTime);
        assertEquals("content://com.allevia.clock.todo/remind/r4", shadowOf(armed.operation).getSavedIntent().getData().toString());

        // The volume keys count from a second on, after the fade-in has begun.
        app.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION"));
        idle(Duration.ofMillis(100));
        assertFalse(stopped());
        idle(Duration.ofSeconds(1));
        // This press comes 1.1 seconds after the start, past the first second, so it stops the
        // ringing.
        app.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION"));
        idle(Duration.ofMillis(100));
        assertTrue(stopped());
    }

    @Test
    public void musicReminderWithoutAFilePlaysTheDefaultSound() {
        RemindBean stored = remind("r5", 3);
        stored.soundType = 1;
        RemindDismissService ringing = fire(stored);

        // A music reminder with no file leaves the music player without a MediaPlayer and plays
        // through the shared AudioPlayer instead.
        assertNull(ringing.musicPlayer.mediaPlayer);
        assertTrue(AudioPlayer.getInstance().mediaPlayer.isPlaying());
    }

    @Test
    public void oneOffReminderRingsAtEachOfItsTimesThenIsTurnedOff() {
        TimeZone zone = TimeZone.getDefault();
        // The default time zone is shared by the whole JVM, so it is restored in finally even when
        // an assertion fails.
        try {
            TimeZone.setDefault(zoneAtNoonPlus(0));
            RemindBean stored = datedToday(remind("r6", 3), "11:00", "13:00");
            stored.opened = 1;
            RemindRepository.insert(stored);
            AlarmScheduler.schedule(stored);
            ringArmed();

            Calendar one = Calendar.getInstance();
            one.set(Calendar.HOUR_OF_DAY, 13);
            one.set(Calendar.MINUTE, 0);
            one.set(Calendar.SECOND, 0);
            one.set(Calendar.MILLISECOND, 0);
            // After ringing at 12:00, 13:00 is still ahead that day, so the reminder stays on and
            // is armed for then.
            assertEquals(1, RemindRepository.get("r6").opened);
            assertEquals(one.getTimeInMillis(), shadowOf(alarms()).peekNextScheduledAlarm().triggerAtTime);
            service.destroy();

            // Two hours on, no time is left that day.
            TimeZone.setDefault(zoneAtNoonPlus(120));
            // The 13:00 alarm is now rung at 14:00, so the reminder is turned off and nothing new
            // is armed.
            ringArmed();
            assertEquals(0, RemindRepository.get("r6").opened);
            assertNull(shadowOf(alarms()).peekNextScheduledAlarm());
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
