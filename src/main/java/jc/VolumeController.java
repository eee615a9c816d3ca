package jc;

import android.content.Context;
import android.media.AudioManager;

import com.allevia.clock.todo.AlarmClockApplication;

import java.util.Timer;
import java.util.TimerTask;

/** Raises the player volume step by step up to a percentage of full volume. */
public class VolumeController {

    public interface Callback {
        void onFadeIn(float volume);
    }

    private static final int STEPS = 10;

    public Callback callback;
    public Timer timer;
    public boolean volumeChanged;
    public AudioManager audioManager = (AudioManager) AlarmClockApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
    public int originalVolume;

    /** Fades in over ten seconds to percent (0-100) of the full volume. */
    public void fadeIn(int percent) {
        // Percent is clamped to 0..100. For example, 150 gives 1.0 and 40 gives 0.4.
        final float target = Math.max(0, Math.min(100, percent)) / 100f;
        // A running fade is cancelled first, so an older fade stops reporting volumes.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // The first run is immediate, then one per second. With target 0.4 the callback gets 0.04,
        // 0.08, … up to 0.4 on the tenth run.
        timer.schedule(new TimerTask() {
            int step;

            @Override
            public void run() {
                step++;
                if (callback != null) {
                    callback.onFadeIn(target * step / STEPS);
                }
                if (step >= STEPS) {
                    // This cancels only this task. The Timer itself is cancelled by the next
                    // fadeIn.
                    cancel();
                }
            }
        }, 0L, 1000L);
    }
}
