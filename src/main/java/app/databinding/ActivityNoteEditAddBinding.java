/*
 * Looks up the note editor's views by id once: the back and done actions, the title and content
 * inputs, the colour list, the reminder switch with its month, day, hour and minute wheels, and
 * the password layout with its input. A field typed as View accepts any widget. The EditText,
 * LinearLayout and WheelView fields throw a ClassCastException if the layout uses a different
 * class for that id.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.allevia.clock.todo.alarm.view.wheel.WheelView;

import alarmclock.note.clock.droom.R;

public class ActivityNoteEditAddBinding extends RootBinding {

    public final View backView;
    public final View doneView;
    /**
     * editLayout is a plain View, so only View methods can be called on it without a cast.
     */
    public final View editLayout;
    public final EditText titleInput;
    public final EditText contentInput;
    public final LinearLayout colorList;
    public final View reminderSwitch;
    public final View reminderLayout;
    public final WheelView monthPicker;
    public final WheelView dayPicker;
    public final WheelView hourPicker;
    public final WheelView minutePicker;
    public final View passwordLayout;
    public final EditText passwordInput;

    public ActivityNoteEditAddBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        backView = root.findViewById(R.id.backView);
        doneView = root.findViewById(R.id.doneView);
        editLayout = root.findViewById(R.id.editLayout);
        titleInput = root.findViewById(R.id.titleInput);
        contentInput = root.findViewById(R.id.contentInput);
        colorList = root.findViewById(R.id.colorList);
        reminderSwitch = root.findViewById(R.id.reminderSwitch);
        reminderLayout = root.findViewById(R.id.reminderLayout);
        monthPicker = root.findViewById(R.id.monthPicker);
        dayPicker = root.findViewById(R.id.dayPicker);
        hourPicker = root.findViewById(R.id.hourPicker);
        minutePicker = root.findViewById(R.id.minutePicker);
        passwordLayout = root.findViewById(R.id.passwordLayout);
        passwordInput = root.findViewById(R.id.passwordInput);
    }
}
