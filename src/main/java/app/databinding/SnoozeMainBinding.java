/*
 * Binds a layout made of a title bar, an on/off image, a container of options, two option rows and
 * a seek bar, looking each view up by id once in the constructor after RootBinding has tagged the
 * root. Screens set images, labels and listeners on these fields directly; nothing here binds
 * data.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.allevia.clock.todo.view.BaseTopView;

import alarmclock.note.clock.droom.R;

public class SnoozeMainBinding extends RootBinding {

    public final BaseTopView titleBar;
    /**
     * An ImageView, so the on and off states are shown by swapping its image rather than by a
     * checked state.
     */
    public final ImageView snoozeSwitch;
    public final View snoozeByLayout;
    /**
     * The power and volume rows each expose three fields: the clickable row, its icon and its
     * label.
     */
    public final View powerButtonItem;
    public final ImageView powerButtonIcon;
    public final TextView powerButtonLabel;
    public final View volumeButtonItem;
    public final ImageView volumeButtonIcon;
    public final TextView volumeButtonLabel;
    /**
     * The seek bar's range and starting progress are not set here, so they come from the layout
     * until a caller changes them.
     */
    public final SeekBar durationSeekBar;

    public SnoozeMainBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        titleBar = root.findViewById(R.id.titleBar);
        snoozeSwitch = root.findViewById(R.id.snoozeSwitch);
        snoozeByLayout = root.findViewById(R.id.snoozeByLayout);
        powerButtonItem = root.findViewById(R.id.powerButtonItem);
        powerButtonIcon = root.findViewById(R.id.powerButtonIcon);
        powerButtonLabel = root.findViewById(R.id.powerButtonLabel);
        volumeButtonItem = root.findViewById(R.id.volumeButtonItem);
        volumeButtonIcon = root.findViewById(R.id.volumeButtonIcon);
        volumeButtonLabel = root.findViewById(R.id.volumeButtonLabel);
        durationSeekBar = root.findViewById(R.id.durationSeekBar);
    }
}
