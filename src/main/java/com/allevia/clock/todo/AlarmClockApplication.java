package com.allevia.clock.todo;

import android.app.Application;

public class AlarmClockApplication extends Application {

    public static AlarmClockApplication instance;

    public static AlarmClockApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
