/*
 * One listener class serves several rows of the alarm add screen, with type choosing the action.
 * Each click first goes to DialogClickHelper.trackClick, then either hides the keyboard or starts
 * another activity with the screen's current dismissBy or a FROM extra. Results from the sound and
 * dismiss pickers come back to the activity under the request codes used here.
 */
package clockadd;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.allevia.clock.todo.module.clock.add.BackgroundCoverMoreActivity;
import com.allevia.clock.todo.module.clock.add.ClockAddActivity;
import com.allevia.clock.todo.module.clock.dismiss.choose.DismissByActivity;
import com.allevia.clock.todo.module.clock.sound.SoundHomeActivity;

import tracking.DialogClickHelper;

/**
 * Clicks on the add screen's rows: 0 the background hides the keyboard, 1 opens the background
 * cover picker (choosing a cover saves), 2 the sound picker, 3 the dismiss method.
 */
public final class ClockAddItemClickListener implements View.OnClickListener {

    public final ClockAddActivity activity;
    public final int type;

    public ClockAddItemClickListener(ClockAddActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Runs before the switch, so even a type with no case is still tracked.
        DialogClickHelper.trackClick(view);
        switch (type) {
            case 0:
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hiding the keyboard needs a window token; the search field's token is used
                // because that field is what holds the keyboard.
                imm.hideSoftInputFromWindow(activity.binding.searchEdit.getWindowToken(), 0);
                // Dropping focus keeps the field from taking the keyboard back.
                activity.binding.searchEdit.clearFocus();
                return;
            case 1:
                // Started without a request code, so no result comes back to the add screen from
                // this picker.
                activity.startActivity(new Intent(activity, BackgroundCoverMoreActivity.class).putExtra("dismissBy", activity.dismissBy));
                return;
            case 2:
                Intent sound = new Intent(activity, SoundHomeActivity.class);
                // Tells the sound screen which screen called it.
                sound.putExtra("FROM", "clock");
                // Request code 10 is what the add screen's result handler receives for this
                // picker.
                activity.startActivityForResult(sound, 10);
                return;
            case 3:
                Intent dismiss = new Intent(activity, DismissByActivity.class);
                // The current method goes along as an extra.
                dismiss.putExtra("dismissBy", activity.dismissBy);
                // Request code 30 marks this picker's result on return.
                activity.startActivityForResult(dismiss, 30);
                return;
            // Any other type does nothing after the tracking call.
            default:
        }
    }
}
