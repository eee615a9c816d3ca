/*
 * Answers the overlay-permission dialog on the add/edit screen. Confirm dismisses the dialog and
 * asks the activity's overlayPermission to request access; cancel only dismisses.
 */
package com.allevia.clock.todo.module.remind.add;

import com.allevia.clock.todo.view.FloatPermissionDialog;

public final class RemindFloatPermissionListener implements FloatPermissionDialog.PermissionResultListener {

    public final RemindEditAddActivity activity;
    public final FloatPermissionDialog dialog;

    public RemindFloatPermissionListener(RemindEditAddActivity activity, FloatPermissionDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onConfirm() {
        // The dismiss is skipped while the activity is finishing, but the permission request below
        // still runs.
        if (dialog != null && !activity.isFinishing()) dialog.dismiss();
        activity.overlayPermission.requestPermission(activity);
    }

    @Override
    public final void onCancel() {
        if (dialog != null && !activity.isFinishing()) dialog.dismiss();
    }
}
