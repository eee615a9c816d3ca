// Stand-in for androidx.sqlite's SupportSQLiteDatabase.
package sqlite;

import android.util.Pair;

import java.io.Closeable;
import java.util.List;

public interface SqlConnection extends Closeable {

    default void configure(Object arg) {
    }

    /**
     * This does nothing here, while androidx runs the statement.
     */
    default void execSQL(String sql, Object[] bindArgs) {
    }

    /** Whether write-ahead logging is on. */
    boolean isWriteAheadLoggingEnabled();

    /** The database file's path. */
    String getPath();

    /** Whether the database passes its integrity check. */
    boolean isDatabaseIntegrityOk();

    /** The attached databases' names and paths. */
    List<Pair<String, String>> getAttachedDbs();
}
