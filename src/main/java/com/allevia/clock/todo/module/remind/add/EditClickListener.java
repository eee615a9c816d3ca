package com.allevia.clock.todo.module.remind.add;

import android.content.Intent;
import android.view.View;

/**
 * Opens the editor with the shown reminder, and closes the detail.
 */
public final class EditClickListener implements View.OnClickListener {

    public final RemindShowDetailActivity activity;

    public EditClickListener(RemindShowDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, RemindEditAddActivity.class);
        intent.putExtra("REMIND", activity.remindBean);
        // The editor takes its repeat from this list, in edit mode too.
        intent.putExtra("REMIND_INIT_REPEAT_LIST", activity.remindBean.repeatList);
        activity.startActivity(intent);
        // Finished right after starting the editor, so back from the editor skips the detail.
        activity.finish();
    }
}
