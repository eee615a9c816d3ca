// Stand-in for Firebase datatransport's SQLiteEventStore: its query helpers.
package eventstore;

import android.database.Cursor;

import androidx.arch.core.util.Function;
import transport.PayloadEncoding;

public final class EventStore {

    /** Maps what a query step is given to its result. */
    public interface Step extends Function {
    }

    public static final PayloadEncoding defaultEncoding = new PayloadEncoding("proto");

    /** Maps the cursor with the step, then closes it. */
    public static Object readCursor(Cursor cursor, Step step) {
        try {
            return step.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
