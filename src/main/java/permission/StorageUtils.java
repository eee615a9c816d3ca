/*
 * Storage permission helper: a check, a request under code 10012, and result handling for that
 * code only.
 */
package permission;

import android.app.Activity;
import android.os.Build;

import androidx.core.app.ActivityCompat;

/**
 * The storage permission of the permission pages.
 */
public class StorageUtils {

    public static final int REQUEST_CODE = 10012;

    /**
     * Chosen once when the class loads: API 33 and above ask for READ_MEDIA_AUDIO, and older
     * versions ask for READ_EXTERNAL_STORAGE.
     */
    public static final String[] PERMISSIONS = Build.VERSION.SDK_INT >= 33 ? new String[]{"android.permission.READ_MEDIA_AUDIO"} : new String[]{"android.permission.READ_EXTERNAL_STORAGE"};

    public static boolean isGranted() {
        return RuntimePermissions.isGranted(PERMISSIONS);
    }

    public static void requestPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // Results for any other request code are ignored, so an activity can forward every
        // permission result here.
        if (requestCode == REQUEST_CODE) {
            RuntimePermissions.onResult(activity, permissions, grantResults);
        }
    }
}
