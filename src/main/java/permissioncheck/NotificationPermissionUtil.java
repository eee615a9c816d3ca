/*
 * Checks whether the app may post notifications and asks for it, with request code 10004 on both
 * paths.
 */
package permissioncheck;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.allevia.clock.todo.AlarmClockApplication;

public class NotificationPermissionUtil {

    public static final int REQUEST_CODE = 10004;

    public static boolean isGranted() {
        // Reports the app-level notification switch, which is off whether the permission was
        // refused or notifications were turned off by hand.
        return NotificationManagerCompat.from(AlarmClockApplication.getInstance()).areNotificationsEnabled();
    }

    public static void request(Activity activity) {
        // From API 33 the runtime permission dialog answers through onRequestPermissionsResult;
        // below that, the settings page answers through onActivityResult, both with code 10004.
        if (Build.VERSION.SDK_INT >= 33) {
            activity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, REQUEST_CODE);
        } else {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
