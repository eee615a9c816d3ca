package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.allevia.clock.todo.alarm.view.wheel.WheelView;

import alarmclock.note.clock.droom.R;

public class ActivityNoteEditAddBinding extends RootBinding {

    public final WheelView monthPicker;
    public final WheelView dayPicker;

    public ActivityNoteEditAddBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        monthPicker = root.findViewById(R.id.monthPicker);
        dayPicker = root.findViewById(R.id.dayPicker);
    }
}
