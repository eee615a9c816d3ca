// Stand-in for the tracker SDK's DeviceParamsProvider.
package tracker;

public final class DeviceParamsProvider {

    public interface CacheHandler {

        String loadDeviceId(String deviceId, String fallback);
    }

    public static String sDeviceId;

    public CacheHandler cacheHandler;
}
