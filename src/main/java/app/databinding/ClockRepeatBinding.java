/*
 * Finds an alarm's repeat options: checkable buttons for no repeat, weekly, monthly and yearly
 * repeat and two numbered codes, plus a custom option with its text. Each is looked up by id once,
 * during construction.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import alarmclock.note.clock.droom.R;

public class ClockRepeatBinding extends RootBinding {

    /**
     * CheckedTextView lets each preset show a checked state; the custom option is a plain View
     * whose label lives in customRepeatText.
     */
    public final CheckedTextView noRepeatButton;
    public final CheckedTextView repeatCode12Button;
    public final CheckedTextView weeklyRepeatButton;
    public final CheckedTextView monthlyRepeatButton;
    public final CheckedTextView yearlyRepeatButton;
    public final CheckedTextView repeatCode16Button;
    public final View customRepeatButton;
    public final TextView customRepeatText;

    public ClockRepeatBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        noRepeatButton = root.findViewById(R.id.noRepeatButton);
        repeatCode12Button = root.findViewById(R.id.repeatCode12Button);
        weeklyRepeatButton = root.findViewById(R.id.weeklyRepeatButton);
        monthlyRepeatButton = root.findViewById(R.id.monthlyRepeatButton);
        yearlyRepeatButton = root.findViewById(R.id.yearlyRepeatButton);
        repeatCode16Button = root.findViewById(R.id.repeatCode16Button);
        customRepeatButton = root.findViewById(R.id.customRepeatButton);
        customRepeatText = root.findViewById(R.id.customRepeatText);
    }
}
