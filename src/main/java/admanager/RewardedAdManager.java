package admanager;

import com.allevia.clock.todo.ads.AdRewardedType;

import java.util.HashMap;
import java.util.Map;

import util.AppLog;

/**
 * Loads rewarded ads ahead of their use. No ad network is reachable, so every load ends without an
 * ad and isLoaded stays false.
 */
public class RewardedAdManager {

    private static RewardedAdManager instance;

    private final Map<AdRewardedType, Boolean> loaded = new HashMap<>();

    public static synchronized RewardedAdManager getInstance() {
        if (instance == null) {
            instance = new RewardedAdManager();
        }
        return instance;
    }

    public void preload(AdRewardedType type) {
        AppLog.log("RewardedAdManager  preload  " + type + ": no fill");
        loaded.put(type, false);
    }

    public boolean isLoaded(AdRewardedType type) {
        return Boolean.TRUE.equals(loaded.get(type));
    }
}
