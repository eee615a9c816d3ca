/*
 * Plays, shows and auto-dismisses one fired remind, which arrives as a RemindBean in the "REMIND"
 * extra. onCreate builds the players, the volume controller, the key listeners and a main-thread
 * handler once, and onDestroy tears them down and nulls them. Each onStartCommand first stops what
 * the previous start left running. It then shows a notification, a lock-screen notice or a
 * floating banner according to notificationType, and schedules an auto-dismiss task. It starts the
 * sound silent and lets it fade in, vibrates, and disables a one-shot remind. The screen turning
 * off, or a volume change, calls stop(), which removes the "notify" banner, stops the service and
 * finishes the current activity.
 */
package com.allevia.clock.todo.module.remind.notification;

import util.ActivityUtils;
import util.AppLog;

import alarmclock.note.clock.droom.R;

import android.animation.Animator;
import android.app.Activity;
import android.app.KeyguardManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.CurrentScreen;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.permission.PermissionFragment;
import com.lzf.easyfloat.widget.activityfloat.FloatingView;
import com.lzf.easyfloat.widget.appfloat.ParentFrameLayout;
import com.allevia.clock.todo.AlarmClockApplication;
import com.allevia.clock.todo.module.remind.bean.RemindBean;
import com.allevia.clock.todo.util.TimeUtil;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Objects;
import java.util.Timer;

import jc.AudioPlayer;
import jc.DismissUtils;
import jc.MusicPlayer;
import jc.PowerKeyListener;
import jc.VibrateController;
import jc.VolumeController;
import jc.VolumeKeyListener;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import rb.EasyFloat;
import s7.AppUtils;
import messaging.EventDispatcher;
import floating.PopupConfig;
import floatinterfaces.FloatAnimator;
import tracker.ReminderTracker;
import remindsync.RemindSaveEvent;
import repository.RemindRepository;
import yd.DismissTimerAction;
import yd.DismissTimerTask;
import yd.LockScreenNotifier;
import notification.NotificationUtil;
import yd.PopupDismissCallback;
import zb.PopupHolder;
import zb.PopupManager;

public class RemindDismissService extends Service {
    public VibrateController vibrateController;
    public VolumeController volumeController;
    public PowerKeyListener powerKeyListener;
    public VolumeKeyListener volumeKeyListener;
    public AudioPlayer audioPlayer;
    public MusicPlayer musicPlayer;
    /**
     * This holds the remind being handled. It is replaced on every start whose intent is non-null,
     * and is kept when a sticky restart delivers a null intent.
     */
    public RemindBean remind;
    /**
     * True from onCreate until onDestroy.
     */
    public boolean running;

    /**
     * Main-looper handler that carries the auto-dismiss task. Its queue is cleared on every start
     * and at destroy, so only the newest task can fire.
     */
    public Handler handler;
    public PowerManager.WakeLock wakeLock;

    /**
     * Each fade-in step applies the same volume to both players, so whichever one is playing
     * follows the fade. Exceptions are ignored.
     */
    public VolumeController.Callback volumeCallback = new VolumeController.Callback() {
        @Override
        public final void onFadeIn(final float volume) {
            AppLog.log("RemindDismissService, volumeControllerCallback, onFadeIn, volume : " + volume);
            try {
                if (audioPlayer != null) {
                    audioPlayer.setVolume(volume);
                }
                if (musicPlayer != null) {
                    musicPlayer.setVolume(volume);
                }
            } catch (final Exception e) {
            }
        }
    };

    /**
     * The listener is registered for ACTION_SCREEN_OFF in onCreate, so the screen turning off
     * dismisses the remind once one has been set.
     */
    public PowerKeyListener.Callback powerKeyCallback = new PowerKeyListener.Callback() {
        @Override
        public final void onPowerKeyClicked() {
            AppLog.log("RemindDismissService, powerKeyListenerCallback, onPowerKeyClicked.");
            if (remind != null) {
                RemindDismissService.stop(RemindDismissService.this);
            }
        }
    };

