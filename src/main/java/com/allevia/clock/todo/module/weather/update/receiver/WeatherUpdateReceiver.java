package com.allevia.clock.todo.module.weather.update.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import decoder.WeatherAlertScheduler;
import util.AppLog;

/**
 * Receives the broadcast armed for a weather update: both weather alerts are armed again from
 * their settings.
 */
public class WeatherUpdateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AppLog.log("WeatherUpdateReceiver onReceive " + intent);
        // 1 is the 8 pm alert and 2 the 7 am one; no forecast is checked here, only both are armed
        // again.
        WeatherAlertScheduler.scheduleWeatherAlert(1);
        WeatherAlertScheduler.scheduleWeatherAlert(2);
    }
}
