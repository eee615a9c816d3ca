/*
 * Generated binding for a layout with an icon and a label but no bound variables. The constructor
 * looks up the views once, stores this binding on the root view and marks it dirty. Because there
 * are no variables, executing the bindings only clears the dirty flag, and hasPendingBindings
 * reports whether that flag is still set.
 */
package ui.binding;

import alarmclock.note.clock.droom.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class IconLabelBindingImpl extends IconLabelBinding {
    /**
     * Maps the layout's view ids to their slots in the array built by mapBindings: the icon goes
     * to slot 1 and the label to slot 2, and slot 0 holds the root layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor's invalidateAll then sets it to 1, and
     * executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.ivIcon, 1);
        viewIdMap.put(R.id.tvLab, 2);
    }

    public IconLabelBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The array has 3 slots: the root layout plus the two mapped views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // 只查找一次视图，再交给父类构造
    private IconLabelBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding on the root view under the data binding id lets it be found again
        // from the inflated view.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and asks for a rebind, so the first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to write to the views, so executing only clears
            // the flag.
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty outside the call to requestRebind, so the lock is not held while it runs.
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }
}
