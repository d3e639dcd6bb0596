/*
 * Converts ForumImagePathEntity objects to rows of a three-column SQLite table and back, and
 * supplies the hooks the greenDAO base class calls during insert, load and update. bindValues
 * writes the fields into statement parameters in the column order set by Properties and
 * createTable. readKey and the readEntity methods read the same columns back from a cursor, and
 * updateKeyAfterInsert copies the new row id into the entity. createTable has to run before any of
 * these touch the table.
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

import com.wangjing.dbhelper.model.ForumImagePathEntity;

import db.greendao.DaoSession;

/**
 * DAO for table "FORUM_IMAGE_PATH_ENTITY".
 */
public class ForumImagePathEntityDao extends AbstractDao<ForumImagePathEntity, Long> {

    public static final String TABLENAME = "FORUM_IMAGE_PATH_ENTITY";

    /**
     * Properties of entity ForumImagePathEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the cursor offset used in readEntity and one less than the parameter
         * index in bindValues, so 0, 1 and 2 must stay in step with the column order in
         * createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ForumPublish = new Property(1, Long.class, "forumPublish", false, "FORUM_PUBLISH");
        public final static Property Path = new Property(2, String.class, "path", false, "PATH");
    }

    public ForumImagePathEntityDao(DaoConfig config) {
        super(config);
    }

    public ForumImagePathEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix goes on both statements, so with ifNotExists true a repeated call leaves the
        // table and index untouched, while false makes the call fail if either already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FORUM_IMAGE_PATH_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"FORUM_PUBLISH\" INTEGER ," +
                "\"PATH\" TEXT);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_FORUM_IMAGE_PATH_ENTITY_FORUM_PUBLISH ON \"FORUM_IMAGE_PATH_ENTITY\"" +
                " (\"FORUM_PUBLISH\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FORUM_IMAGE_PATH_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ForumImagePathEntity entity) {
        // The statement is reused, so clearing it first makes each field skipped below bind as SQL
        // NULL instead of keeping an earlier entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so the AUTOINCREMENT key gets a new row id from
        // SQLite.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long forumPublish = entity.getForumPublish();
        if (forumPublish != null) {
            stmt.bindLong(2, forumPublish);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ForumImagePathEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ForumImagePathEntity readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; if it is 4, id comes from
        // column 4, forumPublish from 5 and path from 6.
        ForumImagePathEntity entity = new ForumImagePathEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ForumImagePathEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setForumPublish(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(ForumImagePathEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ForumImagePathEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ForumImagePathEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
