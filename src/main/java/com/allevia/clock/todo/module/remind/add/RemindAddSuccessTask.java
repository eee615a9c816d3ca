/*
 * Runs on the Handler after a successful add. It shows the add-success toast, finishes the
 * activity, then posts a RemindChangedEvent, reaching the activity through the callback that
 * scheduled it.
 */
package com.allevia.clock.todo.module.remind.add;

import alarmclock.note.clock.droom.R;

import util.ActivityUtils;

import messaging.EventDispatcher;

import reminders.RemindChangedEvent;

public final class RemindAddSuccessTask implements Runnable {

    public final RemindAddResultCallback owner;

    public RemindAddSuccessTask(RemindAddResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ActivityUtils.showToast(owner.activity.getResources().getString(R.string.remind_toast_add_success));
        owner.activity.finish();
        EventDispatcher.post(new RemindChangedEvent());
    }
}
