package edit;

/**
 * The note editor as NoteReminderPresenter's note constructor takes it.
 */
public interface NoteEditHost {
}
