/*
 * Finds the notes tab's refresh layout, note list, empty view and add button, then wraps the empty
 * view in an EmptyLayout that exposes its picture and text. Every lookup happens once, in the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import alarmclock.note.clock.droom.R;
import refresh.RefreshLayout;

public class FragmentHomeNotesBinding extends RootBinding {

    public final RefreshLayout refreshLayout;
    public final RecyclerView noteList;
    public final View emptyView;
    public final EmptyLayout emptyLayout;
    public final View addNote;

    public FragmentHomeNotesBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        noteList = root.findViewById(R.id.noteList);
        emptyView = root.findViewById(R.id.emptyView);
        // Must come after the emptyView lookup: EmptyLayout searches inside that view, so a null
        // emptyView would throw.
        emptyLayout = new EmptyLayout(emptyView);
        addNote = root.findViewById(R.id.addNote);
    }

    /** The picture and text of the empty list. */
    public static class EmptyLayout {

        public final View emptyImage;
        public final View emptyText;

        /**
         * Searches only inside the given view, so emptyImage and emptyText must sit under
         * emptyView in the layout.
         */
        public EmptyLayout(View root) {
            emptyImage = root.findViewById(R.id.emptyImage);
            emptyText = root.findViewById(R.id.emptyText);
        }
    }
}
