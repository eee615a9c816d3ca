/*
 * Unlock dialog callback that clears the note's lock flag and passes the note to the presenter's
 * update task, which saves it and then reloads the notes list from page 0.
 */
package noteshome;

import com.allevia.clock.todo.note.bean.Note;
import com.allevia.clock.todo.view.NoteUnLockDialog;

/**
 * The right password takes the lock off the note.
 */
public class UnlockListener implements NoteUnLockDialog.OnUnlockListener {

    public final NotesHomePresenter presenter;
    public final Note note;

    public UnlockListener(NotesHomePresenter presenter, Note note) {
        this.presenter = presenter;
        this.note = note;
    }

    @Override
    public void onUnlock() {
        note.locked = false;
        presenter.updateTask.execute(new Note[]{note});
    }
}
