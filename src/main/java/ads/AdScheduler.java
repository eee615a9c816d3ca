package ads;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Keeps the ad shown on the alarm screens; the ad network never fills, so it has none. Its
 * constructor only builds unused lists and a handler.
 */
public final class AdScheduler {
    public static AdScheduler instance;

    public static synchronized AdScheduler getInstance() {
        if (instance == null) {
            instance = new AdScheduler();
        }
        return instance;
    }

    /** The ad kept for the alarm screens: the ad network never fills, so there is none. */
    public Object getAdFromStorage() {
        return null;
    }

    public AdScheduler() {
        new ArrayList<>();
        new ArrayList<>();
        new Handler(Looper.getMainLooper());
    }
}
