/*
 * Sets up and versions the greenDAO SQLite schema for the app's twenty-four entity tables. The
 * static createAllTables and dropAllTables run each DAO's table DDL. The constructor registers
 * every DAO class so its config lands in daoConfigMap, and newSession hands that map to a
 * DaoSession. BaseOpenHelper builds the tables when the database file is first created.
 * DevOpenHelper handles any version change by dropping and rebuilding everything, so stored rows
 * are lost. SCHEMA_VERSION is shared by the master and the helpers, and raising it triggers
 * onUpgrade on the next open.
 */
package db.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.greendao.AddImgTextEntityDao;
import com.greendao.CityInfoEntityDao;
import com.greendao.ColumnEditEntityDao;
import com.greendao.DiscoverViewStateEntityDao;
import com.greendao.ForumImagePathEntityDao;
import com.greendao.ForumQiNiuKeyEntityDao;
import com.greendao.ForumViewStateEntityDao;
import com.greendao.Forum_PublishEntityDao;
import com.greendao.ImageEntityDao;
import com.greendao.ImagePathEntityDao;
import com.greendao.MyDraftEntityDao;
import com.greendao.NewDraftEntityDao;
import com.greendao.NewReadEntifyDao;
import com.greendao.Pai_PublishEntityDao;
import com.greendao.PreviewEntityDao;
import com.greendao.PublishVideoEntityDao;
import com.greendao.SearchHistoryItemEntityDao;
import com.greendao.SongEntityDao;
import com.greendao.StatisticsEntityDao;
import com.greendao.TypesBeanDao;
import com.greendao.UMengInfoEntityDao;
import com.greendao.UserDataEntityDao;
import com.greendao.UserLoginEntityDao;
import com.greendao.ViewHistoryItemEntityDao;

