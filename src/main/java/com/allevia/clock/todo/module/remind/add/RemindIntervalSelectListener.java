/*
 * Applies a chosen ring duration to the reminder being edited. If the reminder uses popup type 3,
 * that popup choice is cleared.
 */
package com.allevia.clock.todo.module.remind.add;

import android.view.View;

import selection.ItemSelectListener;

public final class RemindIntervalSelectListener implements ItemSelectListener {

    public final RemindEditAddActivity activity;

    public RemindIntervalSelectListener(RemindEditAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(int position, String interval) {
        // Maps list position to seconds: 0 gives 3, 1 gives 5, 2 gives 10. Any other position
        // throws ArrayIndexOutOfBoundsException.
        int intervalInt = new int[]{3, 5, 10}[position];
        activity.setRingDuration(intervalInt);
        activity.binding.ringDurationText.setText(interval);
        // Setting a duration while popup type 3 is chosen resets the type to 0, blanks its label
        // and hides the tip view.
        if (activity.remind.getPopupType() == 3) {
            activity.setNotificationType(0);
            activity.binding.popupStyleText.setText("");
            activity.binding.notificationTipView.setVisibility(View.GONE);
        }
    }
}
