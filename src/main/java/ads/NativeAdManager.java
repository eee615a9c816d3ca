package ads;

import android.os.Handler;
import android.os.Looper;

import com.vt.lib.adcenter.utils.AdConstants;

import java.util.ArrayList;

import util.ActivityUtils;

/**
 * Cycles through the native ad ids in order; each attempt ends by its callback or its timeout.
 */
public final class NativeAdManager {
    public ArrayList<String> preloadIds = new ArrayList<>();
    public String currentAdId;
    public boolean loading = false;
    public boolean skipRetry = false;
    public boolean loadCompleted = false;

    /**
     * Each call removes the head id, so every id is tried once; an empty list does nothing.
     */
    public void preloadNext() {
        ActivityUtils.logDebug();
        if (!preloadIds.isEmpty()) {
            currentAdId = preloadIds.remove(0);
            // A new id starts with retries allowed again.
            skipRetry = false;
            // After the timeout the runnable runs on the main thread.
            new Handler(Looper.getMainLooper()).postDelayed(new NativeAdLoadRunnable(this),
                    AdConstants.LOAD_TIMEOUT_MILLIS);
        }
    }
}
