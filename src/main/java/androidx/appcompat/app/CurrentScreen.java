package androidx.appcompat.app;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** The app's current screen (get().activityRef), set by the screen itself with new CurrentScreen(activity, type).makeCurrent(). */
public class CurrentScreen {

    /**
     * The one shared holder; its own activity and type stay null and 0.
     */
    private static final CurrentScreen current = new CurrentScreen(null, 0);

    public final Activity activity;
    public final int type;
    public Object activityRef;

    public CurrentScreen(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    public static CurrentScreen get() {
        return current;
    }

    /**
     * Writes to the shared holder, not this object; the weak reference lets a closed screen be
     * collected.
     */
    public void makeCurrent() {
        get().activityRef = new WeakReference<>(activity);
    }
}
