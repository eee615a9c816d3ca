package com.allevia.clock.todo.view;

import alarmclock.note.clock.droom.R;

import android.content.Context;
import android.widget.TextView;

/**
 * Asks to turn on drawing over other apps, with the tip given; the choice goes to resultListener.
 */
public class FloatPermissionDialog extends CommonMsgDialog {

    public interface PermissionResultListener extends OnDialogClickListener {
    }

    public PermissionResultListener resultListener;

    public FloatPermissionDialog(Context context, String tip) {
        // The message resource is only a placeholder until tip is set on the next line.
        super(context, R.string.permission_float_title, R.string.permission_float_title, true);
        ((TextView) findViewById(R.id.tv_dialog_msg)).setText(tip);
    }

    @Override
    public void show() {
        // Read at show, so resultListener must be set before show; a null one leaves both buttons
        // just closing.
        listener = resultListener;
        super.show();
    }
}
