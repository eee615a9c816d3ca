/*
 * Binds a search result layout with a root FrameLayout, result and recommendation lists, an
 * empty-state scroll view and an included loading layout. mapBindings fills an eight-slot array,
 * the constructor passes six views up to ScrollPageBaseBinding, clears the root tags, binds the
 * included loading view when it exists and registers itself on the root. The dirty-flag overrides
 * follow the same pattern as the other bindings here: set to 1 and request a rebind, report
 * non-zero as pending, clear on execute.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchResultBinding extends ScrollPageBaseBinding {

    public long dirtyFlags = -1;

    /**
     * Ids start at slot 3; slots 0 to 2 are not keyed by id here, so mapBindings fills them from
     * the layout's own binding markers.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(alarmclock.note.clock.droom.R.id.llResultData, 3);
        viewIds.put(alarmclock.note.clock.droom.R.id.mRecyclerView, 4);
        viewIds.put(alarmclock.note.clock.droom.R.id.svResultEmpty, 5);
        viewIds.put(alarmclock.note.clock.droom.R.id.llRec, 6);
        viewIds.put(alarmclock.note.clock.droom.R.id.rvRec, 7);
    }

    public SearchResultBinding(View root, DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, viewIds));
    }

    private SearchResultBinding(DataBindingComponent component, View root, Object[] bindings) {

        // Slot 1 is passed as the FrameLayout, slot 6 (llRec) and slot 3 (llResultData) as the two
        // LinearLayouts, slot 4 (mRecyclerView) and slot 7 (rvRec) as the two RecyclerViews, and
        // slot 5 (svResultEmpty) as the NestedScrollView.
        super(component, root, (FrameLayout) bindings[1], (LinearLayout) bindings[6], (LinearLayout) bindings[3], (RecyclerView) bindings[4], (RecyclerView) bindings[7], (NestedScrollView) bindings[5]);
        // rootViewLayout is set by super from slot 1, so its tag can only be cleared after the
        // super call.
        rootViewLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 2 is the included loading layout, held only as a plain View; it may be null, so it
        // is bound only when present.
        loadingView = (View) bindings[2];
        if (loadingView != null) {
            // binds the views of the included layout
            androidx.viewpager2.widget.IncludeBinding.bind(loadingView);
        }
        root.setTag(alarmclock.note.clock.droom.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true.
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
            // No view is updated here; clearing the flag is all that executing the bindings does.
            dirtyFlags = 0;
        }
    }
}
