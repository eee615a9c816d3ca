package util;

import android.app.Activity;

/**
 * Keeps a screen together with the callback its watcher reports to.
 */
public class ActivityWatcher {

    public interface Callback {
    }

    public final Activity activity;

    public Callback callback;

    public ActivityWatcher(Activity activity) {
        this.activity = activity;
    }
}
