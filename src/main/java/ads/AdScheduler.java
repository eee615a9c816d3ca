package ads;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Only builds unused lists and a handler.
 */
public final class AdScheduler {
    public static AdScheduler instance;

    public AdScheduler() {
        new ArrayList<>();
        new ArrayList<>();
        new Handler(Looper.getMainLooper());
    }
}
