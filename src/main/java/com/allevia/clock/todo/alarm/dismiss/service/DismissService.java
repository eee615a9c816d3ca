/*
 * Plays an alarm's sound and vibration while the alarm is being dismissed, and stops when it is
 * snoozed, times out or is destroyed. onCreate builds the vibration, volume-fade, screen-off and
 * volume-key helpers and both players, and schedules a stop after ten minutes. onStartCommand
 * takes a wake lock, silences anything already playing, reads the alarm from the intent, saves its
 * opened state, then starts either the ringtone or a sound file at zero volume with a fade-in,
 * plus vibration. A screen-off or volume-key callback, picked by the alarm's snooze-by value,
 * calls snoozeOrStop. onDestroy releases the helpers, restores the music stream volume and drops
 * the wake lock.
 */
package com.allevia.clock.todo.alarm.dismiss.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Vibrator;

import com.allevia.clock.todo.AlarmClockApplication;
import com.allevia.clock.todo.alarm.bean.Alarm;
import com.allevia.clock.todo.util.TimeUtil;

import java.io.File;
import java.util.Date;

import jc.AudioPlayer;
import jc.MusicPlayer;
import jc.PowerKeyListener;
import jc.TimeFormatter;
import jc.VibrateController;
import jc.VolumeController;
import jc.VolumeKeyListener;
import s7.AppUtils;
import messaging.EventDispatcher;
import decoder.WeatherAlertScheduler;
import tracker.ReminderTracker;
import events.DismissEvent;
import nd.InterstitialAds;
import tracking.EventTracker;
import tasks.ReminderPickerDialog;
import timeout.TimeoutRunnable;

public class DismissService extends Service {
    /**
     * Set from the "ALARM" extra in onStartCommand and null before that. A null intent leaves the
     * previous value in place, and every callback checks for null before using it.
     */
    public Alarm        alarm;

    /**
     * timedOut comes from the "IS_TIME_OUT" extra; when it is true, vibrate() does nothing and no
     * sound is started. running is true from onCreate until onDestroy.
     */
    public boolean timedOut = false, running;

    /**
     * Snoozes only when the alarm allows snoozing and this ring did not itself come from a snooze;
     * in every other case it just stops the service. setFrom(1) is applied before the snooze is
     * scheduled. Failures from the scheduler or the tracker are swallowed so the service still
     * stops.
     */
    public static void snoozeOrStop(DismissService dismissService) {
        if (dismissService.alarm != null && dismissService.alarm.isSnooze() && !dismissService.alarm.fromSnooze()) {
            dismissService.alarm.setFrom(1);
            ReminderTracker reminderTracker = new ReminderTracker(15);
            try {

                new WeatherAlertScheduler(8).setSnoozeAlarm(dismissService.alarm);
                reminderTracker.refresh();
            } catch (Exception unused) {
            }
            EventDispatcher.post(new DismissEvent());
            // The snooze duration is added to the current time in milliseconds, e.g. a duration of
            // 300000 shows a time five minutes from now in 24-hour form.
            long snoozeTime = System.currentTimeMillis() + dismissService.alarm.getSnoozeDuration();

            new InterstitialAds(dismissService);
            InterstitialAds.showSnooze(TimeUtil.format(new Date(snoozeTime), TimeUtil.TimePattern.HOUR24.getPattern()), dismissService.alarm);
            try {
                EventTracker.track();
            } catch (Exception unused2) {
            }
        }
        stopDismissService(dismissService);
    }

    /**
     * stopService leads to onDestroy, which is where the players, receivers and wake lock are
     * released.
     */
    public static void stopDismissService(Context context) {
        context.stopService(new Intent(context, DismissService.class));
    }

    public VibrateController  vibrateHelper;

    /**
     * The pattern {500, 1000} with repeat index 0 waits 500 ms, vibrates for 1000 ms, and loops
     * until cancelled. The earlier cancel makes a repeated call restart the pattern instead of
     * stacking a second one.
     */
    public final void vibrate() {
        if (!timedOut) {
            if (alarm == null || !alarm.isVibrate()) {
                return;
            }
            VibrateController vibrateController = vibrateHelper;
            if (vibrateController != null) {
                Vibrator vibrator = vibrateController.vibrator;
                if (vibrator != null) {
                    vibrator.cancel();
                    vibrator.vibrate(new long[]{500, 1000}, 0);
                }
            }
        }
    }

    public   VolumeController volumeController;
    public   PowerKeyListener screenOffReceiver;
    public   VolumeKeyListener volumeChangeReceiver;
    public   AudioPlayer ringtonePlayer;
    public   MusicPlayer filePlayer;

