/*
 * Converts ImageEntity objects to rows of a five-column SQLite table and back for the greenDAO
 * base class. bindValues copies id, pid, path, extra and type into statement parameters, readKey
 * and the readEntity methods rebuild them from a cursor at a given offset, and
 * updateKeyAfterInsert stores the generated row id. Property ordinals, parameter indexes and
 * cursor offsets all follow the column order in createTable, and PID carries an index for lookups
 * by that value.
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

import com.wangjing.dbhelper.model.ImageEntity;

import db.greendao.DaoSession;

/**
 * DAO for table "IMAGE_ENTITY".
 */
public class ImageEntityDao extends AbstractDao<ImageEntity, Long> {

    public static final String TABLENAME = "IMAGE_ENTITY";

    /**
     * Properties of entity ImageEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Pid = new Property(1, Long.class, "pid", false, "PID");
        public final static Property Path = new Property(2, String.class, "path", false, "PATH");
        public final static Property Extra = new Property(3, String.class, "extra", false, "EXTRA");
        /**
         * Type is the only primitive property and its column is NOT NULL, so it is bound and read
         * without null checks.
         */
        public final static Property Type = new Property(4, int.class, "type", false, "TYPE");
    }

    public ImageEntityDao(DaoConfig config) {
        super(config);
    }

    public ImageEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"IMAGE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"PID\" INTEGER ," +
                "\"PATH\" TEXT ," +
                "\"EXTRA\" TEXT ," +
                "\"TYPE\" INTEGER NOT NULL);");
        // The index is not unique, so many image rows may share a PID.
        db.execSQL("CREATE INDEX " + constraint + "IDX_IMAGE_ENTITY_PID ON \"IMAGE_ENTITY\"" +
                " (\"PID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IMAGE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ImageEntity entity) {
        // Clearing first matters because the statement is reused; each null field below then
        // reaches SQLite as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long pid = entity.getPid();
        if (pid != null) {
            stmt.bindLong(2, pid);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }

        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(4, extra);
        }
        // Bound unconditionally, because an int cannot be null and the TYPE column rejects NULL.
        stmt.bindLong(5, entity.getType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ImageEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ImageEntity readEntity(Cursor cursor, int offset) {
        // Reads columns offset through offset+4; with offset 0, a row whose PATH is NULL gives a
        // null path, while TYPE has no null check and is read as its stored int.
        ImageEntity entity = new ImageEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.getInt(offset + 4)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ImageEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPid(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setExtra(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
     }

    @Override
    protected final Long updateKeyAfterInsert(ImageEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ImageEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ImageEntity entity) {
        // Tells the base class whether the entity already carries a row id; a null id reports no
        // key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
