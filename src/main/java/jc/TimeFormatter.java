/*
 * Helpers for the current time as text and for the ringer state.
 */
package jc;

import android.content.Context;
import android.media.AudioManager;
import android.text.format.DateFormat;

import com.allevia.clock.todo.AlarmClockApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeFormatter {

    public static String format() {
        Context context = AlarmClockApplication.getInstance();
        // A 12-hour setting gives hh:mm with no AM/PM marker, so 14:05 shows as 02:05; a null
        // context falls back to HH:mm.
        String pattern = context != null && !DateFormat.is24HourFormat(context) ? "hh:mm" : "HH:mm";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    public static boolean isSilent() {
        AudioManager audioManager = (AudioManager) AlarmClockApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        // Vibrate and silent modes both count as silent.
        return audioManager != null && audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL;
    }
}
