/*
 * Drives weather alert notifications. requestWeatherAlert fetches the weather for the cached
 * location and routes the result to the night or the morning callback. Those callbacks store today
 * and tomorrow in preferences. The night one calls checkWeatherAlert at once, and the morning one
 * goes through sendStoredAlerts, which reads and clears the stored pair. checkWeatherAlert tests
 * tomorrow's forecast against the user's thresholds and builds the message text through
 * sendNotification.
 */
package weather.alert;

import util.AppLog;

import alarmclock.note.clock.droom.R;

import android.text.TextUtils;

import settings.PreferenceHelper;

import com.google.gson.Gson;
import com.allevia.clock.todo.AlarmClockApplication;
import com.allevia.clock.todo.module.weather.bean.LocationBean;
import com.allevia.clock.todo.module.weather.bean.Weather;

import java.util.Set;

import app.weather.notify.WeatherAlertNotifier;
import location.LocationCache;
import weatherapi.CityRequest;
import common.Temperatures;
import preference.EditorUtils;

/**
 * 处理天气提醒推送
 */
public final class WeatherAlertHandler {

    /**
     * Sends the alert for the stored pair, using the morning path (from 2). isToday is true when
     * the morning request stored a fresh pair, whose today is this day; with the pair saved the
     * night before, this day is the one stored as tomorrow. The stored state is read first and
     * then cleared before any check, so each saved pair is used at most once, whether or not an
     * alert is sent.
     */
    public static void sendStoredAlerts(boolean isToday) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(AlarmClockApplication.getInstance());
        // This flag and both JSON values are read before the clearing below, because after it they
        // would read as false and empty.
        boolean weatherAlertClicked = preferenceHelper.booleanPref("weatherAlertClicked", false).get();
        String todayWeatherJson = preferenceHelper.preferences.getString("weatherAlertTodayWeather", "");
        String tomorrowWeatherJson = preferenceHelper.preferences.getString("weatherAlertTomorrowWeather", "");
        //发送下一次前先将状态清除
        preferenceHelper.booleanPref("weatherAlertClicked", false).set(false);
        EditorUtils.apply(preferenceHelper.preferences.edit().putString("weatherAlertTodayWeather", ""));
        EditorUtils.apply(preferenceHelper.preferences.edit().putString("weatherAlertTomorrowWeather", ""));

        // When the flag was set, the stored pair is still cleared but no alert is sent.
        if (weatherAlertClicked) {
            return;
        }

