/*
 * Builds a banner AdView for the holder's activity and makes it the only child of the given
 * container. It sizes the view and keeps it hidden until an ad loads, then arms the timed retry
 * and requests an ad. On load the view is made visible and the holder's listener is told. On
 * failure, or if the request throws, AdCenter shows a backup banner in the same container with
 * that listener. Either outcome sets adLoaded and clears isLoading, so the pending
 * BannerRetryRunnable does nothing.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.vt.lib.adcenter.AdCenter;

import util.ActivityUtils;

public final class BannerLoadRunnable implements Runnable {
    public final Activity activity;
    public final BannerAdHolder holder;
    public final LinearLayout container;

    public BannerLoadRunnable(BannerAdHolder holder, LinearLayout container) {
        this.activity = holder.activity;
        this.holder = holder;
        this.container = container;
    }

    @Override
    public void run() {
        ActivityUtils.logDebug();
        // Without the holder's activity there is nothing to build the ad view with.
        if (activity == null) {
            return;
        }
        holder.adView = new AdView(activity);
        holder.adView.setAdUnitId(null);
        holder.adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                if (container == null) {
                    return;
                }
                AdCenter.getInstance().showBackupBanner(null, container, holder.adListener);
                ActivityUtils.logDebug();
                holder.adLoaded = true;
                if (holder.isLoading) {
                    holder.isLoading = false;
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                ActivityUtils.logDebug();
                // Exceptions from the view or the listener are swallowed. If one is thrown before
                // adLoaded is set, the flag stays false and the timed retry still shows the backup
                // banner.
                try {
                    if (holder.adView != null) {
                        holder.adView.setVisibility(View.VISIBLE);
                    }
                    if (holder.adListener != null) {
                        holder.adListener.onAdLoaded();
                    }
                    holder.adLoaded = true;
                    if (holder.isLoading) {
                        holder.isLoading = false;
                    }
                } catch (Exception ignore) {
                }
            }
        });
        // Clearing the container first leaves the new ad view as its only child.
        container.removeAllViews();
        container.addView(holder.adView);
        //计算合适的broad宽度
        AdSize adSize = BannerAdHolder.computeAdSize(holder);
        holder.adView.setAdSize(adSize);
        // The view stays hidden until onAdLoaded, so an empty or failed banner takes no room in
        // the layout.
        holder.adView.setVisibility(View.GONE);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The retry is armed before loadAd, so it runs even if neither callback arrives.
        BannerAdHolder.scheduleRefresh(holder);
        if (adRequest == null) {
            ActivityUtils.logDebug();
            holder.adLoaded = true;
            AdCenter.getInstance().showBackupBanner(null, container, holder.adListener);
            return;
        }

        try {
            holder.adView.loadAd(adRequest);
        } catch (Exception e) {
            ActivityUtils.logDebug();
            holder.adLoaded = true;
            AdCenter.getInstance().showBackupBanner(null, container, holder.adListener);
        }
    }
}
