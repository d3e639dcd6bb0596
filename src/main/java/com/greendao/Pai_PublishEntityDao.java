/*
 * Maps Pai_PublishEntity objects to rows of PAI_PUBLISH_ENTITY through greenDAO's AbstractDao,
 * keyed by a Long id. Besides the schema helpers, bindValues and the cursor readers, it keeps the
 * DaoSession it was built with. attachEntity gives that session to each entity when AbstractDao
 * attaches it. The bind indices minus one, the Properties ordinals and the cursor offsets all name
 * the same columns.
 */
package com.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;

import com.wangjing.dbhelper.model.Pai_PublishEntity;

import db.greendao.DaoSession;

/**
 * DAO for table "PAI_PUBLISH_ENTITY".
 */
public class Pai_PublishEntityDao extends AbstractDao<Pai_PublishEntity, Long> {

    public static final String TABLENAME = "PAI_PUBLISH_ENTITY";

    /**
     * Properties of entity Pai_PublishEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, int.class, "uid", false, "UID");
        public final static Property State = new Property(2, int.class, "state", false, "STATE");
        /**
         * VIDEO is a nullable Long, so its INTEGER column accepts NULL.
         */
        public final static Property Video = new Property(3, Long.class, "video", false, "VIDEO");
    }

    /**
     * Set only by the two-argument constructor; after the one-argument constructor it stays null,
     * and attachEntity hands null to entities.
     */
    private DaoSession daoSession;

    public Pai_PublishEntityDao(DaoConfig config) {
        super(config);
    }

    public Pai_PublishEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // UID and STATE are NOT NULL; VIDEO accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PAI_PUBLISH_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"UID\" INTEGER NOT NULL ," +
                "\"STATE\" INTEGER NOT NULL ," +
                "\"VIDEO\" INTEGER);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PAI_PUBLISH_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Pai_PublishEntity entity) {
        // Clearing first means a null id or video, skipped below, is inserted as NULL instead of
        // as an old binding.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUid());
        stmt.bindLong(3, entity.getState());

        Long video = entity.getVideo();
        if (video != null) {
            // Bound only when present; a null video is stored as NULL and read back as null.
            stmt.bindLong(4, video);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Pai_PublishEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected final void attachEntity(Pai_PublishEntity entity) {
        // The base attach runs first, and then the entity receives this DAO's session.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Pai_PublishEntity readEntity(Cursor cursor, int offset) {
        // Reads positions offset + 0 to offset + 3 in Properties order, checking id and video for
        // NULL.
        Pai_PublishEntity entity = new Pai_PublishEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.getInt(offset + 1),
            cursor.getInt(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Pai_PublishEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.getInt(offset + 1));
        entity.setState(cursor.getInt(offset + 2));
        entity.setVideo(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }

    @Override
    protected final Long updateKeyAfterInsert(Pai_PublishEntity entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, which makes hasKey true.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Pai_PublishEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Pai_PublishEntity entity) {
        // Requires a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets AbstractDao write the key and fields into existing instances.
        return true;
    }

}
