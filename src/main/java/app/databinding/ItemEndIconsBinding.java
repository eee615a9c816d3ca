package app.databinding;

import alarmclock.note.clock.droom.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the end-icons row; only slots 2, 5 and 6 go to the base class.
 */
public final class ItemEndIconsBinding extends ItemEndIconsBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 1, 3 and 4 are mapped so mapBindings finds them but are not kept as fields.
        viewIdMap.put(R.ResourceIds.clRoot, 1);
        viewIdMap.put(R.ResourceIds.base_start_iv, 2);
        viewIdMap.put(R.ResourceIds.base_start_tv, 3);
        viewIdMap.put(R.ResourceIds.base_center_tv, 4);
        viewIdMap.put(R.ResourceIds.ivEnd1, 5);
        viewIdMap.put(R.ResourceIds.ivEnd2, 6);
    }

    /**
     * All bits set at start so the row counts as dirty until b() clears it.
     */
    public long dirtyFlags = -1L;

    public ItemEndIconsBinding(View root, androidx.databinding.DataBindingComponent component) {
        Object[] bindings = ViewDataBinding.mapBindings(
                component, root, 7, null, viewIdMap);
        super(
                component, root, (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root lets later lookups on this view return this binding.
        root.setTag(R.ResourceIds.dataBinding, this);
        g();
    }

    @Override
    public final void b() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the single dirty bit, then calls j() to have the views rebound.
     */
    @Override
    public final void g() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        j();
    }
}