    /**
     * Fires on volume-change broadcasts. Its receiver is registered one second after each start.
     */
    public VolumeKeyListener.Callback volumeKeyCallback = new VolumeKeyListener.Callback() {
        @Override
        public final void onVolumeKeyClicked() {
            AppLog.log("RemindDismissService, volumeKeyListenerCallback, onVolumeKeyClicked.");
            if (remind != null) {
                RemindDismissService.stop(RemindDismissService.this);
            }
        }
    };

    public AudioPlayer.Callback audioCallback = new AudioPlayer.Callback() {
        @Override
        public final void onStart() {
        }

        @Override
        public final void onComplete() {
            // Replaying on completion loops the built-in sound until the service stops.
            if (audioPlayer != null) {
                audioPlayer.replay();
            }
        }

        @Override
        public final void onError() {
            AppLog.log("RemindDismissService, audioPlayerCallback, onError.");
            vibratePhone();
        }
    };

    public MusicPlayer.Callback musicCallback = new MusicPlayer.Callback() {
        @Override
        public final void onStart() {
        }

        @Override
        public final void onComplete() {
            if (musicPlayer != null) {
                try {
                    // A player that still reports playing is only rewound to the start. Otherwise
                    // play() restarts it, so a custom sound file loops.
                    if (musicPlayer.mediaPlayer != null && musicPlayer.mediaPlayer.isPlaying()) {
                        musicPlayer.mediaPlayer.seekTo(0);
                        return;
                    }
                } catch (final Exception e) {
                }
                musicPlayer.play();
            }
        }

        @Override
        public final void onError() {
            AppLog.log("RemindDismissService, musicPlayerCallback, onError.");
            // Falls back to vibration, which vibratePhone performs only when the remind asks for
            // it.
            vibratePhone();
        }
    };

    @Override
    public final IBinder onBind(final Intent intent) {
        // The service is only started, never bound, so binding returns no interface.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        AppLog.log("RemindDismissService, onCreate.");

        running = true;

        vibrateController = new VibrateController();

        volumeController = new VolumeController();
        volumeController.callback = volumeCallback;

        powerKeyListener = new PowerKeyListener();
        powerKeyListener.callback = powerKeyCallback;
        final IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        // Registration goes through the application context, the same context used to unregister
        // in onDestroy. The registered flag lets onDestroy skip unregistering a receiver that was
        // never added.
        AlarmClockApplication.getInstance().registerReceiver(powerKeyListener.receiver, filter);
        powerKeyListener.registered = true;

        volumeKeyListener = new VolumeKeyListener();
        volumeKeyListener.callback = volumeKeyCallback;

        // The callback and volume are set on the instance returned by getInstance.
        audioPlayer = AudioPlayer.getInstance();
        // Both players start at zero volume, and only volumeCallback raises them during the
        // fade-in.
        audioPlayer.setVolume(0.0f);
        audioPlayer.callback = audioCallback;

        musicPlayer = new MusicPlayer();
        musicPlayer.setVolume(0.0f);
        musicPlayer.callback = musicCallback;

        // Bound to the main looper, so the dismiss tasks run on the UI thread.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        AppLog.log("RemindDismissService, onDestroy.");

        running = false;

        // Every member is null-checked and then set to null. Callbacks that arrive after destroy
        // then find no player and do nothing.
        if (vibrateController != null) {
            final Vibrator vibrator = vibrateController.vibrator;
            if (vibrator != null) {
                vibrator.cancel();
            }
            vibrateController = null;
        }

        if (powerKeyListener != null) {
            try {
                if (powerKeyListener.registered) {
                    AlarmClockApplication.getInstance().unregisterReceiver(powerKeyListener.receiver);
                    powerKeyListener.registered = false;
                }
            } catch (final Exception e) {
            }
            powerKeyListener = null;
        }

        if (volumeKeyListener != null) {
            try {
                if (volumeKeyListener.registered) {
                    AlarmClockApplication.getInstance().unregisterReceiver(volumeKeyListener.receiver);
                    volumeKeyListener.registered = false;
                }
            } catch (final Exception e) {
            }
            volumeKeyListener = null;
        }

        if (volumeController != null) {
            final Timer timer = volumeController.timer;
            if (timer != null) {
                timer.cancel();
                volumeController.timer = null;
            }
            // restore the music stream volume changed for the fade-in
            if (volumeController.volumeChanged) {
                try {
                    volumeController.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volumeController.originalVolume, 0);
                } catch (final Exception e) {
                }
            }
            volumeController = null;
        }

