// Stand-in for ExoPlayer's Util, under a second name the code uses: the device's SDK level.
package media;

import platform.PlatformInfo;

public final class DeviceInfo extends PlatformInfo {
}
