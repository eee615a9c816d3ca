/*
 * Binds a layout that holds a single RecyclerView, found by id once in the constructor; the root
 * is tagged by RootBinding first.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import alarmclock.note.clock.droom.R;

public class RemindSelectBinding extends RootBinding {

    public final RecyclerView recyclerView;

    public RemindSelectBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        // Null when the layout has no view with this id.
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
