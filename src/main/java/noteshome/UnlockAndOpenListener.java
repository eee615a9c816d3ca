package noteshome;

import com.allevia.clock.todo.note.bean.Note;

/**
 * The right password opens the locked note in the editor; it stays locked.
 */
public class UnlockAndOpenListener extends UnlockListener {

    public UnlockAndOpenListener(NotesHomePresenter presenter, Note note) {
        super(presenter, note);
    }

    @Override
    public void onUnlock() {
        // Unlike the parent, locked is not changed and nothing is saved; only the editor opens,
        // with 10009.
        presenter.openNote(note);
    }
}
