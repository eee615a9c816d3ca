package com.allevia.clock.todo.module.weather.alert.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import decoder.WeatherAlertScheduler;
import util.AppLog;
import weather.alert.WeatherAlertHandler;

/**
 * Receives the broadcast armed for a weather alert (1 the 8 pm one, 2 the 7 am one): the alert is
 * checked against the forecast and armed again for its next day.
 */
public class WeatherAlertReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra gives 0, which is passed on to both calls as it is.
        int from = intent.getIntExtra("WEATHER_ALERT_FROM", 0);
        AppLog.log("WeatherAlertReceiver onReceive from = " + from);
        new WeatherAlertHandler().requestWeatherAlert(from);
        // Runs after the check: arming again on every broadcast is what makes the alert come back
        // each day.
        WeatherAlertScheduler.scheduleWeatherAlert(from);
    }
}
