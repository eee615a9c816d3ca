/*
 * Tests the notes tab inside HomeActivity. Notes are saved through NoteRepository or added through
 * the editor screen. The test builds that editor itself from the intent the tab started and hands
 * its result code back to the home screen. Rows are read from NotesAdapter.NoteHolder bindings
 * after a layout pass. The tests cover newest-first listing, paging in steps of 20, and locking a
 * note behind a password.
 */
package com.allevia.clock.todo.module.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.allevia.clock.todo.module.HomeActivity;
import com.allevia.clock.todo.module.notes.add.NoteEditAddActivity;
import com.allevia.clock.todo.note.bean.Note;
import com.allevia.clock.todo.view.NoteUnLockDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import alarmclock.note.clock.droom.R;
import app.databinding.NotesItemBaseBinding;
import notelist.NotesAdapter;
import repository.NoteRepository;

@RunWith(RobolectricTestRunner.class)
public class NotesHomeFragmentTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own HomeActivity.
     */
    private final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

    private NotesHomeFragment notesTab() {
        home.binding.tabNotes.performClick();
        // Idling the main looper runs the pending fragment transaction. Without it,
        // findFragmentById would not yet return the notes fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return (NotesHomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private static NotesItemBaseBinding row(NotesHomeFragment tab, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // Holders exist only after layout. The list is 480 by 300, so only rows that fit in 300
        // pixels have holders; any other position gives null and the cast fails.
        tab.binding.noteList.layout(0, 0, 480, 300);
        return ((NotesAdapter.NoteHolder) tab.binding.noteList.findViewHolderForAdapterPosition(position)).item;
    }

    /** Runs the editor the tab started and hands its result back to the home screen. */
    private NoteEditAddActivity editAndReturn(int requestCode, String title, String password) {
        Intent started = shadowOf(home).getNextStartedActivity();
        // The tab passes its request code under "REQUEST_CODE". The editor is not started
        // automatically, so it is built here from the recorded intent.
        assertEquals(requestCode, started.getIntExtra("REQUEST_CODE", 0));
        NoteEditAddActivity editor = Robolectric.buildActivity(NoteEditAddActivity.class, started).setup().get();
        editor.binding.titleInput.setText(title);
        editor.binding.passwordInput.setText(password);
        editor.binding.doneView.performClick();
        assertTrue(editor.isFinishing());
        // No data intent is passed back, so the tab reloads from the repository instead of reading
        // the result's data.
        shadowOf(home).receiveResult(started, shadowOf(editor).getResultCode(), null);
        return editor;
    }

    @Test
    public void notesAddedThroughTheEditorAreListed() {
        NotesHomeFragment tab = notesTab();
        assertEquals(View.VISIBLE, tab.binding.emptyView.getVisibility());

        tab.binding.addNote.performClick();
        editAndReturn(10009, "milk", "");
        tab.binding.addNote.performClick();
        editAndReturn(10009, "keys", "");

        // Newest first: "keys" was added second and sits at position 0.
        assertEquals("keys", row(tab, 0).tvTitle.getText().toString());
        assertEquals("milk", row(tab, 1).tvTitle.getText().toString());
        assertEquals(View.GONE, tab.binding.emptyView.getVisibility());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        for (int i = 0; i < 25; i++) {
            Note note = new Note();
            note.id = "n" + i;
            note.title = "note " + i;
            NoteRepository.save(note);
        }
        NotesHomeFragment tab = notesTab();
        row(tab, 0);
        // The first load gives 20 of the 25 saved notes.
        assertEquals(20, tab.notesAdapter.getItemCount());

        // Scrolling far past the end reaches the last row and triggers the next page. Idling runs
        // that load.
        tab.binding.noteList.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(25, tab.notesAdapter.getItemCount());
        assertEquals("note 24", tab.notesAdapter.items.get(0).title);
        // Newest first across both pages: note 24 sits at index 0 and note 0 at index 24.
        assertEquals("note 0", tab.notesAdapter.items.get(24).title);
    }

    @Test
    public void aLockedNoteOpensOnlyWithThePassword() {
        Note note = new Note();
        note.id = "bank";
        note.title = "bank";
        note.content = "pin";
        NoteRepository.save(note);
        NotesHomeFragment tab = notesTab();

        NotesItemBaseBinding item = row(tab, 0);
        item.getRoot().performLongClick();
        // A long press shows the row's action layout, which holds the lock button.
        assertEquals(View.VISIBLE, item.longClickLayout.getRoot().getVisibility());
        item.longClickLayout.lockView.performClick();
        // Locking goes through the editor with request code 10007 and sets the password "2468".
        editAndReturn(10007, "bank", "2468");
        item = row(tab, 0);
        assertTrue(NoteRepository.findById("bank").locked);
        // A locked row is bound to a layout without a content view, so the binding's tvContent is
        // null and the content stays hidden.
        assertNull(item.tvContent);

        item.getRoot().performClick();
        NoteUnLockDialog dialog = (NoteUnLockDialog) ShadowDialog.getLatestDialog();
        EditText password = dialog.findViewById(R.id.passwordInput);
        password.setText("1111");
        dialog.findViewById(R.id.tv_dialog_confirm).performClick();
        assertTrue(dialog.isShowing());
        // A wrong password keeps the dialog open and opens nothing.
        assertNull(shadowOf(home).getNextStartedActivity());

        password.setText("2468");
        dialog.findViewById(R.id.tv_dialog_confirm).performClick();
        assertFalse(dialog.isShowing());
        Intent open = shadowOf(home).getNextStartedActivity();
        // The right password closes the dialog and opens the note, with its content, under "NOTE".
        assertEquals("pin", ((Note) open.getSerializableExtra("NOTE")).content);
    }
}
