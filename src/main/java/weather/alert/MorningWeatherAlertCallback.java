/*
 * Receives the result of the morning weather request. On success with at least two days of
 * forecast, it saves today and tomorrow as JSON in preferences, then hands off to the stored-alert
 * path. On failure, that path uses whatever pair was saved before, such as the night's. In both
 * cases sendStoredAlerts runs, with a flag saying whether a fresh pair was stored.
 */
package weather.alert;

import util.AppLog;

import settings.PreferenceHelper;

import com.allevia.clock.todo.AlarmClockApplication;
import com.allevia.clock.todo.module.weather.bean.City;
import com.allevia.clock.todo.module.weather.bean.Weather;

import java.util.List;

import music.MusicModelCallbacks;
import preference.EditorUtils;

public final class MorningWeatherAlertCallback implements MusicModelCallbacks.MusicResponseCallback {

    public final WeatherAlertHandler handler;

    public MorningWeatherAlertCallback(WeatherAlertHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onFailure() {
        AppLog.log("weather notify  handleMorningWeatherAlert, onFailure");
        WeatherAlertHandler.sendStoredAlerts(false);
    }

    @Override
    public final void onSuccess(Object result) {
        City city = (City) result;
        AppLog.log("weather notify  handleMorningWeatherAlert, onSuccess");
        List<Weather> weathers = city.getWeathers();
        // Index 0 is taken as today and index 1 as tomorrow. A list of one day, or a null list,
        // stores nothing and passes false.
        boolean freshPair = weathers != null && weathers.size() >= 2;
        if (freshPair) {
            Weather todayWeather = weathers.get(0);
            Weather tomorrowWeather = weathers.get(1);
            PreferenceHelper preferenceHelper = new PreferenceHelper(AlarmClockApplication.getInstance());
            String todayWeatherJson = todayWeather.toJson();
            // A null JSON is saved as an empty string. sendStoredAlerts treats an empty string as
            // absent, so no alert comes from that pair.
            if (todayWeatherJson == null) {
                todayWeatherJson = "";
            }
            EditorUtils.apply(preferenceHelper.preferences.edit().putString("weatherAlertTodayWeather", todayWeatherJson));
            String tomorrowWeatherJson = tomorrowWeather.toJson();
            if (tomorrowWeatherJson == null) {
                tomorrowWeatherJson = "";
            }
            EditorUtils.apply(preferenceHelper.preferences.edit().putString("weatherAlertTomorrowWeather", tomorrowWeatherJson));
        }

        // With true, the message shows the fresh today. With false, the pair saved the night
        // before is used, and its tomorrow is this day.
        WeatherAlertHandler.sendStoredAlerts(freshPair);
    }
}
