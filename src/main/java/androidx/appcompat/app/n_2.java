package androidx.appcompat.app;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** The app's current screen (p().b), set by the screen itself with new n_2(activity, type).x(). */
public class n_2 {

    private static final n_2 current = new n_2(null, 0);

    public final Activity activity;
    public final int type;
    public Object b;

    public n_2(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    public static n_2 p() {
        return current;
    }

    public void x() {
        p().b = new WeakReference<>(activity);
    }
}
