/*
 * Handles the result of saving an edited reminder. A true result clears the alarm cache, posts a
 * RemindSaveEvent with the reminder's year, month and day, and after 600 ms runs
 * RemindEditSuccessTask. A false result or a cancel resets the activity's isSaving flag. The
 * result object must be a Boolean.
 */
package com.allevia.clock.todo.module.remind.add;

import android.os.Handler;

import clockutil.AlarmCacheManager;

import messaging.EventDispatcher;

import persistence.SaveTaskHelper;

import remindsync.RemindSaveEvent;

public final class RemindEditResultCallback implements SaveTaskHelper.SaveResultCallback {

    public final RemindEditAddActivity activity;

    public RemindEditResultCallback(RemindEditAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() { }

    @Override
    public final void onSaveResult(Object object) {
        boolean result = (boolean) object;
        if (result) {
            AlarmCacheManager.getInstance().clear();

            EventDispatcher.post(new RemindSaveEvent(activity.remind.getYear(), activity.remind.getMonth(), activity.remind.getDay()));
            // Handler() takes the calling thread's Looper, so this must run on a thread that has
            // one.
            new Handler().postDelayed(new RemindEditSuccessTask(this), 600);
        } else {
            activity.isSaving = false;
        }
    }

    @Override
    public final void onSaveCancelled() {
        activity.isSaving = false;
    }
}
