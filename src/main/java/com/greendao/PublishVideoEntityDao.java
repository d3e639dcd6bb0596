/*
 * Maps PublishVideoEntity objects to rows of PUBLISH_VIDEO_ENTITY through greenDAO's AbstractDao,
 * keyed by a Long id. The columns hold a nullable URL string and three NOT NULL ints: W, H and
 * TIME_LENGTH. bindValues writes them at indices 1 to 5, and both readEntity forms read them at
 * offset + 0 to offset + 4. updateKeyAfterInsert puts the generated id back into the entity.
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

import com.wangjing.dbhelper.model.PublishVideoEntity;

import db.greendao.DaoSession;

/**
 * DAO for table "PUBLISH_VIDEO_ENTITY".
 */
public class PublishVideoEntityDao extends AbstractDao<PublishVideoEntity, Long> {

    public static final String TABLENAME = "PUBLISH_VIDEO_ENTITY";

    /**
     * Properties of entity PublishVideoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Url = new Property(1, String.class, "url", false, "URL");
        public final static Property W = new Property(2, int.class, "w", false, "W");
        public final static Property H = new Property(3, int.class, "h", false, "H");
        /**
         * Ordinals 0 to 4 double as cursor offsets and, plus one, as bind indices.
         */
        public final static Property Time_length = new Property(4, int.class, "time_length", false, "TIME_LENGTH");
    }

    public PublishVideoEntityDao(DaoConfig config) {
        super(config);
    }

    public PublishVideoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // URL is the only nullable data column; inserting a NULL _id makes SQLite assign the next
        // AUTOINCREMENT id.
        db.execSQL("CREATE TABLE " + constraint + "\"PUBLISH_VIDEO_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"URL\" TEXT ," +
                "\"W\" INTEGER NOT NULL ," +
                "\"H\" INTEGER NOT NULL ," +
                "\"TIME_LENGTH\" INTEGER NOT NULL);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PUBLISH_VIDEO_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PublishVideoEntity entity) {
        // Without clearing, a reused statement could keep an earlier id or URL where this entity
        // has null.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String url = entity.getUrl();
        if (url != null) {
            // A null url is left unbound and is therefore stored as NULL.
            stmt.bindString(2, url);
        }
        // W, H and TIME_LENGTH are primitives, so they are bound every time.
        stmt.bindLong(3, entity.getW());
        stmt.bindLong(4, entity.getH());
        stmt.bindLong(5, entity.getTime_length());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PublishVideoEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PublishVideoEntity readEntity(Cursor cursor, int offset) {
        // id and URL are checked with isNull, while the ints are read directly because their
        // columns are NOT NULL.
        PublishVideoEntity entity = new PublishVideoEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.getInt(offset + 2),
            cursor.getInt(offset + 3),
            cursor.getInt(offset + 4)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PublishVideoEntity entity, int offset) {
        // Writes the same five positions into an existing instance instead of creating one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setW(cursor.getInt(offset + 2));
        entity.setH(cursor.getInt(offset + 3));
        entity.setTime_length(cursor.getInt(offset + 4));
     }

    @Override
    protected final Long updateKeyAfterInsert(PublishVideoEntity entity, long rowId) {
        // rowId is the key SQLite gave the new row; after this, hasKey returns true.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PublishVideoEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PublishVideoEntity entity) {
        // entity must be non-null here, unlike in getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows AbstractDao to write the key and fields into existing instances.
        return true;
    }

}
