// Stand-in for ExoPlayer's Util: the device's SDK level.
package platform;

import android.os.Build;

public class PlatformInfo {

    public static final int sdkInt = Build.VERSION.SDK_INT;
}
