package com.allevia.clock.todo.module.weather.update.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import util.AppLog;

/** Receives the broadcast armed for a weather update. */
public class WeatherUpdateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AppLog.log("WeatherUpdateReceiver onReceive " + intent);
    }
}
