package s7;

import android.media.RingtoneManager;
import android.net.Uri;

public class AppUtils {

    /** The sound for a built-in ringtone id; the device's alarm sound until built-in sounds ship. */
    public static Uri getSoundResource(int soundId) {
        return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
    }
}
