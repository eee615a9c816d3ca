/*
 * Binds a layout whose root is itself the only bound view, an AppCompatTextView. The constructor
 * maps that single view, passes it to AbstractTextBinding, clears its tag, stores itself on the
 * root and marks itself dirty; the three overrides share dirtyFlags under the object's lock.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TextBinding extends AbstractTextBinding {

    public long dirtyFlags = -1;

    public TextBinding(View root, DataBindingComponent component) {

        // mapBindings is given one slot and no id map, so slot 0 holds the root view; the cast
        // throws a ClassCastException if the root is not an AppCompatTextView.
        super(component, root, (AppCompatTextView) ViewDataBinding.mapBindings(component, root, 1, null, null)[0]);
        // textView is set by super, so its tag can only be cleared after the super call.
        textView.setTag(null);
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
                // Non-zero, including the initial -1, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resets the flag without writing to the text view.
            dirtyFlags = 0;
        }
    }
}
