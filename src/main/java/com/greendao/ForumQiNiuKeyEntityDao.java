/*
 * Converts ForumQiNiuKeyEntity objects to rows of a four-column SQLite table and back for the
 * greenDAO base class. bindValues fills statement parameters from the entity, readKey and the
 * readEntity methods rebuild entities from cursor columns at a given offset, and
 * updateKeyAfterInsert stores the generated row id in the entity. Property ordinals, parameter
 * indexes and cursor offsets all follow the column order in createTable, so a column that is added
 * or moved must change all of them together.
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

import com.wangjing.dbhelper.model.ForumQiNiuKeyEntity;

import db.greendao.DaoSession;

/**
 * DAO for table "FORUM_QI_NIU_KEY_ENTITY".
 */
public class ForumQiNiuKeyEntityDao extends AbstractDao<ForumQiNiuKeyEntity, Long> {

    public static final String TABLENAME = "FORUM_QI_NIU_KEY_ENTITY";

    /**
     * Properties of entity ForumQiNiuKeyEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ItemId = new Property(1, Long.class, "itemId", false, "ITEM_ID");
        /**
         * Type and Duration use primitive types to match their NOT NULL columns, so they are bound
         * and read with no null check.
         */
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property Duration = new Property(3, long.class, "duration", false, "DURATION");
    }

    public ForumQiNiuKeyEntityDao(DaoConfig config) {
        super(config);
    }

    public ForumQiNiuKeyEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FORUM_QI_NIU_KEY_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"ITEM_ID\" INTEGER ," +
                "\"TYPE\" INTEGER NOT NULL ," +
                "\"DURATION\" INTEGER NOT NULL);");
        // The index on ITEM_ID is not unique, so several rows may carry the same item id; it backs
        // queries that filter on that column.
        db.execSQL("CREATE INDEX " + constraint + "IDX_FORUM_QI_NIU_KEY_ENTITY_ITEM_ID ON \"FORUM_QI_NIU_KEY_ENTITY\"" +
                " (\"ITEM_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FORUM_QI_NIU_KEY_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ForumQiNiuKeyEntity entity) {
        // Clearing is needed because the statement is reused; a null id or itemId is then sent as
        // NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long itemId = entity.getItemId();
        if (itemId != null) {
            stmt.bindLong(2, itemId);
        }
        // The int type widens to long for bindLong, and readEntity narrows it back with getInt, so
        // any int value round-trips unchanged.
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getDuration());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ForumQiNiuKeyEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * With offset 0 the columns are read as id 0, itemId 1, type 2 and duration 3; type and
     * duration skip the isNull test because their columns are NOT NULL.
     */
    @Override
    public ForumQiNiuKeyEntity readEntity(Cursor cursor, int offset) {
        ForumQiNiuKeyEntity entity = new ForumQiNiuKeyEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1),
            cursor.getInt(offset + 2),
            cursor.getLong(offset + 3)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ForumQiNiuKeyEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setItemId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setDuration(cursor.getLong(offset + 3));
     }

    @Override
    protected final Long updateKeyAfterInsert(ForumQiNiuKeyEntity entity, long rowId) {
        // rowId is the id SQLite assigned; writing it back lets a later update or delete find this
        // row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ForumQiNiuKeyEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ForumQiNiuKeyEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
