// Stand-in for androidx.sqlite's SupportSQLiteStatement.
package sqlite;

public interface SqlStatement {

    /** Runs an INSERT; the new row's id, or -1. */
    long executeInsert();

    /** Runs an UPDATE or DELETE; the rows it changed. */
    int executeUpdateDelete();
}
