/*
 * Click listener that records the click and then dismisses the given sheet.
 */
package popup;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

import tracking.DialogClickHelper;

/**
 * Closes a sheet without passing anything on.
 */
public class CloseClickListener implements View.OnClickListener {
    public final BasePopupView pop;

    public CloseClickListener(BasePopupView pop) {
        this.pop = pop;
    }

    @Override
    public final void onClick(View view) {
        // Tracking runs before dismissing, so the click is recorded while the view is still
        // attached.
        DialogClickHelper.trackClick(view);
        pop.dismiss();
    }
}
