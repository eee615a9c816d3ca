/*
 * Binds a search history layout. mapBindings walks the root and fills a nine-slot array using the
 * ids in viewIds; the constructor casts six of those slots into the parent's typed fields, clears
 * the root LinearLayout's tag, stores itself on the root view and marks itself dirty. dirtyFlags
 * is the only state the overrides share: invalidateAll sets it to 1 and requests a rebind,
 * hasPendingBindings reports it as non-zero, and executeBindings resets it to 0, each under the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.lujun.androidtagview.TagContainerLayout;

public final class SearchHistoryBinding extends AbstractSearchHistoryBinding {

    /**
     * Starts at -1, so hasPendingBindings is true from the moment the object exists.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(alarmclock.note.clock.droom.R.id.ivBack, 1);
        viewIds.put(alarmclock.note.clock.droom.R.id.llSearch, 2);
        viewIds.put(alarmclock.note.clock.droom.R.id.editSearch, 3);
        viewIds.put(alarmclock.note.clock.droom.R.id.ivSearch, 4);
        viewIds.put(alarmclock.note.clock.droom.R.id.clHistory, 5);
        viewIds.put(alarmclock.note.clock.droom.R.id.ivDel, 6);
        viewIds.put(alarmclock.note.clock.droom.R.id.mTagContainerLayout, 7);
        viewIds.put(alarmclock.note.clock.droom.R.id.rvLinkKey, 8);
    }

    public SearchHistoryBinding(View root, DataBindingComponent component) {
        // Nine slots: 0 for the root LinearLayout and 1 to 8 for the ids listed in viewIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, viewIds));
    }

    private SearchHistoryBinding(DataBindingComponent component, View root, Object[] bindings) {

        // The parent takes historyLayout from slot 5 (clHistory), searchEdit from 3 (editSearch),
        // the back icon from 1 (ivBack), the delete icon from 6 (ivDel), the search icon from 4
        // (ivSearch) and the tag container from 7; a wrong index here fails with a
        // ClassCastException or wires the wrong view.
        super(component, root, (ConstraintLayout) bindings[5], (AppCompatEditText) bindings[3], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[4], (TagContainerLayout) bindings[7]);
        ((LinearLayout) bindings[0]).setTag(null);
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
            // Read under the same lock that invalidateAll and executeBindings use, so it sees
            // either the set or the cleared value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets to 0 without updating any view, so pending work is reported again only after the
        // next invalidateAll.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
