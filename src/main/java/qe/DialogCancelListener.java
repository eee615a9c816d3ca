package qe;

import android.view.View;

import com.allevia.clock.todo.view.dialog.MyAlertDialog;

import tracking.DialogClickHelper;

/**
 * Closes a threshold wheel dialog without taking its value; code tells the threshold (0 above,
 * 1 below, 2 change).
 */
public final class DialogCancelListener implements View.OnClickListener {

    /**
     * The dialog only closes, so the threshold and its row keep the values they had before it
     * opened.
     */
    public final MyAlertDialog dialog;

    public final int code;

    public DialogCancelListener(MyAlertDialog dialog, int code) {
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        DialogClickHelper.trackViewClick(view);
        // Nothing is written to the presenter here, so cancelling leaves the previous threshold in
        // place.
        dialog.dismiss();
    }
}
