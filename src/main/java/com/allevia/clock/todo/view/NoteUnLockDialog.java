/*
 * A password prompt for locked notes. Confirm compares the typed text exactly with
 * NoteRepository's stored password. Only a match dismisses the dialog and then calls
 * unlockListener. Cancel just closes the dialog.
 */
package com.allevia.clock.todo.view;

import alarmclock.note.clock.droom.R;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import repository.NoteRepository;
import util.ActivityUtils;

/**
 * Asks for the notes password; the right one closes the dialog and tells unlockListener, a wrong
 * one is refused and the dialog stays.
 */
public class NoteUnLockDialog extends Dialog {

    public interface OnUnlockListener {
        void onUnlock();
    }

    public OnUnlockListener unlockListener;

    public NoteUnLockDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_note_unlock);
        final EditText passwordInput = findViewById(R.id.passwordInput);
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comparison is an exact, case-sensitive String equals called on getPassword's
                // result, so that result must not be null.
                if (!NoteRepository.getPassword().equals(passwordInput.getText().toString())) {
                    ActivityUtils.showToast(R.string.note_password_wrong);
                    return;
                }
                // Because dismiss comes first, the listener runs after the dialog has been asked
                // to close.
                dismiss();
                if (unlockListener != null) {
                    unlockListener.onUnlock();
                }
            }
        });
    }
}
