/*
 * One shared player. play stops any current sound, builds a fresh MediaPlayer for source and
 * starts it, and callback is told of start, completion and errors. The volume is kept across
 * plays, and stop releases the player.
 */
package jc;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;

import com.allevia.clock.todo.AlarmClockApplication;

/** Plays a built-in sound on the alarm stream. */
public class AudioPlayer {

    public interface Callback {
        void onStart();

        void onComplete();

        void onError();
    }

    private static AudioPlayer instance;

    public Callback callback;
    public Uri source;
    public MediaPlayer mediaPlayer;
    /**
     * Volume for both channels, on MediaPlayer's 0 to 1 scale; it is kept so the next play starts
     * at the last value set.
     */
    private float volume = 1.0f;

    public static synchronized AudioPlayer getInstance() {
        if (instance == null) {
            instance = new AudioPlayer();
        }
        return instance;
    }

    public void play() {
        // The previous player is released first, so this instance never runs two at once.
        stop();
        try {
            MediaPlayer player = new MediaPlayer();
            player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build());
            player.setDataSource(AlarmClockApplication.getInstance(), source);
            player.setOnCompletionListener(mp -> {
                if (callback != null) {
                    callback.onComplete();
                }
            });
            player.setOnErrorListener((mp, what, extra) -> {
                if (callback != null) {
                    callback.onError();
                }
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            });
            player.prepare();
            player.setVolume(volume, volume);
            player.start();
            // The player is stored only after start succeeds; if any step throws, the new player
            // is not kept and the callback gets onError.
            mediaPlayer = player;
            if (callback != null) {
                callback.onStart();
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onError();
            }
        }
    }

    public void replay() {
        play();
    }

    public void setVolume(float volume) {
        this.volume = volume;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            try {
                // stop can throw in some player states; the exception is swallowed so that release
                // still runs.
                mediaPlayer.stop();
            } catch (Exception e) {
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
