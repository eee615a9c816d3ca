package app.store;

import java.io.IOException;

import sqlite.SqlConnection;
import sqlite.SqlDatabase;
import sqlite.SqlStatement;

/**
 * Every SqlDatabase operation throws NullPointerException. getDatabase returns null, so the owner
 * exposes no database.
 */
public final class NullDatabase implements SqlDatabase, DatabaseOwner {

    /**
     * Closing always throws NullPointerException, including from try-with-resources.
     */
    public static final class NullConnection implements SqlConnection {
        @Override
        public final void close() throws IOException {
            throw null;
        }
    }

    public static final class NullStatement implements SqlStatement {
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
    public final void setWriteAheadLoggingEnabled(boolean z) {
        throw null;
    }

    @Override
    public final SqlDatabase getDatabase() {
        return null;
    }
}
