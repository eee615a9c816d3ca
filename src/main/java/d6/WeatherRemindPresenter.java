/*
 * The screen sets the three temperature thresholds on the presenter's fields. save then writes
 * those thresholds, the three enable flags, the chosen weather kinds and the two time options to
 * the settings, and reschedules the alerts.
 */
package d6;

import com.allevia.clock.todo.AlarmClockApplication;
import com.allevia.clock.todo.module.weather.remind.WeatherRemindActivity;

import android.view.View;

import java.util.HashSet;
import java.util.Set;

import app.databinding.AbstractWeatherSettingsBinding;
import decoder.WeatherAlertScheduler;
import je.WeatherRemindView;
import settings.PreferenceHelper;

/**
 * Holds the thresholds picked on the weather alert settings screen and saves the screen's choices,
 * then arms or cancels the 8 pm and 7 am alerts.
 */
public class WeatherRemindPresenter {

    public final WeatherRemindView view;

    /**
     * Each threshold is written unchanged to its preference by save; nothing here checks its
     * range.
     */
    public int belowTemperature;

    public int aboveTemperature;

    public int changeTemperature;

    public WeatherRemindPresenter(WeatherRemindView view) {
        this.view = view;
    }

    /**
     * The view must be a WeatherRemindActivity, since every selection state is read from its
     * binding.
     */
    public void save() {
        AbstractWeatherSettingsBinding binding = ((WeatherRemindActivity) view).binding;
        PreferenceHelper preferenceHelper = AlarmClockApplication.getSettings();
        preferenceHelper.temperatureBelowValue().set(belowTemperature);
        preferenceHelper.temperatureAboveValue().set(aboveTemperature);
        preferenceHelper.temperatureChangeValue().set(changeTemperature);
        preferenceHelper.booleanPref("weatherAlertTemperatureBelowEnable", false).set(binding.checkBelowIcon.isSelected());
        preferenceHelper.booleanPref("weatherAlertTemperatureAboveEnable", false).set(binding.checkAboveIcon.isSelected());
        preferenceHelper.booleanPref("weatherAlertTemperatureChangeEnable", true).set(binding.checkChangeIcon.isSelected());
        // names and items are matched by index, so both arrays must keep the same length and
        // order; e.g. only rainItem and snowItem selected stores {"Rain", "Snow"}, and nothing
        // selected stores an empty set.
        Set<String> weathers = new HashSet<>();
        String[] names = {"Clear", "Clouds", "Drizzle", "Atmosphere", "Rain", "Snow", "Thunderstorm"};
        View[] items = {binding.clearItem, binding.cloudsItem, binding.drizzleItem, binding.atmosphereItem, binding.rainItem, binding.snowItem, binding.thunderstormItem};
        for (int i = 0; i < names.length; i++) {
            if (items[i].isSelected()) {
                weathers.add(names[i]);
            }
        }
        preferenceHelper.alertWeathers().set(weathers);
        preferenceHelper.booleanPref("isWeatherAlert7Am", false).set(binding.morningOption.isSelected());
        preferenceHelper.booleanPref("isWeatherAlert8Pm", false).set(binding.eveningOption.isSelected());
        // Both alerts are rescheduled on every save, after all the settings above are written.
        WeatherAlertScheduler.scheduleWeatherAlert(1);
        WeatherAlertScheduler.scheduleWeatherAlert(2);
    }
}
