/*
 * Supplies SqlDatabase, SqlConnection and SqlStatement implementations whose methods defined here
 * all throw NullPointerException when called, through throw null. It also supplies a DatabaseOwner
 * whose getDatabase returns null. No state is kept, so call order does not matter, and code that
 * reaches these objects fails at its first database operation defined here.
 */
package app.store;

import android.util.Pair;

import java.io.IOException;
import java.util.List;

import sqlite.SqlConnection;
import sqlite.SqlDatabase;
import sqlite.SqlStatement;

public final class NullDatabase implements SqlDatabase, DatabaseOwner {

    public static final class NullConnection implements SqlConnection {
        @Override
        public final void close() throws IOException {
            throw null;
        }

        @Override
        public final boolean isWriteAheadLoggingEnabled() {
            throw null;
        }

        @Override
        public final String getPath() {
            throw null;
        }

        @Override
        public final boolean isDatabaseIntegrityOk() {
            throw null;
        }

        @Override
        public final List<Pair<String, String>> getAttachedDbs() {
            throw null;
        }
    }

    public static final class NullStatement implements SqlStatement {
        @Override
        public final long executeInsert() {
            throw null;
        }

        @Override
        public final int executeUpdateDelete() {
            throw null;
        }
    }

    @Override
    public final SqlConnection getConnection() {
        throw null;
    }

    @Override
    public final void close() {
        throw null;
    }

    @Override
    public final String getDatabaseName() {
        throw null;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        throw null;
    }

    @Override
    public final SqlDatabase getDatabase() {
        // Unlike the other methods this one does not throw, so callers get null instead of a
        // database.
        return null;
    }
}
