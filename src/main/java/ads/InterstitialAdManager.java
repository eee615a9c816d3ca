/*
 * Tracks an interstitial ad through a queue of ids. preloadIds is a working copy of allIds, and
 * preloadNext takes the next id and arms an InterstitialPreloadRunnable for the load timeout.
 * Closing the shown ad, or failing to show it, resets the flags, drops the ad and refills the
 * queue. The load callback stores an ad and attaches fullScreenCallback to it. loadCompleted tells
 * the timeout runnable that a callback came, and skipRetry tells a late callback that the timeout
 * has already moved on.
 */
package ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.vt.lib.adcenter.AdCenter;
import com.vt.lib.adcenter.utils.AdConstants;

import util.ActivityUtils;

import dh.AdReporter;

import java.util.ArrayList;

public final class InterstitialAdManager {
    public static InterstitialAdManager instance;
    /**
     * Every id, in the order they are tried; preloadIds is refilled from this list at the start of
     * each cycle.
     */
    public ArrayList<String> allIds = new ArrayList<>();
    /**
     * Ids still left to try in the current cycle; preloadNext removes them from the front.
     */
    public ArrayList<String> preloadIds = new ArrayList<>();
    public String currentAdId;
    public InterstitialAd interstitialAd;

    // 加载标记
    public boolean showOnLoad = false;
    public boolean loading = false;
    public boolean shown = false;
    /**
     * Set when the timeout has already moved on. The next load or failure callback then only
     * clears it instead of finishing the cycle: a late ad is stored but not shown, and a late
     * failure does not advance the queue.
     */
    public boolean skipRetry = false;
    /**
     * Set by either load callback and checked by the timeout runnable, which then returns early;
     * nothing in this class sets it back to false.
     */
    public boolean loadCompleted = false;

    public FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        // 广告关闭
        @Override
        public void onAdDismissedFullScreenContent() {
            Log.i("InterstitialAd", "onAdDismissedFullScreenContent.");
            shown = false;
            showOnLoad = false;
            loading = false;
            // 置空
            interstitialAd = null;
            // 下一个广告
            ActivityUtils.logDebug();
            if (!loading) {
                ActivityUtils.logDebug();
                // Both guards always pass after the resets just above, so each dismissal restarts
                // a full cycle from the first id in allIds.
                if (interstitialAd == null) {
                    loading = true;
                    preloadIds.clear();
                    preloadIds.addAll(allIds);
                    preloadNext();
                }
            }
        }

        // 失败
        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            Log.i("InterstitialAd", "onAdFailedToLoad, adError = " + adError.getMessage());
            // A failed show is handled as a dismissal, so the same reset and queue refill follow.
            onAdDismissedFullScreenContent();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            Log.i("InterstitialAd", "onAdFailedToLoad.");
            shown = true;
            showOnLoad = false;
        }
    };

    public void preloadNext() {
        ActivityUtils.logDebug();
        // An empty queue makes this call do nothing, so once every id has been tried the cycle
        // stops until the next dismissal refills it.
        if (!preloadIds.isEmpty()) {
            try {
                currentAdId = preloadIds.remove(0);
                // Cleared for each new id, so only a timeout on this id can set it again.
                skipRetry = false;
                // Armed before any result arrives, so the queue can still advance if no callback
                // comes within AdConstants.LOAD_TIMEOUT_MILLIS.
                new Handler(Looper.getMainLooper()).postDelayed(new InterstitialPreloadRunnable(this),
                        AdConstants.LOAD_TIMEOUT_MILLIS);
                ActivityUtils.logDebug();
                // no ad request is made here; the failure is swallowed below
                throw new NullPointerException();
            } catch (Exception ignore) {
            }
        }
    }

    private InterstitialAdLoadCallback interstitialAdLoadCallback = new InterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            Log.i("InterstitialAd", "onAdLoaded, interstitialAd = " + interstitialAd);
            InterstitialAdManager.this.interstitialAd = interstitialAd;
            interstitialAd.setFullScreenContentCallback(fullScreenCallback);
            // 标记加载结束
            ActivityUtils.logDebug();
            loadCompleted = true;
            // 重试时close
            if (skipRetry) {
                skipRetry = false;
                return;
            }
            loading = false;
            // 正常的结束逻辑
            // 展示广告
            ActivityUtils.logDebug();
            if (showOnLoad) {
                ActivityUtils.logDebug();
                ActivityUtils.logDebug();
                if (!shown && interstitialAd != null) {
                    shown = true;
                    AdReporter.getInstance();
                    int passTime = (int) (System.currentTimeMillis() / 1000);
                    ActivityUtils.logDebug();
                    if (AdCenter.getInstance().interstitialExpireSeconds >= passTime) {
                        throw new NullPointerException();
                    }
                }
            }
        }


        // 加载失败，进行重试
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // 如果已经为预加载序列
            if (preloadIds.isEmpty()) {
                // For example, with allIds [A, B], a dismissal sets the queue to [A, B] and
                // preloadNext takes A. A failure for A calls preloadNext, which takes B. A failure
                // for B finds the queue empty, so only then does loading become false.
                loading = false;
            }
            Log.i("InterstitialAd", "onAdFailedToLoad, loadAdError = " + loadAdError);
            Log.i("InterstitialAd", "onAdFailedToLoad, preloadIdList.isEmpty() = " + preloadIds.isEmpty());
            Log.i("InterstitialAd", "onAdFailedToLoad, isLoadingAd = " + loading);
            // 标记加载结束
            ActivityUtils.logDebug();
            loadCompleted = true;

            // 重试时close
            if (skipRetry) {
                skipRetry = false;
            } else {
                // 如果还有预加载序列
                preloadNext();
                AdReporter.getInstance();
            }
        }
    };
}
