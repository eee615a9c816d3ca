/*
 * Timeout step for a native ad owner. Unless loadCompleted is already set, it sets skipRetry,
 * clears loading when preloadIds is empty, and calls preloadNext.
 */
package ads;

import util.ActivityUtils;

import dh.AdReporter;

public final class NativeAdLoadRunnable implements Runnable {
    public final NativeAdManager owner;

    public NativeAdLoadRunnable(NativeAdManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.loadCompleted) {
            return;
        }

        owner.skipRetry = true;
        ActivityUtils.logDebug();
        AdReporter.getInstance();
        if (owner.preloadIds.isEmpty()) {
            owner.loading = false;
        }
        owner.preloadNext();
    }
}
