/*
 * Binds the city search page. mapBindings fills seven slots from the root, and the private
 * constructor passes slots 1 to 6 to SearchPageBaseBinding by role. There are no bound variables,
 * so executeBindings() only resets dirtyFlags; invalidateAll() raises it and hasPendingBindings()
 * tests it, all under the same monitor.
 */
package app.databinding;

import alarmclock.note.clock.droom.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class CitySearchBinding extends SearchPageBaseBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.llSearch, 2);
        viewIdMap.put(R.id.editSearch, 3);
        viewIdMap.put(R.id.ivSearch, 4);
        viewIdMap.put(R.id.mRecyclerView, 5);
        viewIdMap.put(R.id.city_search_failure_view, 6);
    }

    /**
     * Nonzero means a rebind is pending. The invalidateAll() call in the constructor sets it to 1.
     */
    public long dirtyFlags = -1L;

    public CitySearchBinding(View root, androidx.databinding.DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(
                component, root, 7, null, viewIdMap));
    }

    private CitySearchBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, not slot order: failure view (6),
        // search field (3), back icon (1), search icon (4), list (5). Swapping the two icon slots
        // would still compile because they share a type, but each icon field would get the other
        // view.
        super(
                component, root, (LinearLayout) bindings[6],
                (AppCompatEditText) bindings[3], (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[4],
                (RecyclerView) bindings[5]);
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
