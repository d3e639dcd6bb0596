/*
 * Keeps the app context and database name set by init and opens greenDAO databases from them. The
 * main master and session are created on first request and cached in static fields. The secondary
 * path opens an encrypted database anew on every call. init or initWithName must run first,
 * because the open helpers are built from appContext and currentDbName.
 */
package app.dao;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import db.greendao.DaoMaster;
import db.greendao.DaoSession;
import org.greenrobot.greendao.query.QueryBuilder;

public class DbManager {
    public static final String dbName = "example5_0.db";
    public static final String legacyDbName = "example1_5.db";

    public static Context appContext;
    public static String currentDbName;
    public static DaoMaster daoMaster;
    public static DaoSession daoSession;

    public static void init(Context context) {
        // With this entry point the main database opens legacyDbName, while getSecondaryDaoMaster
        // opens dbName.
        initWithName(context, legacyDbName);
    }

    public static void initWithName(Context context, String name) {
        if (context == null) {
            throw new IllegalArgumentException("context can't be null");
        }
        appContext = context.getApplicationContext();
        // Does not reset daoMaster or daoSession, so a new name takes effect only if no main
        // master exists yet.
        currentDbName = name;
    }

    // opens the encrypted database; a new master is created on every call
    public static DaoMaster getSecondaryDaoMaster() {
        org.greenrobot.greendao.database.DatabaseOpenHelper helper = new DbOpenHelper(appContext, dbName);
        return new DaoMaster(helper.getEncryptedWritableDb("DB_PASSWORD_PLACEHOLDER"));
    }

    public static DaoSession getSecondaryDaoSession() {
        return getSecondaryDaoMaster().newSession();
    }

    public static DaoMaster getDaoMaster() {
        if (daoMaster == null) {
            SQLiteOpenHelper helper = new DbOpenHelper(appContext, currentDbName);
            daoMaster = new DaoMaster(helper.getWritableDatabase());
        }
        return daoMaster;
    }

    public static DaoSession getDaoSession() {
        if (daoSession == null) {
            if (daoMaster == null) {
                daoMaster = getDaoMaster();
            }
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }

    public static void enableLogging() {
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;
    }
}
