/*
 * Writes analytics events to Logcat under the AnalyticsTracker tag, through one shared instance
 * created on first use; track only forwards to logEvent.
 */
package analytics;

import android.util.Log;

import org.json.JSONObject;

public class AnalyticsTracker {

    private static final String TAG = "AnalyticsTracker";

    private static AnalyticsTracker instance;

    /**
     * synchronized, so two threads that call it first at the same time still get the same
     * instance.
     */
    public static synchronized AnalyticsTracker getInstance() {
        if (instance == null) {
            instance = new AnalyticsTracker();
        }
        return instance;
    }

    public void logEvent(String event, JSONObject properties) {
        // With null properties the suffix is dropped; otherwise the JSON follows the event name
        // after one space.
        Log.i(TAG, event + (properties != null ? " " + properties : ""));
    }

    public void track(String event, JSONObject properties) {
        logEvent(event, properties);
    }
}
