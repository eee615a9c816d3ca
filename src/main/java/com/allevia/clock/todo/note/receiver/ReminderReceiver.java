package com.allevia.clock.todo.note.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import util.AppLog;

/** Receives the broadcast armed for a note reminder. */
public class ReminderReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AppLog.log("ReminderReceiver onReceive " + intent);
    }
}
