/*
 * Holds the system vibrator, fetched once when the controller is created; it may be null.
 */
package jc;

import android.content.Context;
import android.os.Vibrator;

import com.allevia.clock.todo.AlarmClockApplication;

public class VibrateController {

    public Vibrator vibrator = (Vibrator) AlarmClockApplication.getInstance().getSystemService(Context.VIBRATOR_SERVICE);
}
