// Stand-in for Room's SharedSQLiteStatement: one compiled statement, shared while free.
package app.store;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

import sqlite.SqlStatement;

public abstract class AbstractDao {

    private final RoomDatabase database;
    private final AtomicBoolean inUse = new AtomicBoolean();
    private SqlStatement shared;

    public AbstractDao(RoomDatabase database) {
        this.database = database;
    }

    /** The SQL the statements run. */
    protected abstract String createQuery();

    /** The shared statement, or a new one while it is in use. */
    public SqlStatement acquire() {
        database.assertNotMainThread();
        if (!inUse.compareAndSet(false, true)) {
            return compile();
        }
        if (shared == null) {
            shared = compile();
        }
        return shared;
    }

    public void release(SqlStatement statement) {
        if (statement == shared) {
            inUse.set(false);
        }
    }

    private SqlStatement compile() {
        SupportSQLiteStatement statement = database.compileStatement(createQuery());
        // Unlike Room, which hands back the SupportSQLiteStatement itself with its bind methods,
        // this stub wraps it in a SqlStatement that only executes.
        return new SqlStatement() {
            @Override
            public long executeInsert() {
                return statement.executeInsert();
            }

            @Override
            public int executeUpdateDelete() {
                return statement.executeUpdateDelete();
            }
        };
    }
}
