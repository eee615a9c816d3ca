package clockadd;

import android.content.Intent;
import android.view.View;

import com.allevia.clock.todo.module.clock.add.ClockAddActivity;
import com.allevia.clock.todo.module.clock.snooze.SnoozeMainActivity;

import tracking.DialogClickHelper;

/**
 * Switches on the add screen: 0 opens the snooze settings, 1 turns vibration on or off, 2 turns
 * the sound on or off through the volume bar.
 */
public final class ClockAddToggleListener implements View.OnClickListener {

    /**
     * Volume the bar is set to when the sound is turned back on; the bar's listener then updates
     * the icon.
     */
    private static final int DEFAULT_VOLUME = 75;

    public final ClockAddActivity activity;
    public final int type;

    public ClockAddToggleListener(ClockAddActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        DialogClickHelper.trackClick(view);
        switch (type) {
            case 0:
                Intent intent = new Intent(activity, SnoozeMainActivity.class);
                intent.putExtra("snoozeSwitch", activity.snoozeEnabled);
                intent.putExtra("snoozeDuration", activity.snoozeDuration);
                intent.putExtra("snoozeBy", activity.snoozeBy);
                // The snooze screen starts from the current snooze settings; its result comes back
                // to the activity under request code 20.
                activity.startActivityForResult(intent, 20);
                return;
            case 1:
                // The new state flips from what the icon shows, not from the flag, and is then
                // shown on the icon.
                activity.vibrateEnabled = !activity.binding.iconThree.isSelected();
                activity.binding.iconThree.setSelected(activity.vibrateEnabled);
                return;
            case 2:
                // The volume bar's listener keeps the icon and the sound flag in step.
                activity.binding.seekBar.setProgress(activity.binding.iconTwo.isSelected() ? 0 : DEFAULT_VOLUME);
                return;
            default:
        }
    }
}
