package permission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.allevia.clock.todo.AlarmClockApplication;

/**
 * Runtime permissions asked from a permission page: granted when any of the group is held; after a
 * refusal the system no longer asks about, the app's settings page is opened instead.
 */
final class RuntimePermissions {

    static boolean isGranted(String[] permissions) {
        for (String permission : permissions) {
            // Any one granted permission is enough; an empty array gives false.
            if (ContextCompat.checkSelfPermission(AlarmClockApplication.getInstance(), permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    static void onResult(Activity activity, String[] permissions, int[] grantResults) {
        // A single grant in the group ends here without further action.
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        // No rationale after a refusal means the system will not ask again, so only settings
        // remain; only the first permission is looked at. An interrupted request comes back with
        // empty arrays and opens nothing.
        if (permissions.length > 0 && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0])) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
        }
    }
}
