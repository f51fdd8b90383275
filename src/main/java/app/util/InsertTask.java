package app.util;

import sqlite.CompiledStatement;

public abstract class InsertTask<T> extends SharedStatement {

    public final void insert(final T entity) {
        CompiledStatement stmt = acquire();
        try {
            bindValues(stmt, entity);
            stmt.statement.executeInsert();
        } catch (Throwable e) {
            // Any failure sends the statement to release before rethrowing. Only the success path
            // clears the lock flag, and only when the cached statement was used.
            release(stmt);
            throw e;
        }
        // the shared statement becomes free for the next caller
        if (stmt == cachedStatement) {
            lock.set(false);
        }
    }

    public abstract void bindValues(CompiledStatement statement, final T entity);

    public InsertTask(Database database) {
        super(database);
    }
}
