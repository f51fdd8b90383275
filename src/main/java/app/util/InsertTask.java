package app.util;

import android.database.sqlite.SQLiteStatement;

public abstract class InsertTask<T> extends SharedStatement {

    public final void insert(final T entity) {
        SQLiteStatement stmt = acquire();
        try {
            bindValues(stmt, entity);
            stmt.executeInsert();
        } catch (Throwable e) {
            // Any failure sends the statement to release before rethrowing. The success path clears
            // the lock flag itself, and only when the cached statement was used.
            release(stmt);
            throw e;
        }
        // the shared statement becomes free for the next caller
        if (stmt == cachedStatement) {
            lock.set(false);
        }
    }

    public abstract void bindValues(SQLiteStatement statement, final T entity);

    public InsertTask(Database database) {
        super(database);
    }
}
