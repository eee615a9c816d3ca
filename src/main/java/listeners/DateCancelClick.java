package listeners;

import android.view.View;

import com.allevia.clock.todo.module.remind.view.RemindDateBottomPop;

import tracking.DialogClickHelper;

/**
 * Closes the date sheet without passing a date on.
 */
public final class DateCancelClick implements View.OnClickListener {
    public final RemindDateBottomPop pop;

    public DateCancelClick(RemindDateBottomPop pop) {
        this.pop = pop;
    }

    @Override
    public final void onClick(View view) {
        DialogClickHelper.trackClick(view);
        pop.dismiss();
    }
}
