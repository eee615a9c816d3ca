/*
 * Builds a banner AdView for the holder's activity without putting it in any container, sizes it
 * with BannerAdHolder.computeAdSize, arms the timed retry and requests an ad. The load and failure
 * callbacks both set adLoaded and clear isLoading, so the pending BannerRetryRunnable then does
 * nothing. A failure also asks AdCenter for a backup banner.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.vt.lib.adcenter.AdCenter;

import util.ActivityUtils;

public final class BannerLoadFallback implements Runnable {
    public final Activity activity;
    public final BannerAdHolder holder;

    public BannerLoadFallback(BannerAdHolder holder) {
        this.activity = holder.activity;
        this.holder = holder;
    }

    @Override
    public void run() {
        ActivityUtils.logDebug();
        // Without the holder's activity there is nothing to build the ad view with.
        if (activity == null) {
            return;
        }
        // Replaces any earlier ad view on the shared holder, and both callbacks below write to
        // that same holder.
        holder.adView = new AdView(activity);
        holder.adView.setAdUnitId(null);
        holder.adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                AdCenter.getInstance().showBackupBanner(null, null, null);
                ActivityUtils.logDebug();
                // A failure still counts as settled, because adLoaded keeps the retry from also
                // showing a backup banner.
                holder.adLoaded = true;
                if (holder.isLoading) {
                    holder.isLoading = false;
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                ActivityUtils.logDebug();
                holder.adLoaded = true;
                if (holder.isLoading) {
                    holder.isLoading = false;
                }
            }
        });
        // 计算合适的广告宽度
        AdSize adSize = BannerAdHolder.computeAdSize(holder);
        // Without a size the view stays unsized, and neither the retry nor the request is started.
        if (activity == null || adSize == null) {
            return;
        }
        holder.adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The retry is armed before loadAd, so it still runs if no callback ever arrives.
        BannerAdHolder.scheduleRefresh(holder);
        if (adRequest == null) {
            ActivityUtils.logDebug();
            holder.adLoaded = true;
            AdCenter.getInstance().showBackupBanner(null, holder.container, null);
            return;
        }

        // If loadAd throws, adLoaded is set so the retry stays idle, and the backup banner goes
        // into the holder's container at once.
        try {
            holder.adView.loadAd(adRequest);
        } catch (Exception e) {
            ActivityUtils.logDebug();
            holder.adLoaded = true;
            AdCenter.getInstance().showBackupBanner(null, holder.container, null);
        }
    }
}
