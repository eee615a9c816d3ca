/*
 * Click handler that passes the detail activity's current remindBean to that activity's
 * pickerDialog for deletion; the clicked view is not read.
 */
package com.allevia.clock.todo.module.remind.add;

import android.view.View;

/**
 * Deletes the shown reminder.
 */
public final class DeleteClickListener implements View.OnClickListener {

    public final RemindShowDetailActivity activity;

    public DeleteClickListener(RemindShowDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.pickerDialog.delete(activity.remindBean);
    }
}
