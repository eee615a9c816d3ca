/*
 * A base message dialog that the download and float-permission dialogs build on. With no listener
 * set, each button just closes the dialog. Once a listener is set it decides what happens, because
 * the dialog then does not dismiss itself.
 */
package com.allevia.clock.todo.view;

import alarmclock.note.clock.droom.R;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * A dialog with a title, a message and confirm / cancel buttons, reported to listener.
 */
public class CommonMsgDialog extends Dialog {

    public interface OnDialogClickListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * The listener is read at click time, so subclasses can assign it after this constructor, as
     * the download and float-permission dialogs do.
     */
    public OnDialogClickListener listener;

    public CommonMsgDialog(Context context, int titleRes, int msgRes, boolean showCancel) {
        super(context);
        setContentView(R.layout.dialog_common_msg);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(titleRes);
        ((TextView) findViewById(R.id.tv_dialog_msg)).setText(msgRes);
        View cancel = findViewById(R.id.tv_dialog_cancel);
        // A hidden cancel button is GONE, so it takes up no space in the layout.
        cancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener replaces the default dismiss rather than adding to it, so it must
                // close the dialog itself if the dialog should close.
                if (listener != null) {
                    listener.onCancel();
                } else {
                    dismiss();
                }
            }
        });
        findViewById(R.id.tv_dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                } else {
                    dismiss();
                }
            }
        });
    }
}