        if (audioPlayer != null) {
            audioPlayer.stop();
            audioPlayer = null;
        }

        if (musicPlayer != null) {
            musicPlayer.stop();
            musicPlayer = null;
        }

        if (handler != null) {
            // Dropping pending messages keeps a scheduled auto-dismiss task from running after the
            // service is gone.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        // The lock may already have been released by its own timeout, so it is released only if
        // still held.
        if (wakeLock != null && wakeLock.isHeld()) wakeLock.release();
    }

    @Override
    public final int onStartCommand(final Intent intent, final int flags, final int startId) {
        AppLog.log("RemindDismissService, onStartCommand, intent : " + intent);

        // The wake lock is released at destroy, or by itself after ten minutes at most.
        try {
            // The previous lock is released first, so repeated starts never stack more than one
            // lock.
            if (wakeLock != null && wakeLock.isHeld()) wakeLock.release();
            wakeLock = ((PowerManager) this.getSystemService(Context.POWER_SERVICE))
                    .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, RemindDismissService.class.getName());
            wakeLock.acquire(600000);
        } catch (final Exception e) {
        }

        // A second start replaces any remind already playing, so earlier sound, vibration and
        // auto-dismiss timer are stopped first.
        if (vibrateController.vibrator != null) {
            vibrateController.vibrator.cancel();
        }
        audioPlayer.stop();
        musicPlayer.stop();
        handler.removeCallbacksAndMessages(null);

