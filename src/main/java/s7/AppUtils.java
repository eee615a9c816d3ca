package s7;

import android.content.ContentResolver;
import android.media.RingtoneManager;
import android.net.Uri;

import com.allevia.clock.todo.AlarmClockApplication;

import ringtone.Ringtones;

public class AppUtils {

    /** The sound of a built-in ringtone id; the device's alarm sound for an id it does not know. */
    public static Uri getSoundResource(int soundId) {
        // Out-of-range indices, negatives included, fall back to the system default alarm sound.
        if (soundId < 0 || soundId >= Ringtones.SOUND_RES_IDS.length) {
            return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        }
        // Builds an android.resource URI from the package name and raw resource id, so a media
        // player can open the bundled sound.
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + AlarmClockApplication.getInstance().getPackageName()
                + "/" + Ringtones.SOUND_RES_IDS[soundId]);
    }
}
