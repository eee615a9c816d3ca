/*
 * Save callback for the detail screen. Only a result does anything: it finishes the activity and
 * then posts a RemindChangedEvent through EventDispatcher so other screens can reload.
 */
package com.allevia.clock.todo.module.remind.add;

import messaging.EventDispatcher;

import persistence.SaveTaskHelper;

import reminders.RemindChangedEvent;

/**
 * Closes the detail once its reminder is deleted, and tells the lists.
 */
public final class RemindDetailDialogListener implements SaveTaskHelper.SaveResultCallback {

    public final RemindShowDetailActivity activity;

    public RemindDetailDialogListener(RemindShowDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing is shown when the operation starts or is cancelled.
     */
    @Override
    public final void onStart() {
    }

    @Override
    public final void onSaveResult(Object result) {
        activity.finish();
        EventDispatcher.post(new RemindChangedEvent());
    }

    @Override
    public final void onSaveCancelled() {
    }
}
