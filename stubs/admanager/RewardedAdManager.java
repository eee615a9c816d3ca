// Stand-in for the rewarded-ad service's ad loader: every load ends without an ad.
package admanager;

import com.allevia.clock.todo.ads.AdRewardedType;

import util.AppLog;

/**
 * Loads rewarded ads ahead of their use. No ad network is reachable, so every load ends without
 * an ad.
 */
public class RewardedAdManager {

    private static RewardedAdManager instance;

    public static synchronized RewardedAdManager getInstance() {
        if (instance == null) {
            instance = new RewardedAdManager();
        }
        return instance;
    }

    public void preload(AdRewardedType type) {
        AppLog.log("RewardedAdManager  preload  " + type + ": no ad filled");
    }

    /** The reward of a placement the user has reached: with no ad shown there is none to give. */
    public void handleReward(AdRewardedType type) {
        AppLog.log("RewardedAdManager  handleReward  " + type + ": no ad shown");
    }
}
