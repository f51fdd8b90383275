/*
 * Wraps one SQLiteDatabase so that statement compiling goes through a single object. Each
 * compileStatement call returns a new statement.
 */
package app.util;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

/**
 * The open database that shared statements are compiled on.
 */
public class Database {
    public final SQLiteDatabase db;

    public Database(SQLiteDatabase db) {
        this.db = db;
    }

    public SQLiteStatement compileStatement(String sql) {
        return db.compileStatement(sql);
    }
}
