/*
 * Keeps the single application object in a static field set in onCreate; the static getters hand
 * it out as the application and as a Context, and return null before onCreate runs. onCreate also
 * gives itself to AppLog, marks AppState as initialized, and starts the billing client's
 * connection with the controller as its listener. getSettings and getPreferenceStore build a new
 * PreferenceHelper on each call.
 */
package com.allevia.clock.todo;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import appstate.AppState;

import billing.GooglePlayController;

import settings.PreferenceHelper;
import util.AppLog;

public class AlarmClockApplication extends Application {

    public static AlarmClockApplication instance;

    /** True once a storage permission request was denied for good: the app settings page is then opened. */
    private final MutableLiveData<Boolean> permissionState = new MutableLiveData<>(false);

    public static AlarmClockApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static void trackEvent(int event) {
        AppLog.debug("trackEvent " + event);
    }

    public static PreferenceHelper getSettings() {
        return new PreferenceHelper(instance);
    }

    public static PreferenceHelper getPreferenceStore() {
        return getSettings();
    }

    public MutableLiveData<Boolean> getPermissionState() {
        return permissionState;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppLog.context = this;
        AppState.getInstance().initialized = true;
        GooglePlayController controller = GooglePlayController.instance;
        controller.billingClient.startConnection(controller);
    }
}
