package tracking;

import android.content.Context;
import android.util.Log;

public class EventTracker {

    private static final String TAG = "EventTracker";

    private static Context context;

    private static long startTime;

    public EventTracker(Context context) {
        EventTracker.context = context.getApplicationContext();
    }

    public static void insert() {
        startTime = System.currentTimeMillis();
        Log.i(TAG, "insert: " + startTime);
    }

    public static void reset() {
        startTime = 0;
        Log.i(TAG, "reset");
    }

    public static void track() {
        long duration = startTime > 0 ? System.currentTimeMillis() - startTime : 0;
        Log.i(TAG, "track: duration = " + duration);
        startTime = 0;
    }
}
