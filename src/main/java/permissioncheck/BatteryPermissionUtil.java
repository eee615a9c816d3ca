/*
 * Checks whether the app is exempt from battery optimisation and opens the system request for that
 * exemption under code 10002.
 */
package permissioncheck;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;

import com.allevia.clock.todo.AlarmClockApplication;

public class BatteryPermissionUtil {

    public static final int REQUEST_CODE = 10002;

    public static boolean isGranted() {
        Context context = AlarmClockApplication.getInstance();
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // This is the platform's exemption state for this package, so it is read fresh on every
        // call.
        return powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    public static void request(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + activity.getPackageName()));
        // The answer comes back through onActivityResult with code 10002; isGranted has to be
        // called again there to learn what the user chose.
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
