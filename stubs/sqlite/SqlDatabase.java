// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.
package sqlite;

public interface SqlDatabase {

    SqlConnection getConnection();

    void close();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
