package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of a layout whose views are looked up by the screen itself: it only holds the root.
 */
public abstract class RootBinding extends BaseBinding {

    protected RootBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The tag lets DataBindingUtil.getBinding(root) return this instance. A null root fails
        // here.
        root.setTag(alarmclock.note.clock.droom.R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No expressions are bound, so executePendingBindings never has anything to run.
        return false;
    }
}
