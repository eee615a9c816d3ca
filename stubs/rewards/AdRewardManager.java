// Stand-in for the rewarded-ad service's reward manager: no rewarded ad is ever ready, so none is due.
package rewards;

import androidx.fragment.app.FragmentActivity;

import com.allevia.clock.todo.ads.AdRewardedType;

import util.AppLog;

/**
 * Rewarded ads around setting a clock or a reminder. No ad network is reachable, so no ad is ever
 * ready: none is due and the caller goes on without one.
 */
public class AdRewardManager {

    public interface RewardCallback {
        void onRewardClosed();
    }

    private static AdRewardManager instance;

    /** Told when the ad shown last is closed. */
    public RewardCallback callback;

    public static synchronized AdRewardManager getInstance() {
        if (instance == null) {
            instance = new AdRewardManager();
        }
        return instance;
    }

    public boolean shouldShowAd(AdRewardedType type) {
        return false;
    }

    /** Asks for an ad; none comes, so the ad counts as closed at once. */
    public void showAd(FragmentActivity activity, AdRewardedType type) {
        AppLog.log("AdRewardManager showAd " + type + ": no ad filled");
        if (callback != null) {
            callback.onRewardClosed();
        }
    }

    public void skipAd(AdRewardedType type) {
        AppLog.log("AdRewardManager skipAd " + type);
    }
}
