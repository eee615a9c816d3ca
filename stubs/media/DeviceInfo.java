// Stand-in for ExoPlayer's Util: the device's SDK level.
package media;

import platform.PlatformInfo;

public final class DeviceInfo extends PlatformInfo {
}
