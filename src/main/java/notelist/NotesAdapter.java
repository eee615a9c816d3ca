/*
 * Each row's layout is picked by lock state and inflated with data binding. The bind step fills in
 * the color, title and content, and wires the row's taps to onItemClickListener. The long-press
 * overlay belongs to each row and starts hidden on every bind.
 */
package notelist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.allevia.clock.todo.note.bean.Note;

import java.util.ArrayList;
import java.util.List;

import alarmclock.note.clock.droom.R;
import app.databinding.NotesItemBaseBinding;

/**
 * The notes list: a locked note shows only its title. A tap on a row opens its note; a long press
 * shows the lock or unlock action over the row.
 */
public class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.NoteHolder> {

    public interface OnItemClickListener {
        /** The row's lock or unlock action. */
        void onLockClick(Note note);

        /**
         * Called with the row's note on a plain tap.
         */
        void onRootClick(Note note);
    }

    public final FragmentActivity activity;
    public List<Note> items = new ArrayList<>();
    /**
     * Must be set before a row is tapped or its overlay's lock action is pressed, since both call
     * it without a null check.
     */
    public OnItemClickListener onItemClickListener;

    public NotesAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * The view type is the layout resource itself, so onCreateViewHolder can inflate it directly;
     * e.g. a locked note gets item_notes_lock_list.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).locked ? R.layout.item_notes_lock_list : R.layout.item_notes_unlock_list;
    }

    @Override
    public NoteHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NotesItemBaseBinding item = DataBindingUtil.inflate(LayoutInflater.from(activity), viewType, parent, false);
        return new NoteHolder(item);
    }

    @Override
    public void onBindViewHolder(NoteHolder holder, int position) {
        final Note note = items.get(position);
        final NotesItemBaseBinding item = holder.item;
        item.getRoot().setBackgroundColor(note.color);
        item.tvTitle.setText(note.title);
        // tvContent is null when the inflated layout lacks that view, so content is set only where
        // the view exists.
        if (item.tvContent != null) {
            item.tvContent.setText(note.content);
        }
        item.longClickLayout.lockView.setText(note.locked ? R.string.note_unlock : R.string.note_lock);
        // Hidden on every bind because holders are reused, so an overlay opened on one note
        // doesn't show on another.
        item.longClickLayout.getRoot().setVisibility(View.GONE);
        item.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onRootClick(note);
            }
        });
        item.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                item.longClickLayout.getRoot().setVisibility(View.VISIBLE);
                // Returning true consumes the long press, so the plain click doesn't also fire.
                return true;
            }
        });
        item.longClickLayout.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the overlay outside the lock action only hides the overlay.
                v.setVisibility(View.GONE);
            }
        });
        item.longClickLayout.lockView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is set from locked as it stands before the listener runs; then the
                // overlay hides and the listener gets the note.
                item.longClickLayout.lockView.setText(note.locked ? R.string.note_unlock : R.string.note_lock);
                item.longClickLayout.getRoot().setVisibility(View.GONE);
                onItemClickListener.onLockClick(note);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class NoteHolder extends RecyclerView.ViewHolder {

        public final NotesItemBaseBinding item;

        public NoteHolder(NotesItemBaseBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }
}