            /**
             * Each fade step sends the same volume to both players. Both players start at 0, so
             * the sound ramps up from silence.
             */
            public VolumeController.Callback volumeListener = new VolumeController.Callback() {
                @Override
                public final void onFadeIn(float volume) {
                    if (DismissService.this.ringtonePlayer != null) {
                        DismissService.this.ringtonePlayer.setVolume(volume);
                    }
                    if (DismissService.this.filePlayer != null) {
                        DismissService.this.filePlayer.setVolume(volume);
                    }
                }
            };
    /**
     * The power key snoozes or stops only when snoozeBy is 0, and the volume key below only when
     * it is 1; any other value turns both off.
     */
    public   PowerKeyListener.Callback screenOffListener = new PowerKeyListener.Callback() {
        @Override
        public final void onPowerKeyClicked() {
            if (DismissService.this.alarm != null && DismissService.this.alarm.getSnoozeBy() == 0) {
                DismissService.snoozeOrStop(DismissService.this);
            }
        }
    };
    public VolumeKeyListener.Callback volumeChangedListener = new VolumeKeyListener.Callback() {
        @Override
        public final void onVolumeKeyClicked() {
            if (DismissService.this.alarm != null && DismissService.this.alarm.getSnoozeBy() == 1) {
                DismissService.snoozeOrStop(DismissService.this);
            }
        }
    };
    /**
     * Loops the built-in ringtone by replaying it when it completes. A playback error falls back
     * to vibration.
     */
    public AudioPlayer.Callback ringtoneListener = new AudioPlayer.Callback() {
        @Override
        public final void onStart() {
        }

        @Override
        public final void onComplete() {
            if (DismissService.this.ringtonePlayer != null) {
                DismissService.this.ringtonePlayer.replay();
            }
        }

        @Override
        public final void onError() {
            DismissService.this.vibrate();
        }
    };
    public MusicPlayer.Callback filePlayerListener = new MusicPlayer.Callback() {
        @Override
        public final void onStart() {
        }

        @Override
        public final void onComplete() {
            // If the media player is still playing, it is rewound to the start. Otherwise, or if
            // checking throws, play() starts the file again, so the sound keeps looping until
            // stop.
            if (DismissService.this.filePlayer != null) {
                try {
                    if (!(DismissService.this.filePlayer.mediaPlayer == null || !DismissService.this.filePlayer.mediaPlayer.isPlaying())) {
                        DismissService.this.filePlayer.mediaPlayer.seekTo(0);
                        return;
                    }
                } catch (Exception unused) {
                }
                DismissService.this.filePlayer.play();
            }
        }

        @Override
        public final void onError() {
            DismissService.this.vibrate();
        }
    };
    public Handler handler;
    public PowerManager.WakeLock wakeLock;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        // The volume-key receiver is only created here; it is registered later, in onStartCommand.
        // The screen-off receiver is registered right away.
        super.onCreate();
        running = true;
        this.vibrateHelper = new VibrateController();
        this.volumeController = new VolumeController();
        this.volumeController.callback = this.volumeListener;
        final PowerKeyListener receiver = new PowerKeyListener();
        this.screenOffReceiver = receiver;
        this.screenOffReceiver.callback = this.screenOffListener;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        // Registered on the application instance, so onDestroy unregisters through that same
        // instance. The registered flag guards against unregistering twice.
        AlarmClockApplication.getInstance().registerReceiver(receiver.receiver, intentFilter);
        receiver.registered = true;

