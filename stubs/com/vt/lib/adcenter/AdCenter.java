// Stand-in for com.vt.lib.adcenter's AdCenter: the ad center, which never fills.
package com.vt.lib.adcenter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdCenter {

    private static final AdCenter instance = new AdCenter();

    /** How long a banner may load before the backup banner is asked for. */
    public long bannerTimeoutSeconds = 10;

    /** Until when (epoch seconds) a loaded interstitial may still be shown; none ever loads. */
    public long interstitialExpireSeconds;

    public interface BannerListener {
        void onAdLoaded();
    }

    public static AdCenter getInstance() {
        return instance;
    }

    /** The backup banner does not fill either: the container is emptied and hidden, the listener not called. */
    public void showBackupBanner(Context context, ViewGroup container, BannerListener listener) {
        if (container != null) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
    }

    /** Asks for the banner of a place into the container; none comes, so the container stays empty. */
    public void showAd(String placeId, ViewGroup container) {
    }
}
