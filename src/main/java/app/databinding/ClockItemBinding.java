/*
 * Binds one clock list row that embeds an included long-click layout. mapBindings fills ten slots:
 * 0 is the row root, 1 the FrameLayout hosting the include, 2 the binding built from
 * include_clock_long_click, and 3 to 9 the views found by id. invalidateAll(), executeBindings()
 * and hasPendingBindings() each act on this binding's flags first and then forward to
 * longClickLayout, which keeps the row and its nested binding in step.
 */
package app.databinding;

import alarmclock.note.clock.droom.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ClockItemBinding extends ClockItemBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // Sized for the same ten slots that mapBindings allocates in the constructor.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(
                10
        );
        // The include inside slot 1 yields an IncludeClockLongClickBinding in slot 2.
        includedLayouts.setIncludes(
                1,
                new String[]{"include_clock_long_click"},
                new int[]{2},
                new int[]{R.layout.include_clock_long_click});
        // Ids start at 3 because slots 0 to 2 hold the root, the include host and the included
        // binding.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvName, 3);
        viewIdMap.put(R.id.tv_date, 4);
        viewIdMap.put(R.id.tvTime, 5);
        viewIdMap.put(R.id.ivShutdownFlag, 6);
        viewIdMap.put(R.id.tvShutdownTime, 7);
        viewIdMap.put(R.id.tvRepeatDay, 8);
        viewIdMap.put(R.id.ivSwitch, 9);
    }

    public long dirtyFlags = -1L;

    public ClockItemBinding(View root, androidx.databinding.DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(
                component, root, 10, includedLayouts, viewIdMap));
    }

    private ClockItemBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(
                component, root, (FrameLayout) bindings[1], (IncludeClockLongClickBinding) bindings[2],
                (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[9],
                (TextView) bindings[4], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5]);
        clockContainer.setTag(null);
        // Link the included layout binding to this binding.
        if (longClickLayout != null) {
            setContainedBinding(longClickLayout);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // This runs after the lock is released, so the nested binding never does its work while
        // this binding's monitor is held.
        longClickLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A clean row still reports pending work while the included layout is dirty.
        if (longClickLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value is nonzero, so hasPendingBindings() reports true until executeBindings()
            // resets it.
            dirtyFlags = 2L;
        }
        longClickLayout.invalidateAll();
        requestRebind();
    }
}
