/*
 * Finds the clock tab's alarm list, empty view, add button and permission banner by id during
 * construction. The banner is typed as a TextView, so its message can be set without a cast.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import alarmclock.note.clock.droom.R;

public class FragmentHomeClockBinding extends RootBinding {

    public final RecyclerView alarmList;
    public final TextView emptyView;
    public final View addClock;
    public final TextView permissionBanner;

    public FragmentHomeClockBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        alarmList = root.findViewById(R.id.alarmList);
        emptyView = root.findViewById(R.id.emptyView);
        addClock = root.findViewById(R.id.addClock);
        permissionBanner = root.findViewById(R.id.permissionBanner);
    }
}
