/*
 * Click handler that finishes the detail activity it was given, closing that screen whichever view
 * was clicked.
 */
package com.allevia.clock.todo.module.remind.add;

import android.view.View;

/**
 * Closes the detail.
 */
public final class CloseClickListener implements View.OnClickListener {

    public final RemindShowDetailActivity activity;

    public CloseClickListener(RemindShowDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
