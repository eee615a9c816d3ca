// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper (not served under this name).
package sqlite;

public interface SqlDatabase {

    SqlConnection getConnection();

    void close();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
