/*
 * Converts ImagePathEntity objects to rows of a three-column SQLite table and back, serving the
 * greenDAO base class during insert, load and update. bindValues writes id, paiPublish and path
 * into statement parameters. readKey and the readEntity methods read the same columns at a cursor
 * offset, and updateKeyAfterInsert puts the generated row id into the entity. The column order in
 * createTable, the Property ordinals, the parameter indexes and the cursor offsets must all match.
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

import com.wangjing.dbhelper.model.ImagePathEntity;

import db.greendao.DaoSession;

/**
 * DAO for table "IMAGE_PATH_ENTITY".
 */
public class ImagePathEntityDao extends AbstractDao<ImagePathEntity, Long> {

    public static final String TABLENAME = "IMAGE_PATH_ENTITY";

    /**
     * Properties of entity ImagePathEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The type is Long rather than long, so a missing value maps to a NULL PAI_PUBLISH column.
         */
        public final static Property PaiPublish = new Property(1, Long.class, "paiPublish", false, "PAI_PUBLISH");
        public final static Property Path = new Property(2, String.class, "path", false, "PATH");
    }

    public ImagePathEntityDao(DaoConfig config) {
        super(config);
    }

    public ImagePathEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"IMAGE_PATH_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"PAI_PUBLISH\" INTEGER ," +
                "\"PATH\" TEXT);");
        // The index on PAI_PUBLISH is not unique, so many path rows may share a value.
        db.execSQL("CREATE INDEX " + constraint + "IDX_IMAGE_PATH_ENTITY_PAI_PUBLISH ON \"IMAGE_PATH_ENTITY\"" +
                " (\"PAI_PUBLISH\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IMAGE_PATH_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ImagePathEntity entity) {
        // Resets the parameters of the reused statement so that the nulls below are not bound from
        // a prior entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long paiPublish = entity.getPaiPublish();
        if (paiPublish != null) {
            stmt.bindLong(2, paiPublish);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ImagePathEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ImagePathEntity readEntity(Cursor cursor, int offset) {
        ImagePathEntity entity = new ImagePathEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ImagePathEntity entity, int offset) {
        // Refills an existing instance in place; every field is overwritten, including with nulls
        // read from NULL columns.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPaiPublish(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(ImagePathEntity entity, long rowId) {
        // After insert the entity carries the id SQLite assigned, so hasKey now returns true.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ImagePathEntity entity) {
        // Returns null for a null entity rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ImagePathEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
