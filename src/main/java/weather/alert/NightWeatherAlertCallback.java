/*
 * Receives the result of the night weather request. On success with at least two days, it saves
 * today and tomorrow as JSON under the same preference keys the morning path reads. It then checks
 * tomorrow's thresholds right away as a night alert. A failure only logs, and the saved pair is
 * left as it was.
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

/**
 * 夜间天气提醒的回调
 */
public final class NightWeatherAlertCallback implements MusicModelCallbacks.MusicResponseCallback {

    public final WeatherAlertHandler handler;

    public NightWeatherAlertCallback(WeatherAlertHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onFailure() {
        AppLog.log("weather notify  WeatherAlertHandler, onFailure ");
    }

    @Override
    public final void onSuccess(Object result) {
        City city = (City) result;
        AppLog.log("weather notify  handleNightWeatherAlert, onSuccess");
        List<Weather> weathers = city.getWeathers();
        // If fewer than two days come back, nothing is stored and no check is made.
        if (weathers != null && weathers.size() >= 2) {
            Weather todayWeather = weathers.get(0);
            Weather tomorrowWeather = weathers.get(1);
            PreferenceHelper preferenceHelper = new PreferenceHelper(AlarmClockApplication.getInstance());
            String todayWeatherJson = todayWeather.toJson();
            // A null JSON becomes an empty string, which the morning path skips as absent.
            if (todayWeatherJson == null) {
                todayWeatherJson = "";
            }
            EditorUtils.apply(preferenceHelper.preferences.edit().putString("weatherAlertTodayWeather", todayWeatherJson));
            String tomorrowWeatherJson = tomorrowWeather.toJson();
            if (tomorrowWeatherJson == null) {
                tomorrowWeatherJson = "";
            }
            EditorUtils.apply(preferenceHelper.preferences.edit().putString("weatherAlertTomorrowWeather", tomorrowWeatherJson));
            AppLog.log("weather notify  onNightWeatherGetSuccess  weatherAlert  start");
            // Passing false makes any message show tomorrow's weather, and from 1 selects the
            // tomorrow-weather text.
            WeatherAlertHandler.checkWeatherAlert(false, todayWeather, tomorrowWeather, 1);
        }
    }
}
