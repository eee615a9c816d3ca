/*
 * Checks and requests the permission to draw over other apps, using the system overlay settings
 * page under code 10003.
 */
package permissioncheck;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.allevia.clock.todo.AlarmClockApplication;

public class OverlayPermissionUtil {

    public static final int REQUEST_CODE = 10003;

    public static boolean isGranted() {
        return Settings.canDrawOverlays(AlarmClockApplication.getInstance());
    }

    /**
     * Instance form of isGranted, for callers that need an object.
     */
    public boolean hasPermission() {
        return isGranted();
    }

    public static void request(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Another name for request; both open the same settings page.
     */
    public static void requestPermission(Activity activity) {
        request(activity);
    }
}
