/*
 * Binds a list page. mapBindings fills seven slots: 0 is the root, 1 an inner LinearLayout with no
 * id entry, 2 an included empty-state view, and 3 to 6 views found by id. The private constructor
 * hands the views to ListPageBaseBinding, passes the include to a bind call, clears the layout
 * tags and calls invalidateAll(). dirtyFlags is the only state the three overridden methods share.
 */
package app.databinding;

import alarmclock.note.clock.droom.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allevia.clock.todo.view.BaseTopView;

public final class ListPageBinding extends ListPageBaseBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slot 1 has no id entry in this table, so the ids start at slot 2.
        viewIdMap.put(R.id.includeEmpty, 2);
        viewIdMap.put(R.id.view_top, 3);
        viewIdMap.put(R.id.layout_content, 4);
        viewIdMap.put(R.id.rv_data, 5);
        viewIdMap.put(R.id.tv_refresh, 6);
    }

    public long dirtyFlags = -1L;

    public ListPageBinding(View root, androidx.databinding.DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(
                component, root, 7, null, viewIdMap));
    }

    private ListPageBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(
                component, root, (LinearLayout) bindings[4],
                (LinearLayout) bindings[1], (RecyclerView) bindings[5],
                (AppCompatTextView) bindings[6], (BaseTopView) bindings[3]);
        // Binds the included empty-state layout when it is present.
        Object includeEmpty = bindings[2];
        // The slot is null when the root holds no view with that id, so bind() is reached only
        // with a real view.
        if (includeEmpty != null) {
            androidx.viewpager2.widget.IncludeBinding.bind((View) includeEmpty);
        }
        innerLayout.setTag(null);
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
     * Sets the one dirty bit and then calls requestRebind() to have the views rebound.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
