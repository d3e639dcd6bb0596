// Stand-in for SQLCipher for Android (net.zetetic:android-database-sqlcipher): its native
// libraries can't load on a desktop JVM. This package runs greenDAO's encrypted path
// (EncryptedDatabase) over Android's plain SQLite: the password is taken and ignored, nothing is
// encrypted here.
package net.sqlcipher;

/** A cursor over the database; the same as Android's. */
public interface Cursor extends android.database.Cursor {
}
