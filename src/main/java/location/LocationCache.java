/*
 * getLocation reads a chosen place saved as JSON in the settings, and otherwise asks the location
 * service. setLocation saves a place under the same key. The static instance holds no state, so
 * every read goes back to the settings.
 */
package location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;

import com.allevia.clock.todo.AlarmClockApplication;
import com.allevia.clock.todo.module.weather.bean.LocationBean;
import com.google.gson.Gson;

import preference.EditorUtils;
import settings.PreferenceHelper;
import util.AppLog;

/**
 * The place the weather is shown for: the city the user chose, else the device's last known
 * location, else none.
 */
public class LocationCache {

    public static final LocationCache instance = new LocationCache();

    private static final String KEY_LOCATION = "weatherLocation";

    public LocationBean getLocation() {
        // The key defaults to an empty string, so a missing entry falls through to the device
        // location.
        String json = new PreferenceHelper(AlarmClockApplication.getInstance()).preferences.getString(KEY_LOCATION, "");
        if (!TextUtils.isEmpty(json)) {
            return new Gson().fromJson(json, LocationBean.class);
        }
        LocationManager manager = (LocationManager) AlarmClockApplication.getInstance().getSystemService(Context.LOCATION_SERVICE);
        try {
            // Only enabled providers are asked, and the first with a cached fix wins; that place
            // has no name.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    return new LocationBean(null, location.getLatitude(), location.getLongitude());
                }
            }
        } catch (SecurityException e) {
            AppLog.log("LocationCache no location permission");
        }
        return null;
    }

    public void setLocation(LocationBean location) {
        EditorUtils.apply(new PreferenceHelper(AlarmClockApplication.getInstance()).preferences.edit()
                .putString(KEY_LOCATION, new Gson().toJson(location)));
    }
}
