/*
 * Sends a weather refresh state as the WeatherRefresh event, with the number stored under the
 * state property.
 */
package analytics;

import org.json.JSONObject;

public class WeatherStats {

    public static void reportState(int state) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("state", state);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnalyticsTracker.getInstance().track("WeatherRefresh", properties);
    }
}