        this.volumeChangeReceiver = new VolumeKeyListener();
        this.volumeChangeReceiver.callback = this.volumeChangedListener;
        this.ringtonePlayer = AudioPlayer.getInstance();
        // Both players start muted so the fade-in in onStartCommand controls how loud they get.
        this.ringtonePlayer.setVolume(0.0f);
        this.ringtonePlayer.callback = this.ringtoneListener;
        this.filePlayer = new MusicPlayer();
        this.filePlayer.setVolume(0.0f);
        this.filePlayer.callback = this.filePlayerListener;
        // Stop the service on its own after ten minutes
        this.handler = new Handler(Looper.getMainLooper());
        // onDestroy clears this handler, which cancels the timeout if the service stops first.
        this.handler.postDelayed(new TimeoutRunnable(this), 600000);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        running = false;
        // Each helper is released and then nulled, so a callback that fires after this finds null
        // and does nothing.
        if (this.vibrateHelper != null) {
            VibrateController vibrateController = this.vibrateHelper;
            if (vibrateController.vibrator != null) {
                vibrateController.vibrator.cancel();
            }
            this.vibrateHelper = null;
        }
        if (this.screenOffReceiver != null) {
            try {
                if (this.screenOffReceiver.registered) {
                    AlarmClockApplication.getInstance().unregisterReceiver(this.screenOffReceiver.receiver);
                    this.screenOffReceiver.registered = false;
                }
            } catch (Exception unused) {
            }
            this.screenOffReceiver = null;
        }
        if (this.volumeChangeReceiver != null) {
            try {
                if (this.volumeChangeReceiver.registered) {
                    AlarmClockApplication.getInstance().unregisterReceiver(this.volumeChangeReceiver.receiver);
                    this.volumeChangeReceiver.registered = false;
                }
            } catch (Exception unused2) {
            }
            this.volumeChangeReceiver = null;
        }
        if (this.volumeController != null) {
             VolumeController controller = this.volumeController;
            if (controller.timer != null) {
                controller.timer.cancel();
                controller.timer = null;
            }
            // Puts back the stream volume the controller saved, but only if it changed it.
            if (controller.volumeChanged) {
                try {
                    controller.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, controller.originalVolume, 0);
                } catch (Exception unused3) {
                }
            }
            this.volumeController = null;
        }
        if (this.ringtonePlayer != null) {
            this.ringtonePlayer.stop();
            this.ringtonePlayer = null;
        }
        if (this.filePlayer != null) {
            this.filePlayer.stop();
            this.filePlayer = null;
        }
        // The delayed volume-receiver registration uses a separate Handler and is not removed
        // here. It checks volumeChangeReceiver, which has already been nulled above, so it will
        // not register.
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
        if (this.wakeLock != null && this.wakeLock.isHeld()) this.wakeLock.release();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // Any lock held from an earlier start is released before a new one is made, so
            // repeated starts do not leave locks held. The 600000 ms timeout matches the service's
            // own ten-minute stop. Failures are ignored.
            if (this.wakeLock != null && this.wakeLock.isHeld()) this.wakeLock.release();
            this.wakeLock = ((PowerManager) getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, DismissService.class.getName());
            this.wakeLock.acquire(600000);
        } catch (Exception unused) {
        }
        // Stops the current vibration and both players, so each start command begins again from
        // silence.
        if (this.vibrateHelper.vibrator != null) {
            this.vibrateHelper.vibrator.cancel();
        }
        this.ringtonePlayer.stop();
        this.filePlayer.stop();
        if (intent != null) {
            this.alarm = intent.getParcelableExtra("ALARM");
            this.timedOut = intent.getBooleanExtra("IS_TIME_OUT", false);
        }
        // A non-repeating alarm, or a repeating one with a null or empty weekday list, is saved
        // with opened 0. A repeating alarm with weekdays is saved with opened 1.
        if (this.alarm != null) {
            if (!this.alarm.isRepeat()) {
                this.alarm.setOpened(0);
                new ReminderPickerDialog(2).save(new Alarm[]{this.alarm});
            } else if (this.alarm.getRepeatWeeks() == null || (this.alarm.getRepeatWeeks() != null && this.alarm.getRepeatWeeks().size() == 0)) {
                this.alarm.setOpened(0);
                new ReminderPickerDialog(2).save(new Alarm[]{this.alarm});
            } else {
                this.alarm.setOpened(1);
                new ReminderPickerDialog(2).save(new Alarm[]{this.alarm});
            }
            // Sound plays only when the alarm has sound and this is not a timeout. A non-zero
            // sound type plays the file at getSoundPath, with a default volume of 45. Type 0 plays
            // a built-in ringtone, with a default of 75. A missing file or a playback exception
            // falls back to vibration.
            if (!(!this.alarm.isSound() || this.timedOut)) {
                int soundVolume = this.alarm.getSoundVolume();
                if (this.alarm.getSoundType() != 0) {
                    if (soundVolume < 0) {
                        soundVolume = 45;
                    }
                    final File file = new File(this.alarm.getSoundPath());
                    if (file.exists()) {
                        try {
                            this.filePlayer.path = this.alarm.getSoundPath();
                            this.filePlayer.play();
                            // The volume is reset to 0 after play() so the sound stays silent
                            // until fadeIn raises it.
                            this.filePlayer.setVolume(0.0f);
                        } catch (Exception e) {
                            vibrate();
                        }
                    } else {
                        vibrate();
                    }
                } else {
                    if (soundVolume < 0) {
                        soundVolume = 75;
                    }
                    try {
                        this.ringtonePlayer.source = AppUtils.getSoundResource(this.alarm.getRingtone());
                        this.ringtonePlayer.play();
                        this.ringtonePlayer.setVolume(0.0f);
                    } catch (Exception e2) {
                        vibrate();
                    }
                }
                // Runs even when playback failed; e.g. type 0 with a stored volume of -1 fades
                // toward 75.
                this.volumeController.fadeIn(soundVolume);
                if (TimeFormatter.isSilent()) {
                    vibrate();
                }
            }
            // Calling vibrate() here again is harmless, because it cancels and restarts the same
            // pattern.
            if (this.alarm.isVibrate()) {
                vibrate();
            }
        } else {
            vibrate();
        }
        // Volume-key listening is delayed by 1000 ms. The runnable checks the receiver field, so
        // nothing is registered if the service was destroyed in the meantime.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                if (DismissService.this.volumeChangeReceiver != null) {
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("android.media.VOLUME_CHANGED_ACTION");
                    AlarmClockApplication.getInstance().registerReceiver(DismissService.this.volumeChangeReceiver.receiver, intentFilter);
                    DismissService.this.volumeChangeReceiver.registered = true;
                }
            }
        }, 1000);
        new ReminderTracker(15).refresh();
        // The system restarts the service with a null intent if it is killed.
        return START_STICKY;
    }
}
