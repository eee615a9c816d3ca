/*
 * Binds a version layout. mapBindings fills a three-slot array, the constructor passes the
 * RecyclerView and version TextView to AbstractVersionBinding, clears the root LinearLayout's tag,
 * stores itself on the root view and marks itself dirty. invalidateAll, hasPendingBindings and
 * executeBindings share dirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class VersionBinding extends AbstractVersionBinding {

    /**
     * Starts at -1, so a pending binding is reported even before invalidateAll is called.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(alarmclock.note.clock.droom.R.id.mRecyclerView, 1);
        viewIds.put(alarmclock.note.clock.droom.R.id.tv_version, 2);
    }

    public VersionBinding(View root, DataBindingComponent component) {
        // Three slots: 0 for the root LinearLayout, 1 for mRecyclerView and 2 for tv_version.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewIds));
    }

    private VersionBinding(DataBindingComponent component, View root, Object[] bindings) {

        // Slot 1 becomes recyclerView and slot 2 becomes versionText, matching the parent's
        // parameter order.
        super(component, root, (RecyclerView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(alarmclock.note.clock.droom.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty so requestRebind() schedules a rebind.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // Any non-zero value, -1 or 1, returns true.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flag only; the RecyclerView and version text are left untouched.
            dirtyFlags = 0;
        }
    }
}
