package jc;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

/** Plays a sound file from a path. */
public class MusicPlayer {

    public interface Callback {
        void onStart();

        void onComplete();

        void onError();
    }

    public Callback callback;
    public String path;
    public MediaPlayer mediaPlayer;
    private float volume = 1.0f;

    public void play() {
        stop();
        try {
            MediaPlayer player = new MediaPlayer();
            player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build());
            player.setDataSource(path);
            player.setOnCompletionListener(mp -> {
                if (callback != null) {
                    callback.onComplete();
                }
            });
            player.setOnErrorListener((mp, what, extra) -> {
                if (callback != null) {
                    callback.onError();
                }
                return true;
            });
            player.prepare();
            player.setVolume(volume, volume);
            player.start();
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

    public void setVolume(float volume) {
        this.volume = volume;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (Exception e) {
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