        // Both days must be present. A null JSON from either callback was saved as an empty string
        // and stops the alert here.
        if (!TextUtils.isEmpty(todayWeatherJson) && !TextUtils.isEmpty(tomorrowWeatherJson)) {
            Weather todayWeather = new Gson().fromJson(todayWeatherJson, Weather.class);
            Weather tomorrowWeather = new Gson().fromJson(tomorrowWeatherJson, Weather.class);
            // The thresholds are checked against the stored tomorrow. The message shows this day:
            // the fresh today, or else the night's tomorrow.
            checkWeatherAlert(isToday, todayWeather, tomorrowWeather, 2);
        }
    }

    /**
     * Formats one day's forecast as "high~low" plus a unit symbol and shows it. If either
     * temperature can't be parsed, or from is not 1 or 2, nothing is shown. The caller has already
     * decided that an alert is due.
     */
    public static void sendNotification(Weather weather, int from, String reason) {
        StringBuffer tempText = new StringBuffer();
        AppLog.log("weather notify  sendNotification  start ");
        //Float.MIN_VALUE 表示温度解析失败
        float lowestTemperatureK = Float.MIN_VALUE;
        // Any exception, such as a missing temperature or a non-numeric string, leaves the
        // sentinel in place and ends the method below.
        try {
            lowestTemperatureK = Float.valueOf(weather.getTemperature().getLowest());
        } catch (Exception e) {
        }
        if (lowestTemperatureK == Float.MIN_VALUE) {
            AppLog.log("weather notify  sendNotification  lowestTemperatureK = " + lowestTemperatureK);
            return;
        }
        float highestTemperatureK = Float.MIN_VALUE;
        try {
            highestTemperatureK = Float.valueOf(weather.getTemperature().getHighest());
        } catch (Exception e) {
        }
        if (highestTemperatureK == Float.MIN_VALUE) {
            AppLog.log("weather notify  sendNotification  highestTemperatureK = " + highestTemperatureK);
            return;
        }
        int temperatureUnit = new PreferenceHelper(AlarmClockApplication.getInstance()).temperatureUnit().get();
        // Unit 0 gives Celsius and any other value gives Fahrenheit. For example, if the
        // conversions give 30 and 22, the text is "30~22°C", with the highest value first.
        if (temperatureUnit == 0) {
            int lowestTemperature = Temperatures.toCelsius(lowestTemperatureK);
            tempText.append(Temperatures.toCelsius(highestTemperatureK));
            tempText.append("~");
            tempText.append(lowestTemperature);
            tempText.append("°C");
        } else {
            int lowestTemperature = Temperatures.toFahrenheit(lowestTemperatureK);
            tempText.append(Temperatures.toFahrenheit(highestTemperatureK));
            tempText.append("~");
            tempText.append(lowestTemperature);
            tempText.append("°F");
        }

        String mainWeather = weather.getWeather().getMain();
        String temperature = tempText.toString();
        AppLog.log("weather notify  sendNotification  temperature = " + temperature);
        String textString = "";
        // from 1, the night path, uses the tomorrow-weather text, and from 2, the morning path,
        // uses the today-weather text. Any other value leaves the text empty and returns below.
        if (from == 1) {
            textString = AlarmClockApplication.getInstance().getString(R.string.weather_alert_tomorrow_weather);
        } else if (from == 2) {
            textString = AlarmClockApplication.getInstance().getString(R.string.weather_alert_today_weather);
        }
        if (TextUtils.isEmpty(textString)) {
            AppLog.log("weather notify  sendNotification  text is null ");
            return;
        }

        // The format string receives the main weather name first and the temperature range second.
        String text = String.format(textString, mainWeather, temperature);
        AppLog.log("weather notify  sendNotification  text = " + text + ", from =" + from + ",reason=" + reason);
        WeatherAlertNotifier.showWeatherAlert(from, text, reason);
    }

    /**
     * Checks, in this order, the low-temperature threshold, the high-temperature threshold, the
     * day-to-day change and the alerting weather types. The first match sends one notification and
     * returns, so each call sends at most one alert. Thresholds are compared with tomorrow's
     * values in the user's unit. isToday only decides which day's forecast the message shows.
     */
    public static void checkWeatherAlert(boolean isToday, Weather todayWeather, Weather tomorrowWeather, int from) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(AlarmClockApplication.getInstance());
        //0:摄氏度，1：华氏度
        int temperatureUnit = preferenceHelper.temperatureUnit().get();
        AppLog.log("weather notify  weatherAlert  temperatureUnit = " + temperatureUnit);
        float tomorrowLowestTemperatureK = Float.MIN_VALUE;
        try {
            tomorrowLowestTemperatureK = Float.valueOf(tomorrowWeather.getTemperature().getLowest());
        } catch (Exception e) {
        }
        AppLog.log("weather notify  weatherAlert  tomorrowLowestTemperatureK = " + tomorrowLowestTemperatureK);
        // An unparseable low for tomorrow stops every check, including the weather-type check at
        // the end.
        if (tomorrowLowestTemperatureK == Float.MIN_VALUE) {
            return;
        }
        int tomorrowLowestTemperature;
        if (temperatureUnit == 0) {
            tomorrowLowestTemperature = Temperatures.toCelsius(tomorrowLowestTemperatureK);
        } else {
            tomorrowLowestTemperature = Temperatures.toFahrenheit(tomorrowLowestTemperatureK);
        }


        if (preferenceHelper.booleanPref("weatherAlertTemperatureBelowEnable", false).get()) {
            int temperatureEnableValue = preferenceHelper.temperatureBelowValue().get();
            AppLog.log("weather notify  temperatureBelowEnable true temperatureBelowValue = " + temperatureEnableValue);
            // The comparison is strict. With the value set to 5, a converted low of 4 alerts and a
            // low of 5 does not.
            if (tomorrowLowestTemperature < temperatureEnableValue) {
                // Only the shown day changes here; the test above always used tomorrow's low.
                if (isToday) {
                    sendNotification(todayWeather, from, "temperature");
                } else {
                    sendNotification(tomorrowWeather, from, "temperature");
                }
                AppLog.logEvent("temperature");
                AppLog.log("weather notify  weatherAlert  return  tomorrowLowestTemperature = " + tomorrowLowestTemperature);
                return;
            }
        }

        float tomorrowHighestTemperatureK = Float.MIN_VALUE;
        try {
            tomorrowHighestTemperatureK = Float.valueOf(tomorrowWeather.getTemperature().getHighest());
        } catch (Exception e) {
        }
        AppLog.log("weather notify  weatherAlert  tomorrowHighestTemperatureK = " + tomorrowHighestTemperatureK);
        // This return also skips the change and weather-type checks, even when the high threshold
        // is off.
        if (tomorrowHighestTemperatureK == Float.MIN_VALUE) {
            return;
        }
        int tomorrowHighestTemperature;
        if (temperatureUnit == 0) {
            tomorrowHighestTemperature = Temperatures.toCelsius(tomorrowHighestTemperatureK);
        } else {
            tomorrowHighestTemperature = Temperatures.toFahrenheit(tomorrowHighestTemperatureK);
        }

        if (preferenceHelper.booleanPref("weatherAlertTemperatureAboveEnable", false).get()) {
            int temperatureEnableValue = preferenceHelper.temperatureAboveValue().get();
            AppLog.log("weather notify  temperatureAboveEnable true temperatureAboveValue = " + temperatureEnableValue);
            // The comparison is strict, so a high equal to the set value does not alert.
            if (tomorrowHighestTemperature > temperatureEnableValue) {
                if (isToday) {
                    sendNotification(todayWeather, from, "temperature");
                } else {
                    sendNotification(tomorrowWeather, from, "temperature");
                }
                AppLog.log("weather notify  weatherAlert  return tomorrowHighestTemperature = " + tomorrowHighestTemperature);
                return;
            }
        }


        // Unlike the two threshold switches, this one is on by default.
        boolean temperatureChangeEnable = preferenceHelper.booleanPref("weatherAlertTemperatureChangeEnable", true).get();
        AppLog.log("weather notify  weatherAlert  temperatureChangeEnable = " + temperatureChangeEnable);
        if (temperatureChangeEnable) {
            float todayLowestTemperatureK = Float.MIN_VALUE;
            try {
                todayLowestTemperatureK = Float.valueOf(todayWeather.getTemperature().getLowest());
            } catch (Exception e) {
            }

            // A missing today value ends the method, so the weather-type check is skipped too.
            if (todayLowestTemperatureK == Float.MIN_VALUE) {
                AppLog.log("weather notify  weatherAlert  return  todayLowestTemperatureK = " + todayLowestTemperatureK);
                return;
            }
            int todayLowestTemperature;
            if (temperatureUnit == 0) {
                todayLowestTemperature = Temperatures.toCelsius(todayLowestTemperatureK);
            } else {
                todayLowestTemperature = Temperatures.toFahrenheit(todayLowestTemperatureK);
            }
            float todayHighestTemperatureK = Float.MIN_VALUE;
            try {
                todayHighestTemperatureK = Float.valueOf(todayWeather.getTemperature().getHighest());
            } catch (Exception e) {
            }

            if (todayHighestTemperatureK == Float.MIN_VALUE) {
                AppLog.log("weather notify  weatherAlert  return  todayHighestTemperatureK = " + todayHighestTemperatureK);
                return;
            }

            int todayHighestTemperature;
            if (temperatureUnit == 0) {
                todayHighestTemperature = Temperatures.toCelsius(todayHighestTemperatureK);
            } else {
                todayHighestTemperature = Temperatures.toFahrenheit(todayHighestTemperatureK);
            }


            // Differences are absolute, so a drop counts the same as a rise. For example, a today
            // low of 10 and a tomorrow low of 3 give 7, which alerts for a change value of 5 or 7
            // because equality counts.
            int diffLowestTemperature = Math.abs(tomorrowLowestTemperature - todayLowestTemperature);
            int diffHighestTemperature = Math.abs(tomorrowHighestTemperature - todayHighestTemperature);
            int temperatureChangeValue = preferenceHelper.temperatureChangeValue().get();
            if (diffLowestTemperature >= temperatureChangeValue || diffHighestTemperature >= temperatureChangeValue) {
                if (isToday) {
                    sendNotification(todayWeather, from, "temperature");
                } else {
                    sendNotification(tomorrowWeather, from, "temperature");
                }

                AppLog.logEvent("temperature");
                AppLog.log("weather notify  weatherAlert  return  diffLowestTemperature = " + diffLowestTemperature);
                AppLog.log("weather notify  weatherAlert  return  diffHighestTemperature = " + diffHighestTemperature);
                return;
            }
        }

        // The set holds weather main names. Only tomorrow's main weather is matched against it,
        // even when the message shows today.
        Set<String> weathers = preferenceHelper.alertWeathers().get();
        if (weathers != null && !weathers.isEmpty()) {
            String weatherMain = tomorrowWeather.getWeather().getMain();
            if (weathers.contains(weatherMain)) {
                if (isToday) {
                    sendNotification(todayWeather, from, "weather");
                } else {
                    sendNotification(tomorrowWeather, from, "weather");
                }
                AppLog.logEvent("weather");
                AppLog.log("weather notify  weatherAlert  return  weathers  contains ");
            }
        }
    }

    /**
     * Starts an asynchronous weather request for the cached location. Nothing is requested when no
     * location is cached or when from is neither 1 nor 2.
     */
    public final void requestWeatherAlert(int from) {
        LocationBean locationBean = LocationCache.instance.getLocation();
        if (locationBean == null) {
            return;
        }
        double longitude = locationBean.getLongitude();
        double latitude = locationBean.getLatitude();
        // from 1 is the night request, whose callback checks alerts at once. from 2 is the morning
        // request, whose callback sends from the stored pair. Latitude is passed before longitude.
        if (from == 1) {
            AppLog.log("weather notify  WeatherAlertHandler WEATHER_ALERT_FROM_NIGHT longitude=" + longitude + ",latitude=" + latitude);
            new CityRequest().request(latitude, longitude, new NightWeatherAlertCallback(this));
            return;
        }

        if (from == 2) {
            AppLog.log("weather notify  WeatherAlertHandler  WEATHER_ALERT_FROM_MORNING longitude=" + longitude + ",latitude=" + latitude);
            new CityRequest().request(latitude, longitude, new MorningWeatherAlertCallback(this));
            return;
        }
    }
}
