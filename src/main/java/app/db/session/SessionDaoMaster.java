/*
 * Sets up the greenDAO database for conversations and messages and hands out sessions bound to it.
 * createSession opens a writable database through DevOpenHelper, which creates both tables on a
 * new file, wraps it in a master and calls newSession. The constructor registers both DAO classes,
 * whose configs newSession passes on.
 */
package app.db.session;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.qfim.greendao.QfConversationDao;
import com.qfim.greendao.QfMessageDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class SessionDaoMaster extends AbstractDaoMaster {
    /**
     * The database file keeps this number; opening a file that carries another version runs
     * DevOpenHelper.onUpgrade, which wipes both tables.
     */
    public static final int SCHEMA_VERSION = 37;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false the CREATE statement fails if the table already exists, so
        // onCreate works only on a fresh file.
        QfConversationDao.createTable(db, ifNotExists);
        QfMessageDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        QfConversationDao.dropTable(db, ifExists);
        QfMessageDao.dropTable(db, ifExists);
    }
    
    public static SessionDaoSession createSession(Context context,String dbName){
        DevOpenHelper devOpenHelper = new DevOpenHelper(context, dbName);
        // Getting the writable database is what runs onCreate or onUpgrade, so any table wipe
        // happens here, before the session exists.
        Database db = devOpenHelper.getWritableDb();
        return new SessionDaoMaster(db).newSession();
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }
        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            StringBuilder sb = new StringBuilder();
            sb.append("Upgrading schema from version ").append(oldVersion).append(" to ").append(newVersion).append(" by dropping all tables");
            // Passing true lets the drops tolerate absent tables; every stored conversation and
            // message is lost before onCreate recreates empty tables.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public SessionDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public SessionDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // SessionDaoSession looks up and clones these entries, so an unregistered DAO would make
        // its lookup return null and the clone throw.
        registerDaoClass(QfConversationDao.class);
        registerDaoClass(QfMessageDao.class);
    }

    @Override
    public SessionDaoSession newSession() {
        // A session-wide identity scope means repeated loads of the same row in one session return
        // the same cached object.
        return new SessionDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public SessionDaoSession newSession(IdentityScopeType type) {
        return new SessionDaoSession(db, type, daoConfigMap);
    }

}
