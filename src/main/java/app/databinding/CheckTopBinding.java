/*
 * Binds a layout that holds a title view and two check boxes. mapBindings fills four slots from
 * the root using the id table, and the private constructor hands slots 1 to 3 to
 * TopViewCheckBaseBinding. dirtyFlags is the only state: invalidateAll() sets it,
 * executeBindings() clears it and hasPendingBindings() reads it, each under the object's lock.
 */
package app.databinding;

import alarmclock.note.clock.droom.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.allevia.clock.todo.view.BaseTopView;

public final class CheckTopBinding extends TopViewCheckBaseBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.btv_title, 1);
        viewIdMap.put(R.id.mCheckF, 2);
        viewIdMap.put(R.id.mCheckC, 3);
    }

    public long dirtyFlags = -1L;

    public CheckTopBinding(View root, androidx.databinding.DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(
                component, root, 4, null, viewIdMap));
    }

    private CheckTopBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the base constructor's order rather than slot order. Slot 3 (mCheckC)
        // is passed before slot 2 (mCheckF), matching the btvTitle, mCheckC, mCheckF parameters.
        super(
                component, root, (BaseTopView) bindings[1], (AppCompatCheckBox) bindings[3],
                (AppCompatCheckBox) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the single dirty bit and then calls requestRebind() to have the views rebound.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
