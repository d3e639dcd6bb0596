// Stand-in for SQLCipher for Android (net.zetetic:android-database-sqlcipher): its native
// libraries can't load on a desktop JVM. This package runs greenDAO's encrypted path
// (EncryptedDatabase) over Android's plain SQLite: the password is taken and ignored, nothing is
// encrypted here.
package net.sqlcipher.database;

/** A compiled statement: each call goes to the Android SQLite statement it holds. */
public class SQLiteStatement {

    private final android.database.sqlite.SQLiteStatement statement;

    SQLiteStatement(android.database.sqlite.SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void clearBindings() {
        statement.clearBindings();
    }

    public void close() {
        statement.close();
    }

    public void execute() {
        statement.execute();
    }

    public long executeInsert() {
        return statement.executeInsert();
    }

    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }
}
