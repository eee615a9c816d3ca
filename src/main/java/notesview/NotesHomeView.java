package notesview;

import com.allevia.clock.todo.note.bean.Note;

import java.util.List;

/**
 * The notes tab as its presenter sees it.
 */
public interface NotesHomeView {

    /**
     * Receives the presenter's own list: every page loaded so far, not only the new one.
     */
    void showNotes(List<Note> result);
}
