/*
 * Handles the date pop's confirm tap: it passes the pop's stored year, month and day to its
 * listener if one is set, and dismisses the pop either way.
 */
package com.allevia.clock.todo.module.remind.view;

import android.view.View;

import tracking.DialogClickHelper;

public final class DateConfirmClick implements View.OnClickListener {
    public final RemindDateBottomPop pop;

    public DateConfirmClick(RemindDateBottomPop pop) {
        this.pop = pop;
    }

    @Override
    public final void onClick(View view) {
        DialogClickHelper.preventDoubleClick(view);

        if (this.pop.listener != null) {

            this.pop.listener.onDateSelected(pop.year, pop.month, pop.day);
        }

        pop.dismiss();
    }
}