        if (intent != null) {
            // After a sticky restart the intent can be null, and the remind from the earlier start
            // is reused.
            remind = intent.getParcelableExtra("REMIND");
        }
        AppLog.log("RemindDismissService, onStartCommand, alarm : " + remind);
        if (remind != null) {
            final Calendar calendar = Calendar.getInstance();
            final int hour = calendar.get(Calendar.HOUR_OF_DAY);
            final int minute = calendar.get(Calendar.MINUTE);
            // Hour and minute, each passed through TimeUtil.formatNumber and joined by a colon,
            // give the time shown in the notices.
            final String currentTime = TimeUtil.formatNumber(hour) + ":" + TimeUtil.formatNumber(minute);

            final KeyguardManager km = (KeyguardManager) RemindDismissService.this.getSystemService(Context.KEYGUARD_SERVICE);
            // The lock-screen notice is shown only while the keyguard restricts input.
            if (km.inKeyguardRestrictedInputMode()) {
                LockScreenNotifier.show(remind, currentTime);
            }

            final RemindSaveEvent remindSaveEvent = new RemindSaveEvent(remind.id, remind.title, remind.describe);
            EventDispatcher.post(remindSaveEvent);

            final ReminderTracker reminderTracker = new ReminderTracker(15);
            reminderTracker.trackRemind(remind);

            // Every branch shows the system notification and schedules auto-dismiss after
            // ringDuration seconds. Types 1 and 3 use DismissTimerTask and type 2 and all others
            // use DismissTimerAction, each with a second argument of 0 or 1.
            switch (remind.notificationType) {
                case 1 :
                {
                    // For example, ringDuration 10 gives 10000 ms, while 0 or a negative value
                    // falls back to 3, which gives 3000 ms.
                    final int delay = (remind.ringDuration > 0 ? remind.ringDuration : 3);
                    NotificationUtil.showNotification(remind, currentTime);
                    handler.postDelayed(new DismissTimerTask(this, 0), delay * 1000);
                    break;
                }
                case 2 :
                {
                    if ((Object) this instanceof Activity) {
                        new WeakReference<>(this);
                    }
                    final EasyFloat.Builder builder = new EasyFloat.Builder(this);

                    final PopupConfig floatConfig = builder.config;
                    // The tag "notify" is the key stop() uses to find and remove this banner.
                    floatConfig.floatTag = "notify";
                    floatConfig.showPattern = ShowPattern.ALL_TIME;
                    // The banner is full width, as tall as its content, centred horizontally, not
                    // draggable and shown all the time.
                    floatConfig.widthMatch = true;
                    floatConfig.heightMatch = false;
                    floatConfig.gravity = Gravity.CENTER_HORIZONTAL;
                    floatConfig.offsetPair = new Pair<>(0, 0);
                    floatConfig.dragEnable = false;

                    // PopupDismissCallback fills the banner layout with this remind and the
                    // current time.
                    final PopupDismissCallback bannerFiller = new PopupDismissCallback(this, remind, currentTime);
                    floatConfig.layoutId = R.layout.popup_remind_notification;
                    floatConfig.invokeView = bannerFiller;

                    if (floatConfig.layoutId == null) {
                        builder.onCreateFailed("No layout exception. You need to set up the layout file.");
                    } else {
                        // Ordinal 0 needs no initialization. Ordinals 1 and 2 need EasyFloat
                        // initialized. Ordinal 3 needs it only when filterSet is non-empty.
                        final int ordinal = floatConfig.showPattern.ordinal();
                        // non-zero when the float library is not initialized for this show pattern
                        int uninitialized;
                        if (ordinal != 0) {
                            if (ordinal != 1 && ordinal != 2) {
                                if (ordinal != 3) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                if (builder.config.filterSet.isEmpty() || EasyFloat.initialized) {
                                    uninitialized = 0;
                                } else {
                                    uninitialized = 1;
                                }
                            } else if (EasyFloat.initialized) {
                                uninitialized = 0;
                            } else {
                                uninitialized = 1;
                            }
                        } else {
                            uninitialized = 0;
                        }
                        // Once initialization passes there are three outcomes. An activity float
                        // is added into the activity's content view. An app float is created when
                        // overlay permission is granted. Otherwise permission is requested through
                        // a fragment, which needs an activity context.
                        if (uninitialized != 0) {
                            builder.onCreateFailed("Uninitialized exception. You need to initialize in the application.");
                        } else if (builder.config.showPattern == ShowPattern.CURRENT_ACTIVITY) {
                            final Context builderContext = builder.context;
                            if (builderContext instanceof Activity) {
                                final Activity activity = (Activity) builderContext;
                                final Window window = activity.getWindow();
                                final View view = window.getDecorView().findViewById(android.R.id.content);
                                final ViewGroup group = (FrameLayout) view;
                                final PopupConfig config = builder.config;
                                final FloatingView floatingView = new FloatingView(activity, null);
                                String tag = config.floatTag;
                                if (tag == null) {
                                    final ComponentName componentName = activity.getComponentName();
                                    tag = componentName.getClassName();
                                }
                                floatingView.setTag(tag);
                                final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(config.widthMatch ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                                        !config.heightMatch ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT);
                                // Gravity applies only when no explicit location was set, that is,
                                // when locationPair equals (0, 0).
                                if (Objects.equals(config.locationPair, new Pair<>(0, 0))) {
                                    params.gravity = config.gravity;
                                }
                                floatingView.setLayoutParams(params);
                                floatingView.setFloatConfig(config);
                                group.addView(floatingView);
                                // The config keeps the created view as its layoutView.
                                config.layoutView = floatingView;
                            } else {
                                builder.onCreateFailed("Context exception. Activity float need to pass in a activity context.");
                            }
                        } else if (ActivityUtils.checkFloatPermission(builder.context)) {
                            builder.createAppFloat();
                        } else {
                            final Context builderContext = builder.context;
                            if (builderContext instanceof Activity) {
                                final Activity activity = (Activity) builderContext;
                                // The builder is parked in a static field so the permission
                                // fragment can finish creating the float once permission is
                                // resolved.
                                PermissionFragment.pendingBuilder = builder;
                                activity.getFragmentManager().beginTransaction()
                                        .add(new PermissionFragment(), activity.getLocalClassName())
                                        .commitAllowingStateLoss();
                            } else {
                                builder.onCreateFailed("Context exception. Request Permission need to pass in a activity context.");
                            }
                        }
                    }

                    // Notification and auto-dismiss run whether or not the banner could be
                    // created.
                    final int delay = (remind.ringDuration > 0 ? remind.ringDuration : 3);
                    NotificationUtil.showNotification(remind, currentTime);
                    handler.postDelayed(new DismissTimerAction(this, 0), delay * 1000);
                    break;
                }
                case 3 :
                {
                    final int delay = (remind.ringDuration > 0 ? remind.ringDuration : 3);
                    NotificationUtil.showNotification(remind, currentTime);
                    handler.postDelayed(new DismissTimerTask(this, 1), delay * 1000);
                    break;
                }
                default :
                {
                    final int delay = (remind.ringDuration > 0 ? remind.ringDuration : 3);
                    NotificationUtil.showNotification(remind, currentTime);
                    handler.postDelayed(new DismissTimerAction(this, 1), delay * 1000);
                    break;
                }
            }

            // A ringState of 1 plays sound. A non-zero soundType with a path plays that file, and
            // anything else plays the built-in sound for soundId. A negative volume defaults to 45
            // for a file and 75 for a built-in sound, so a file remind with volume -1 fades to 45.
            if (remind.ringState == 1) {
                int volume = remind.volume;
                AppLog.log("RemindDismissService, playSound, soundVolume : " + volume);
                if (remind.soundType != 0 && remind.soundPath != null) {
                    volume = (volume < 0 ? 45 : volume);
                    final File soundFile = new File(remind.soundPath);
                    AppLog.log("RemindDismissService, playSound, soundFile.exists() : " + soundFile.exists());
                    // When the file is missing no sound plays, and vibration is tried instead.
                    if (soundFile.exists()) {
                        try {
                            musicPlayer.path = remind.soundPath;
                            musicPlayer.play();
                            // Volume is forced back to zero after play() so that the sound starts
                            // silent and rises only through the fade-in.
                            musicPlayer.setVolume(0.0f);
                        } catch (final Exception e) {
                            AppLog.log("RemindDismissService, playSound, musicPlayer, e : " + e.getMessage());
                            vibratePhone();
                        }
                    } else {
                        vibratePhone();
                    }
                } else {
                    volume = volume < 0 ? 75 : volume;
                    try {
                        audioPlayer.source = AppUtils.getSoundResource(remind.soundId);
                        audioPlayer.play();
                        audioPlayer.setVolume(0.0f);
                    } catch (final Exception e) {
                        AppLog.log("RemindDismissService, playSound, audioPlayer, e : " + e.getMessage());
                        vibratePhone();
                    }
                }
                AppLog.log("RemindDismissService, playSound, soundVolume : " + volume);
                volumeController.fadeIn(volume);

                AppLog.log("RemindDismissService, playSound, DismissUtils.isWiredHeadsetOn() : " + DismissUtils.isWiredHeadsetOn());
                // With a wired headset on, vibration is added on top of the sound.
                if (DismissUtils.isWiredHeadsetOn()) {
                    vibratePhone();
                }
            }

            // Vibration here is independent of whether any sound was played.
            if (remind.vibrate == 1) {
                vibratePhone();
            }

            // A one-shot remind is disabled and saved once its last time has fired.
            if (!remind.isRepeat() && remind.nextTimeAfter(System.currentTimeMillis()) == 0) {
                // opened is set to 0 and saved through RemindRepository. The same save event is
                // then posted again so listeners see the changed remind.
                remind.opened = 0;
                RemindRepository.update(remind);

                final RemindSaveEvent remindSaveEvent2 = new RemindSaveEvent(remind.id, remind.title, remind.describe);
                EventDispatcher.post(remindSaveEvent2);
            }
        } else {
            vibratePhone();
        }

