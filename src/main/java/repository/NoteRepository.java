package repository;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;

import com.allevia.clock.todo.AlarmClockApplication;
import com.allevia.clock.todo.database.entity.NoteEntityDao;
import com.allevia.clock.todo.note.bean.Note;
import com.google.gson.Gson;

import java.util.ArrayList;

import provider.AlarmContract;

/** The stored notes, one row each with the note as JSON, and the password that locks them. */
public class NoteRepository {

    /** Writes the note over its row, or adds a row for a new note. */
    public static void save(Note note) {
        ContentValues values = new ContentValues();
        values.put(NoteEntityDao.Properties.Id.columnName, note.id);
        values.put(NoteEntityDao.Properties.Note.columnName, new Gson().toJson(note));
        ContentResolver resolver = AlarmClockApplication.getInstance().getContentResolver();
        // The update passes no selection. An insert follows only when the provider reports 0 rows
        // changed.
        if (resolver.update(AlarmContract.NOTE_URI, values, null, null) == 0) {
            resolver.insert(AlarmContract.NOTE_URI, values);
        }
    }

    /** The notes of one page, newest first; a page past the last is empty. */
    public static ArrayList<Note> query(int page, int size) {
        ArrayList<Note> notes = new ArrayList<>();
        try (Cursor cursor = AlarmClockApplication.getInstance().getContentResolver().query(AlarmContract.NOTE_URI, null, null, null, "_id DESC")) {
            // Skips page * size rows; for example, page 2 with size 10 starts at row 20.
            // moveToPosition fails past the end, which gives an empty list.
            if (cursor != null && cursor.moveToPosition(page * size)) {
                // Collects at most size notes and stops early at the last row.
                do {
                    notes.add(read(cursor));
                } while (notes.size() < size && cursor.moveToNext());
            }
        }
        return notes;
    }

    public static Note findById(String id) {
        try (Cursor cursor = AlarmClockApplication.getInstance().getContentResolver().query(AlarmContract.NOTE_URI, null,
                NoteEntityDao.Properties.Id.columnName + " = ?", new String[]{id}, null)) {
            // Only the first matching row is read, and no match returns null.
            return cursor != null && cursor.moveToFirst() ? read(cursor) : null;
        }
    }

    private static Note read(Cursor cursor) {
        return new Gson().fromJson(cursor.getString(cursor.getColumnIndex(NoteEntityDao.Properties.Note.columnName)), Note.class);
    }

    /** Empty until the first note is locked. */
    public static String getPassword() {
        return preferences().getString("password", "");
    }

    public static void setPassword(String password) {
        // apply writes to disk in the background, but a getPassword right after already sees the
        // new value.
        preferences().edit().putString("password", password).apply();
    }

    private static SharedPreferences preferences() {
        return AlarmClockApplication.getInstance().getSharedPreferences("notes", Context.MODE_PRIVATE);
    }
}
