/*
 * Applies a popup-style choice from the selection list. Positions 0 and 1 need overlay permission;
 * without it, the position is kept in activity.popupType, a FloatPermissionDialog is shown, and
 * nothing else changes. Otherwise the popup type becomes position + 1 and its label is shown.
 * Position 2 and above also show the tip view and clear the ringtone and ring duration.
 */
package com.allevia.clock.todo.module.remind.add;

import alarmclock.note.clock.droom.R;

import android.view.View;

import com.allevia.clock.todo.view.FloatPermissionDialog;

import selection.ItemSelectListener;

public final class RemindRepeatSelectListener implements ItemSelectListener {

    public final RemindEditAddActivity activity;

    public RemindRepeatSelectListener(RemindEditAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(int position, String repeat) {
        if (position == 0 || position == 1) {
            boolean hasPermission = activity.overlayPermission.hasPermission();
            if (!hasPermission) {
                // Stores the raw position, not position + 1 as setNotificationType receives below.
                activity.popupType = position;
                FloatPermissionDialog permissionDialog = new FloatPermissionDialog(activity, activity.getString(R.string.remind_tip_content));
                permissionDialog.resultListener = new RemindFloatPermissionListener(activity, permissionDialog);
                permissionDialog.show();
                return;
            }
        }
        // Position 0 gives type 1, 1 gives 2 and 2 gives 3. These are the full-screen, top-banner
        // and notification cases the detail screen labels.
        activity.setNotificationType(position + 1);
        activity.binding.popupStyleText.setText(repeat);
        if (position == 0 || position == 1) {
            activity.binding.notificationTipView.setVisibility(View.GONE);
        } else {
            activity.binding.notificationTipView.setVisibility(View.VISIBLE);
            // Clearing ringtone and duration here mirrors RemindIntervalSelectListener, which
            // clears type 3 when a duration is chosen.
            activity.setRingtone(0, 0, 0, "", "");
            activity.setRingtoneSelected(false);
            activity.binding.ringDurationText.setText("");
            activity.setRingDuration(0);
        }
    }
}
