/*
 * Holds the state that one banner ad shares with the runnables that load and retry it: the
 * activity, the ad view, the container it is shown in, and the isLoading and adLoaded flags.
 * computeAdSize turns the container width into an adaptive anchored banner size, using the screen
 * width before layout. scheduleRefresh arms a delayed BannerRetryRunnable, which shows a backup
 * banner unless a load callback has already set adLoaded.
 */
package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.LinearLayout;

import bh.BaseAdHolder;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class BannerAdHolder extends BaseAdHolder {
    public Activity activity;
    public AdView adView;
    public LinearLayout container;
    public boolean isLoading;
    public boolean adLoaded;
    public com.vt.lib.adcenter.AdCenter.BannerListener adListener;

    /**
     * 添加广告到容器中
     *
     * @param container 广告容器组件
     */
    public final void attachContainer(LinearLayout container) {
        // A null argument detaches the holder: the old container is emptied and dropped, and no
        // container is kept.
        if (container == null) {
            // 置空broad不再消耗其他资源
            if (this.container != null) {
                this.container.removeAllViews();
                this.container = null;
            }
            return;
        }
        this.container = container;
    }

    public final static AdSize computeAdSize(BannerAdHolder holder) {
        AdSize adSize = null;
        if (holder.activity != null) {
            //计算合适的broad宽度
            Display display = holder.activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float density = outMetrics.density;
            float adWidthPixels = holder.container != null ? holder.container.getWidth() : 0;
            // A container that is not yet laid out reports width 0. For example, on a 1080 px
            // screen at density 2.75 this gives 1080 / 2.75 = 392 dp after truncation.
            if (adWidthPixels == 0) {
                // If the ad hasn't been laid out, default to the full screen width
                adWidthPixels = outMetrics.widthPixels;
            }
            int adWidth = (int) (adWidthPixels / density);
            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(holder.activity, adWidth);
        }
        return adSize;
    }

    public final static void scheduleRefresh(BannerAdHolder holder) {
        holder.isLoading = false;
        // The long literal makes the millisecond product a long, so it cannot overflow int. For
        // example, 30 seconds gives a 30000 ms delay.
        new Handler(Looper.getMainLooper()).postDelayed(new BannerRetryRunnable(holder),
                com.vt.lib.adcenter.AdCenter.getInstance().bannerTimeoutSeconds * 1000L);
    }
}
