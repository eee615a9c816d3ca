/*
 * Writes one entity through a pooled statement that a subclass binds, and returns the statement
 * even when binding or execution throws.
 */
package app.store;

import androidx.room.RoomDatabase;

import sqlite.SqlStatement;

public abstract class SingleInsertDao<T> extends AbstractDao {
    public SingleInsertDao(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    public abstract void bindEntity(SqlStatement sqlStatement, T entity);

    public final void insert(T entity) {
        SqlStatement statement = acquire();
        try {
            bindEntity(statement, entity);
            // The statement runs through executeUpdateDelete, and its affected-row count is
            // discarded.
            statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }
}
