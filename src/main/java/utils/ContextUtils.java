package utils;

import android.app.Activity;
import android.content.Context;

/**
 * Checks on a Context before screens are started from it.
 */
public class ContextUtils {

    /** True for no context, or for a screen that is finishing or gone. */
    public static boolean isUnavailable(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return context == null;
    }
}
