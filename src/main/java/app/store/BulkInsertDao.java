/*
 * Inserts many entities through one pooled statement: a subclass binds each entity's values, and
 * insertAll runs one insert per element in iteration order.
 */
package app.store;

import com.tonyodev.fetch2.database.DownloadDatabase;

import sqlite.SqlStatement;

public abstract class BulkInsertDao<T> extends AbstractDao {
    public BulkInsertDao(DownloadDatabase roomDatabase) {
        super(roomDatabase);
    }

    public abstract void bindEntity(SqlStatement sqlStatement, T entity);

    public final void insertAll(Iterable iterable) {
        SqlStatement statement = acquire();
        try {
            for (Object next : iterable) {
                bindEntity(statement, (T) next);
                statement.executeInsert();
            }
        } finally {
            // Release runs in finally, so the statement is returned even when binding or inserting
            // throws partway through.
            release(statement);
        }
    }
}
