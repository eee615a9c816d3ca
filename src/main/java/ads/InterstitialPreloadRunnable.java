/*
 * Fires after the interstitial load timeout. Unless a callback already set loadCompleted, it sets
 * skipRetry so the late result is ignored, ends loading when no ids remain, and moves on to the
 * next id.
 */
package ads;

import util.ActivityUtils;

import dh.AdReporter;

public final class InterstitialPreloadRunnable implements Runnable {
    public final InterstitialAdManager manager;

    public InterstitialPreloadRunnable(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (manager.loadCompleted) {
            return;
        }

        manager.skipRetry = true;
        ActivityUtils.logDebug();

        AdReporter.getInstance();
        if (manager.preloadIds.isEmpty()) {
            manager.loading = false;
        }
        manager.preloadNext();
    }
}
