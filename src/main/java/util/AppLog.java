package util;

import android.util.Log;

public class AppLog {

    private static final String TAG = "AlarmClock";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }
}
