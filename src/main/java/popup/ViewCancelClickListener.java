package popup;

import android.view.View;

import com.allevia.clock.todo.module.remind.view.RemindRepeatBottomPop;

import tracking.DialogClickHelper;

/**
 * Closes the repeat popup and keeps the screen's repeat list as it was.
 */
public final class ViewCancelClickListener implements View.OnClickListener {
    public final RemindRepeatBottomPop pop;

    public ViewCancelClickListener(RemindRepeatBottomPop pop) {
        this.pop = pop;
    }

    @Override
    public final void onClick(View view) {
        DialogClickHelper.trackClick(view);
        pop.dismiss();
    }
}
