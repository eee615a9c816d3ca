// Stand-in for androidx.sqlite's SupportSQLiteStatement (not served by Maven Central).
package sqlite;

public interface SqlStatement {
}