import org.greenrobot.greendao.AbstractDaoMaster;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 37): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to AbstractDaoMaster and to the open helpers. SQLiteOpenHelper compares it with
     * the version stored in the file, and a higher value here makes DevOpenHelper wipe all tables
     * on the next open.
     */
    public static final int SCHEMA_VERSION = 37;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each of the 24 entity DAOs appears here, in dropAllTables and in the constructor. An
        // entity added to only one of these lists ends up with a table but no DAO config, or the
        // reverse. With ifNotExists true, the DDL is skipped for tables that already exist instead
        // of failing.
        AddImgTextEntityDao.createTable(db, ifNotExists);
        CityInfoEntityDao.createTable(db, ifNotExists);
        ColumnEditEntityDao.createTable(db, ifNotExists);
        DiscoverViewStateEntityDao.createTable(db, ifNotExists);
        ForumImagePathEntityDao.createTable(db, ifNotExists);
        ForumQiNiuKeyEntityDao.createTable(db, ifNotExists);
        ForumViewStateEntityDao.createTable(db, ifNotExists);
        Forum_PublishEntityDao.createTable(db, ifNotExists);
        ImageEntityDao.createTable(db, ifNotExists);
        ImagePathEntityDao.createTable(db, ifNotExists);
        MyDraftEntityDao.createTable(db, ifNotExists);
        NewDraftEntityDao.createTable(db, ifNotExists);
        NewReadEntifyDao.createTable(db, ifNotExists);
        Pai_PublishEntityDao.createTable(db, ifNotExists);
        PreviewEntityDao.createTable(db, ifNotExists);
        PublishVideoEntityDao.createTable(db, ifNotExists);
        SearchHistoryItemEntityDao.createTable(db, ifNotExists);
        SongEntityDao.createTable(db, ifNotExists);
        StatisticsEntityDao.createTable(db, ifNotExists);
        TypesBeanDao.createTable(db, ifNotExists);
        UMengInfoEntityDao.createTable(db, ifNotExists);
        UserDataEntityDao.createTable(db, ifNotExists);
        UserLoginEntityDao.createTable(db, ifNotExists);
        ViewHistoryItemEntityDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, a missing table is skipped rather than raising an SQL error, which
        // lets an upgrade run on a partly built database.
        AddImgTextEntityDao.dropTable(db, ifExists);
        CityInfoEntityDao.dropTable(db, ifExists);
        ColumnEditEntityDao.dropTable(db, ifExists);
        DiscoverViewStateEntityDao.dropTable(db, ifExists);
        ForumImagePathEntityDao.dropTable(db, ifExists);
        ForumQiNiuKeyEntityDao.dropTable(db, ifExists);
        ForumViewStateEntityDao.dropTable(db, ifExists);
        Forum_PublishEntityDao.dropTable(db, ifExists);
        ImageEntityDao.dropTable(db, ifExists);
        ImagePathEntityDao.dropTable(db, ifExists);
        MyDraftEntityDao.dropTable(db, ifExists);
        NewDraftEntityDao.dropTable(db, ifExists);
        NewReadEntifyDao.dropTable(db, ifExists);
        Pai_PublishEntityDao.dropTable(db, ifExists);
        PreviewEntityDao.dropTable(db, ifExists);
        PublishVideoEntityDao.dropTable(db, ifExists);
        SearchHistoryItemEntityDao.dropTable(db, ifExists);
        SongEntityDao.dropTable(db, ifExists);
        StatisticsEntityDao.dropTable(db, ifExists);
        TypesBeanDao.dropTable(db, ifExists);
        UMengInfoEntityDao.dropTable(db, ifExists);
        UserDataEntityDao.dropTable(db, ifExists);
        UserLoginEntityDao.dropTable(db, ifExists);
        ViewHistoryItemEntityDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade!
     * Opens a session through a {@link DevOpenHelper}, which drops all tables on Upgrade.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file before the session is built. It runs onCreate
        // for a new file, or the dropping onUpgrade when the stored version is older than
        // SCHEMA_VERSION.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    /**
     * Wraps a raw Android database in greenDAO's Database interface and delegates to the main
     * constructor.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // registerDaoClass builds a DaoConfig for each class into daoConfigMap. newSession passes
        // that map on, so every DAO the session exposes must be registered here.
        super(db, SCHEMA_VERSION);
        registerDaoClass(AddImgTextEntityDao.class);
        registerDaoClass(CityInfoEntityDao.class);
        registerDaoClass(ColumnEditEntityDao.class);
        registerDaoClass(DiscoverViewStateEntityDao.class);
        registerDaoClass(ForumImagePathEntityDao.class);
        registerDaoClass(ForumQiNiuKeyEntityDao.class);
        registerDaoClass(ForumViewStateEntityDao.class);
        registerDaoClass(Forum_PublishEntityDao.class);
        registerDaoClass(ImageEntityDao.class);
        registerDaoClass(ImagePathEntityDao.class);
        registerDaoClass(MyDraftEntityDao.class);
        registerDaoClass(NewDraftEntityDao.class);
        registerDaoClass(NewReadEntifyDao.class);
        registerDaoClass(Pai_PublishEntityDao.class);
        registerDaoClass(PreviewEntityDao.class);
        registerDaoClass(PublishVideoEntityDao.class);
        registerDaoClass(SearchHistoryItemEntityDao.class);
        registerDaoClass(SongEntityDao.class);
        registerDaoClass(StatisticsEntityDao.class);
        registerDaoClass(TypesBeanDao.class);
        registerDaoClass(UMengInfoEntityDao.class);
        registerDaoClass(UserDataEntityDao.class);
        registerDaoClass(UserLoginEntityDao.class);
        registerDaoClass(ViewHistoryItemEntityDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope makes the session keep one object per loaded row, so loading the same key
        // twice through it returns the same instance.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Open helper that creates all tables using DAOs.
     */
    public static abstract class BaseOpenHelper extends DatabaseOpenHelper {
        public BaseOpenHelper(Context context, String name) {
            // Hands SCHEMA_VERSION to the helper so the version stored in the file matches the DAO
            // master's version.
            super(context, name, SCHEMA_VERSION);
        }

        public BaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Called only when the database file has no version yet. ifNotExists false means a
            // pre-existing table with a clashing name makes creation fail.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! */
    public static class DevOpenHelper extends BaseOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            new StringBuilder().append("Upgrading schema from version ").append(oldVersion).append(" to ").append(newVersion)
                    .append(" by dropping all tables");
            // Drops with ifExists true so tables absent in the old schema are tolerated, then
            // recreates the current set through onCreate. Every stored row is discarded whatever
            // oldVersion was.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
