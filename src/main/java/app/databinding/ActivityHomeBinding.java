/*
 * Finds the home screen's fragment container and its four bottom tabs (clock, remind, notes and
 * weather) by id once, during construction. A missing id leaves its field null, because
 * findViewById returns null when nothing matches.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import alarmclock.note.clock.droom.R;

public class ActivityHomeBinding extends RootBinding {

    public final FrameLayout fragmentContainer;
    public final TextView tabClock;
    public final TextView tabRemind;
    public final TextView tabNotes;
    public final TextView tabWeather;

    public ActivityHomeBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        fragmentContainer = root.findViewById(R.id.fragmentContainer);
        tabClock = root.findViewById(R.id.tabClock);
        tabRemind = root.findViewById(R.id.tabRemind);
        tabNotes = root.findViewById(R.id.tabNotes);
        tabWeather = root.findViewById(R.id.tabWeather);
    }
}
