package permission;

import android.app.Activity;

import permissioncheck.NotificationPermissionUtil;

/**
 * The notification permission check and request under the permission pages' names.
 */
public class NotificationUtils extends NotificationPermissionUtil {

    public static void requestPermission(Activity activity) {
        // A runtime request from API 33, the app's notification settings before; both use 10004.
        request(activity);
    }
}
