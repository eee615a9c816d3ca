/*
 * Binds a lesson item layout: mapBindings collects its views into a four-slot array, and the
 * constructor passes the done icon and two text views up to DetailTextBaseBinding, clears the root
 * layout's tag and registers itself on the root view. The three overrides share dirtyFlags under
 * the object's lock: invalidateAll sets it and requests a rebind, hasPendingBindings reports
 * whether it is non-zero, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LessonItemBinding extends DetailTextBaseBinding {

    /**
     * Starts at -1 (all bits set), so hasPendingBindings is already true before the constructor's
     * invalidateAll runs.
     */
    public long dirtyFlags = -1;

    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is left for the root
     * ConstraintLayout.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(alarmclock.note.clock.droom.R.id.lessonType, 1);
        viewIds.put(alarmclock.note.clock.droom.R.id.lessonTime, 2);
        viewIds.put(alarmclock.note.clock.droom.R.id.lessonDoneIcon, 3);
    }

    public LessonItemBinding(View root, DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIds));
    }

    private LessonItemBinding(DataBindingComponent component, View root, Object[] bindings) {

        // Slot order differs from argument order: slot 3 (lessonDoneIcon) goes first, then slot 2
        // (lessonTime) and slot 1 (lessonType).
        super(component, root, (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(alarmclock.note.clock.droom.R.id.dataBinding, this);
        // Called last so the dirty flag and rebind request happen only after every field and the
        // root tag are in place.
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
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
