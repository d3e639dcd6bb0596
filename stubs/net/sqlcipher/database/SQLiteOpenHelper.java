// Stand-in for SQLCipher for Android (net.zetetic:android-database-sqlcipher): its native
// libraries can't load on a desktop JVM. This package runs greenDAO's encrypted path
// (EncryptedDatabase) over Android's plain SQLite: the password is taken and ignored, nothing is
// encrypted here.
package net.sqlcipher.database;

import android.content.Context;

/**
 * Opens, creates and upgrades a database file through Android's SQLiteOpenHelper, handing the
 * database to the subclass's callbacks.
 */
public abstract class SQLiteOpenHelper {

    private final android.database.sqlite.SQLiteOpenHelper helper;
    private android.database.sqlite.SQLiteDatabase opened;
    private SQLiteDatabase wrapped;

    public SQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        helper = new android.database.sqlite.SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(android.database.sqlite.SQLiteDatabase db) {
                SQLiteOpenHelper.this.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
                SQLiteOpenHelper.this.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(android.database.sqlite.SQLiteDatabase db) {
                SQLiteOpenHelper.this.onOpen(wrap(db));
            }
        };
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    public void onOpen(SQLiteDatabase db) {
    }

    public synchronized SQLiteDatabase getWritableDatabase(String password) {
        return wrap(helper.getWritableDatabase());
    }

    public synchronized SQLiteDatabase getWritableDatabase(char[] password) {
        return wrap(helper.getWritableDatabase());
    }

    public synchronized SQLiteDatabase getReadableDatabase(String password) {
        return wrap(helper.getReadableDatabase());
    }

    public synchronized SQLiteDatabase getReadableDatabase(char[] password) {
        return wrap(helper.getReadableDatabase());
    }

    private SQLiteDatabase wrap(android.database.sqlite.SQLiteDatabase db) {
        if (db != opened) {
            opened = db;
            wrapped = new SQLiteDatabase(db);
        }
        return wrapped;
    }
}
