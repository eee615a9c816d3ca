/*
 * Looks up eight views of its root by id once, in the constructor, and keeps them in final fields
 * for callers to use.
 */
package databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import alarmclock.note.clock.droom.R;
import app.databinding.RootBinding;

public class RemindHomeBinding extends RootBinding {

    public final View addClockView;
    public final View addCustomView;
    public final View addTodoView;
    public final RecyclerView remindTypeList;
    public final ViewGroup adContainer;
    public final View addRemindView;
    public final RecyclerView remindList;
    public final TextView remindEmptyView;

    /**
     * Each lookup searches the root's view tree, so an id missing from the inflated layout leaves
     * its field null.
     */
    public RemindHomeBinding(View root, DataBindingComponent bindingComponent) {
        // RootBinding receives the component first and the root second, the reverse of this
        // constructor's order.
        super(bindingComponent, root);
        addClockView = root.findViewById(R.id.addClockView);
        addCustomView = root.findViewById(R.id.addCustomView);
        addTodoView = root.findViewById(R.id.addTodoView);
        remindTypeList = root.findViewById(R.id.remindTypeList);
        adContainer = root.findViewById(R.id.adContainer);
        addRemindView = root.findViewById(R.id.addRemindView);
        remindList = root.findViewById(R.id.remindList);
        remindEmptyView = root.findViewById(R.id.remindEmptyView);
    }
}
