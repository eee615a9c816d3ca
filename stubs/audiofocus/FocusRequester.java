// Stand-in for PlaylistCore's audio focus request.
package audiofocus;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

public class FocusRequester {

    public final AudioManager audioManager;

    /** The AudioFocusRequest of the last request on API 26 and later. */
    public Object focusRequest;

    public FocusRequester(Context context) {
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /** Asks for lasting focus for music; returns AudioManager's answer. */
    public int request(AudioManager.OnAudioFocusChangeListener listener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioFocusRequest request = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setOnAudioFocusChangeListener(listener)
                    .build();
            focusRequest = request;
            return audioManager.requestAudioFocus(request);
        }
        return audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }
}
