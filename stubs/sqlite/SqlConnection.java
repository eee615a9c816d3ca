// Stand-in for androidx.sqlite's SupportSQLiteDatabase.
package sqlite;

import android.util.Pair;

import java.io.Closeable;
import java.util.List;

public interface SqlConnection extends Closeable {

    default void configure(Object arg) {
    }

    default void execSql(String sql, Object[] bindArgs) {
    }

    /** Whether write-ahead logging is on. */
    boolean fetchFlag();

    /** The database file's path. */
    String fetchPath();

    /** Whether the database passes its integrity check. */
    boolean fetchState();

    /** The attached databases' names and paths. */
    List<Pair<String, String>> fetchInfo();
}
