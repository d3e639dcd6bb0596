// Stand-in for SQLCipher for Android (net.zetetic:android-database-sqlcipher): its native
// libraries can't load on a desktop JVM. This package runs greenDAO's encrypted path
// (EncryptedDatabase) over Android's plain SQLite: the password is taken and ignored, nothing is
// encrypted here.
package net.sqlcipher.database;

import android.content.Context;
import android.database.CursorWrapper;

/** An open database: each call goes to the Android SQLite database it holds. */
public class SQLiteDatabase {

    /** Makes cursors for queries; none is used here. */
    public interface CursorFactory {
    }

    private final android.database.sqlite.SQLiteDatabase db;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    /** Loads the native libraries in SQLCipher; there are none here. */
    public static void loadLibs(Context context) {
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public boolean inTransaction() {
        return db.inTransaction();
    }

    public boolean isDbLockedByCurrentThread() {
        return db.isDbLockedByCurrentThread();
    }

    public boolean isOpen() {
        return db.isOpen();
    }

    public void close() {
        db.close();
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        db.execSQL(sql, bindArgs);
    }

    public net.sqlcipher.Cursor rawQuery(String sql, String[] selectionArgs) {
        return new QueryCursor(db.rawQuery(sql, selectionArgs));
    }

    public SQLiteStatement compileStatement(String sql) {
        return new SQLiteStatement(db.compileStatement(sql));
    }

    private static class QueryCursor extends CursorWrapper implements net.sqlcipher.Cursor {
        QueryCursor(android.database.Cursor cursor) {
            super(cursor);
        }
    }
}
