// Stand-in for androidx.sqlite's SupportSQLiteDatabase (not served by Maven Central).
package sqlite;

import java.io.Closeable;

public interface SqlConnection extends Closeable {

    default void configure(Object arg) {
    }

    default void execSql(String sql, Object[] bindArgs) {
    }
}
