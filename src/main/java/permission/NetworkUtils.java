/*
 * Location permission helper: a check, a request under code 10011, and result handling for that
 * code only.
 */
package permission;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * The location permission of the permission pages.
 */
public class NetworkUtils {

    public static final int REQUEST_CODE = 10011;

    /**
     * isGranted is true as soon as either the fine or the coarse permission is held.
     */
    public static final String[] PERMISSIONS = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    public static boolean isGranted() {
        return RuntimePermissions.isGranted(PERMISSIONS);
    }

    public static void requestPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // Results for other request codes are ignored, so an activity can pass all of its
        // permission results here.
        if (requestCode == REQUEST_CODE) {
            RuntimePermissions.onResult(activity, permissions, grantResults);
        }
    }
}
