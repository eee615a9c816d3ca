/*
 * Binds a reminder list layout. mapBindings fills a four-slot array from the ids in viewIds, the
 * constructor hands two of those views to RecyclerPageBaseBinding, clears the root LinearLayout's
 * tag and stores itself on the root view, then marks itself dirty. invalidateAll,
 * hasPendingBindings and executeBindings all read or write dirtyFlags while holding the object's
 * lock, so a rebind request and the check for pending work never see a half-written value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ReminderListBinding extends RecyclerPageBaseBinding {

    /**
     * Begins at -1, a non-zero value, so a pending binding is reported from construction onward.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(alarmclock.note.clock.droom.R.id.ll_weather_reminder, 1);
        viewIds.put(alarmclock.note.clock.droom.R.id.mRecyclerView, 2);
        viewIds.put(alarmclock.note.clock.droom.R.id.ll_ad, 3);
    }

    public ReminderListBinding(View root, DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIds));
    }

    private ReminderListBinding(DataBindingComponent component, View root, Object[] bindings) {

        // Slot 3 (ll_ad) becomes the LinearLayout argument and slot 2 (mRecyclerView) the
        // RecyclerView; slot 0 is the root LinearLayout whose tag is cleared next.
        super(component, root, (LinearLayout) bindings[3], (RecyclerView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(alarmclock.note.clock.droom.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 marks the single binding as dirty so requestRebind() schedules a rebind.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending; 1 and the initial -1 both return true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the flag without writing to any view, so after a rebind this binding reports
        // nothing pending until invalidateAll runs again.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
