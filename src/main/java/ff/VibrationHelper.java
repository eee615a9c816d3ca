/*
 * Cancels vibration through the application's vibrator service.
 */
package ff;

import android.content.Context;
import android.os.Vibrator;

import com.allevia.clock.todo.AlarmClockApplication;

public class VibrationHelper {

    /** Stops the phone's vibration. */
    public static void stop() {
        Vibrator vibrator = (Vibrator) AlarmClockApplication.getInstance().getSystemService(Context.VIBRATOR_SERVICE);
        // The service lookup can return null, and then nothing is cancelled.
        if (vibrator != null) {
            vibrator.cancel();
        }
    }
}
