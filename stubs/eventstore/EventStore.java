// Stand-in for Firebase datatransport's SQLiteEventStore: its query helpers.
package eventstore;

import android.database.Cursor;

import androidx.arch.core.util.Function;

public final class EventStore {

    /** Maps what a query step is given to its result. */
    public interface Step extends Function {
    }

    /** Maps the cursor with the step, then closes it. */
    public static Object readCursor(Cursor cursor, Step step) {
        try {
            return step.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
