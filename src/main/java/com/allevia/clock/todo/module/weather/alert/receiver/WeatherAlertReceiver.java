package com.allevia.clock.todo.module.weather.alert.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import util.AppLog;

/** Receives the broadcast armed for a weather alert. */
public class WeatherAlertReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AppLog.log("WeatherAlertReceiver onReceive " + intent);
    }
}
