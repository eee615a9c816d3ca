package noteshome;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.allevia.clock.todo.module.notes.NotesHomeFragment;
import com.allevia.clock.todo.module.notes.add.NoteEditAddActivity;
import com.allevia.clock.todo.note.bean.Note;

import java.util.ArrayList;

import notesview.NotesHomeView;
import repository.NoteRepository;

/**
 * Loads the notes tab a page at a time: page 0 starts the list again, a later page is added to it.
 */
public class NotesHomePresenter {

    /**
     * Held as Object but cast to NotesHomeFragment to start the editor and to NotesHomeView to
     * show notes, so the view given must be both.
     */
    public Object view;
    public int page;
    /** The note being locked, until the notes password comes back (request 10007). */
    public Note selectedNote;
    public final ArrayList<Note> notes = new ArrayList<>();
    public final LoadTask loadTask = new LoadTask();
    public final UpdateTask updateTask = new UpdateTask();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public NotesHomePresenter(NotesHomeView view) {
        this.view = view;
    }

    public void refresh() {
        // Pages are 20 notes each; the page number is passed as given.
        loadTask.execute(new Integer[]{page, 20});
    }

    /** Locks the note once the editor, opened for 10007, has the notes password set or typed. */
    public void lockNote(Note note) {
        selectedNote = note;
        startEditor(note, 10007);
    }

    public void openNote(Note note) {
        // Unlike lockNote, selectedNote is left as it is.
        startEditor(note, 10009);
    }

    private void startEditor(Note note, int requestCode) {
        Activity activity = ((NotesHomeFragment) view).getHostActivity();
        Intent intent = new Intent(activity, NoteEditAddActivity.class);
        intent.putExtra("NOTE", note);
        intent.putExtra("REQUEST_CODE", requestCode);
        // The editor's result comes back to the host activity with the same request code.
        activity.startActivityForResult(intent, requestCode);
    }

    /** Reads the page {page, size} and hands the list on to the tab after the running step. */
    public class LoadTask {

        public void execute(Integer... params) {
            // Worked out before posting, so the post clears the list only for page 0.
            final boolean first = params[0] == 0;
            // The query runs on the calling thread; only the list change and showNotes run on the
            // main looper.
            final ArrayList<Note> loaded = NoteRepository.query(params[0], params[1]);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (first) {
                        // Page 0 replaces the list and other pages are added, so loading the same
                        // later page twice lists its notes twice.
                        notes.clear();
                    }
                    notes.addAll(loaded);
                    ((NotesHomeView) view).showNotes(notes);
                }
            });
        }
    }

    /** Stores the notes, then loads the list again from its first page. */
    public class UpdateTask {

        public void execute(Note... params) {
            for (Note note : params) {
                // Each note is saved before the reload; an empty call still reloads.
                NoteRepository.save(note);
            }
            // Set back to 0 so the reload clears the list instead of adding the saved notes to it
            // again.
            page = 0;
            refresh();
        }
    }
}
