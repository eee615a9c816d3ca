/*
 * Binds the end-icons bar layout. mapBindings fills seven slots from the root, and the private
 * constructor passes the three image views to ItemEndIconsBaseBinding. The only state is
 * dirtyFlags: invalidateAll() and executeBindings() write it and hasPendingBindings() reads it,
 * each inside synchronized (this).
 */
package app.databinding;

import alarmclock.note.clock.droom.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public final class ItemEndIconsBinding extends ItemEndIconsBaseBinding {

    /**
     * The map is created at its declaration, so it already exists when the static block adds ids
     * to slots 1 to 6. Slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.clRoot, 1);
        viewIdMap.put(R.id.base_start_iv, 2);
        viewIdMap.put(R.id.base_start_tv, 3);
        viewIdMap.put(R.id.base_center_tv, 4);
        viewIdMap.put(R.id.ivEnd1, 5);
        viewIdMap.put(R.id.ivEnd2, 6);
    }

    /**
     * All bits set at start so the row counts as dirty until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    public ItemEndIconsBinding(View root, androidx.databinding.DataBindingComponent component) {
        // Seven slots cover the root plus the six mapped ids.
        this(component, root, ViewDataBinding.mapBindings(
                component, root, 7, null, viewIdMap));
    }

    private ItemEndIconsBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Slots 2, 5 and 6 become baseStartIv, ivEnd1 and ivEnd2. The base class also exposes
        // these views as the close, edit and delete buttons.
        super(
                component, root, (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6]);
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
     * Sets the single dirty bit, then calls requestRebind() to have the views rebound.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
