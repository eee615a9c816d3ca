/*
 * Runs after the banner timeout. If no load or failure callback has set adLoaded, it marks the
 * holder as loading and shows AdCenter's backup banner in the holder's container.
 */
package ads;

import com.vt.lib.adcenter.AdCenter;

import util.ActivityUtils;

import dh.AdReporter;

// 重试加载广告
public final class BannerRetryRunnable implements Runnable {
    public final BannerAdHolder holder;

    public BannerRetryRunnable(BannerAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (holder.adLoaded) {
            return;
        }

        holder.isLoading = true;
        ActivityUtils.logDebug();
        // 加载G-Ads失败
        AdReporter.getInstance();
        AdCenter.getInstance().showBackupBanner(null, holder.container, null);
    }
}
