/*
 * Delayed step after a successful edit: it shows the edit-success toast, finishes the editing
 * activity, then posts a RemindChangedEvent. It matches RemindAddSuccessTask except for the
 * message string.
 */
package com.allevia.clock.todo.module.remind.add;

import alarmclock.note.clock.droom.R;

import util.ActivityUtils;

import messaging.EventDispatcher;

import reminders.RemindChangedEvent;

public final class RemindEditSuccessTask implements Runnable {

    public final RemindEditResultCallback owner;

    public RemindEditSuccessTask(RemindEditResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ActivityUtils.showToast(owner.activity.getResources().getString(R.string.remind_toast_edit_success));
        owner.activity.finish();
        EventDispatcher.post(new RemindChangedEvent());
    }
}
