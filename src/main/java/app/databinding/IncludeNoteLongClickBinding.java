/*
 * Binding for the long-click layer that NotesItemBaseBinding creates for each notes row; besides
 * tagging the root it looks up one lock text view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import alarmclock.note.clock.droom.R;

public class IncludeNoteLongClickBinding extends RootBinding {

    public final TextView lockView;

    public IncludeNoteLongClickBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        // Found by id after the root is tagged.
        lockView = root.findViewById(R.id.lockView);
    }
}
