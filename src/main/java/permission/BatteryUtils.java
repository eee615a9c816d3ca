package permission;

import android.app.Activity;

import permissioncheck.BatteryPermissionUtil;

/**
 * The battery-optimisation permission check and request under the permission pages' names.
 */
public class BatteryUtils extends BatteryPermissionUtil {

    public static void requestPermission(Activity activity) {
        // Opens the system request; the result arrives with 10002.
        request(activity);
    }
}
