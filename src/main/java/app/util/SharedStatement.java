/*
 * Subclasses supply the SQL through createQuery, and callers pair each acquire with a release. The
 * atomic flag marks the cached statement as taken, so a second caller in the meantime gets its own
 * compiled copy.
 */
package app.util;

import android.database.sqlite.SQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One compiled statement shared by its callers: the cached one while it is free, a freshly compiled
 * one while another caller holds it.
 */
public abstract class SharedStatement {
    public final AtomicBoolean lock = new AtomicBoolean(false);
    public final Database database;
    public volatile SQLiteStatement cachedStatement;

    public SharedStatement(Database database) {
        this.database = database;
    }

    public abstract String createQuery();

    public SQLiteStatement acquire() {
        if (!lock.compareAndSet(false, true)) {
            return database.compileStatement(createQuery());
        }
        if (cachedStatement == null) {
            cachedStatement = database.compileStatement(createQuery());
        }
        return cachedStatement;
    }

    public void release(SQLiteStatement statement) {
        // Only releasing the cached statement clears the flag. Releasing a fresh copy leaves the
        // flag as it was.
        if (statement == cachedStatement) {
            lock.set(false);
        }
    }
}
