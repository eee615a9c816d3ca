/*
 * ContentProvider over one SQLite file with three tables, for alarms, reminders and notes. The
 * path of a Uri picks the table through a UriMatcher. Query, insert, update and delete pass their
 * arguments straight to SQLiteDatabase. The only added logic is that an update without a selection
 * targets the row whose id is carried in the values.
 */
package provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.allevia.clock.todo.database.entity.AlarmEntityDao;
import com.allevia.clock.todo.database.entity.NoteEntityDao;
import com.allevia.clock.todo.database.entity.RemindEntityDao;

/**
 * Alarms, reminders and notes, one row each: the id and a JSON copy of the bean.
 */
public class AlarmProvider extends ContentProvider {

    /**
     * Codes 0, 1 and 2 stand for the alarm, remind and note paths; an unregistered path gives
     * NO_MATCH (-1).
     */
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(AlarmContract.AUTHORITY, "alarm", 0);
        MATCHER.addURI(AlarmContract.AUTHORITY, "remind", 1);
        MATCHER.addURI(AlarmContract.AUTHORITY, "note", 2);
    }

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        // The database is opened lazily: onCreate only builds the helper, and the file and tables
        // are created by the first getReadableDatabase or getWritableDatabase call.
        helper = new SQLiteOpenHelper(getContext(), "alarm.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The id column is UNIQUE, so inserting a second row with the same id fails and
                // insert then returns null.
                db.execSQL("CREATE TABLE " + AlarmEntityDao.TABLENAME + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + AlarmEntityDao.Properties.Id.columnName + " TEXT UNIQUE, " + AlarmEntityDao.Properties.Alarm.columnName + " TEXT)");
                db.execSQL("CREATE TABLE " + RemindEntityDao.TABLENAME + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + RemindEntityDao.Properties.Id.columnName + " TEXT UNIQUE, " + RemindEntityDao.Properties.Remind.columnName + " TEXT)");
                db.execSQL("CREATE TABLE " + NoteEntityDao.TABLENAME + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + NoteEntityDao.Properties.Id.columnName + " TEXT UNIQUE, " + NoteEntityDao.Properties.Note.columnName + " TEXT)");
            }

            // The database version is 1 and onUpgrade is empty, so a higher version would leave
            // the existing tables untouched.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    /**
     * Every operation goes through here, so an unknown Uri ends in IllegalArgumentException.
     */
    private static String table(Uri uri) {
        switch (MATCHER.match(uri)) {
            case 0:
                return AlarmEntityDao.TABLENAME;
            case 1:
                return RemindEntityDao.TABLENAME;
            case 2:
                return NoteEntityDao.TABLENAME;
            default:
                throw new IllegalArgumentException("Unknown uri " + uri);
        }
    }

    /**
     * Any match other than 0 or 2, NO_MATCH included, yields the remind id column; for an unknown
     * Uri, table() still throws afterwards.
     */
    private static String idColumn(Uri uri) {
        int match = MATCHER.match(uri);
        return match == 0 ? AlarmEntityDao.Properties.Id.columnName
                : match == 2 ? NoteEntityDao.Properties.Id.columnName : RemindEntityDao.Properties.Id.columnName;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Grouping and having are not supported and are passed as null.
        return helper.getReadableDatabase().query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        // The provider reports no MIME type for any Uri.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long rowId = helper.getWritableDatabase().insert(table(uri), null, values);
        // SQLiteDatabase.insert returns -1 on failure, for example on a duplicate id, and then no
        // Uri is returned.
        return rowId > 0 ? ContentUris.withAppendedId(uri, rowId) : null;
    }

    /** Without a selection the row is the one whose id stands in the values. */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // For example, an update on the note Uri whose values hold the id "n1" becomes WHERE id
        // column = ? with the argument "n1".
        if (selection == null) {
            selection = idColumn(uri) + " = ?";
            selectionArgs = new String[]{values.getAsString(idColumn(uri))};
        }
        // Returns the number of rows changed; 0 means no row matched.
        return helper.getWritableDatabase().update(table(uri), values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // With a null selection, SQLite deletes every row of the table.
        return helper.getWritableDatabase().delete(table(uri), selection, selectionArgs);
    }
}