        // Registering one second after start means volume broadcasts from that first second never
        // reach the listener. If onDestroy has already nulled the listener, registration is
        // skipped.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                if (volumeKeyListener != null) {
                    final IntentFilter filter = new IntentFilter();
                    filter.addAction("android.media.VOLUME_CHANGED_ACTION");
                    AlarmClockApplication.getInstance().registerReceiver(volumeKeyListener.receiver, filter);
                    volumeKeyListener.registered = true;
                }
            }
        }, 1000L);

        final ReminderTracker reminderTracker = new ReminderTracker(15);
        reminderTracker.trackService();

        // With START_STICKY, the system may recreate a killed service and call onStartCommand with
        // a null intent, which is handled above.
        return START_STICKY;
    }

    /**
     * Vibrates only when a remind is set with vibrate equal to 1 and the controller still exists.
     * The pattern {0, 1000, 1000} repeats from index 1, so the phone vibrates for 1 s and pauses
     * for 1 s until cancelled. Alarm usage is set on the audio attributes.
     */
    public final void vibratePhone() {
        AppLog.log("RemindDismissService, vibratePhone.");
        if (remind != null && remind.vibrate == 1) {
            if (vibrateController != null) {
                ((Vibrator) AlarmClockApplication.getInstance().getSystemService(VIBRATOR_SERVICE))
                        .vibrate(new long[]{0L, 1000L, 1000L}, 1,
                        new AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .setUsage(AudioAttributes.USAGE_ALARM)
                                .build());
            }
        }
    }

    /**
     * Static so that callbacks and other screens can dismiss without holding the service. The
     * "notify" banner is removed first, but not while its config reports an animation in progress.
     * Then the service is stopped and the current activity, if any, is finished.
     */
    public static void stop(final Context context) {
        AppLog.log("RemindDismissService, stop.");

        final PopupHolder popupHolder = PopupManager.windows.get("notify");
        if (popupHolder != null) {
            final ParentFrameLayout frameLayout = popupHolder.frameLayout;
            if (frameLayout != null) {
                final PopupConfig config = popupHolder.config;
                if (!config.isAnim) {
                    final WindowManager.LayoutParams params = popupHolder.params;
                    final WindowManager windowManager = popupHolder.windowManager;
                    final FloatAnimator floatAnimator = config.floatAnimator;
                    Animator animator = null;
                    if (floatAnimator != null) {
                        // An exit animator, when the banner's animator supplies one, delays
                        // removal. PopupAnimatorListener handles the holder once the animation
                        // runs, and without an animator the holder is removed at once.
                        animator = floatAnimator.exitAnim(frameLayout, params, windowManager, config.sidePattern);
                    }
                    if (animator == null) {
                        popupHolder.remove();
                    }
                    else {
                        // During the exit animation the window takes no focus, lets touches
                        // outside it pass through and may move past the screen edges.
                        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
                        animator.addListener(new zb.PopupAnimatorListener(popupHolder));
                        animator.start();
                    }
                }
            }
        }

        context.stopService(new Intent(context, RemindDismissService.class));
        // The current activity is held weakly, so a missing or cleared reference simply skips
        // finishing it.
        final Reference reference = (WeakReference) CurrentScreen.get().activityRef;
        if (reference != null) {
            final Activity currentActivity = (Activity) reference.get();
            if (currentActivity != null) {
                currentActivity.finish();
            }
        }
    }
}
