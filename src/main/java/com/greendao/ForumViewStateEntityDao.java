/*
 * Persists ForumViewStateEntity objects, each holding tid, scrollY and page integers, in a SQLite
 * table with one row per tid. It supplies the greenDAO base class with the hooks that bind and
 * read those rows. bindValues writes the fields into statement parameters, readKey and the
 * readEntity methods read them back at a cursor offset, and updateKeyAfterInsert copies the
 * generated row id into the entity. The unique index built in createTable is what limits the table
 * to one row per TID value.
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

import com.wangjing.dbhelper.model.ForumViewStateEntity;

import db.greendao.DaoSession;

/**
 * DAO for table "FORUM_VIEW_STATE_ENTITY".
 */
public class ForumViewStateEntityDao extends AbstractDao<ForumViewStateEntity, Long> {

    public static final String TABLENAME = "FORUM_VIEW_STATE_ENTITY";

    /**
     * Properties of entity ForumViewStateEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * All three int properties are NOT NULL columns, so their values are bound and read with
         * no null handling.
         */
        public final static Property Tid = new Property(1, int.class, "tid", false, "TID");
        public final static Property ScrollY = new Property(2, int.class, "scrollY", false, "SCROLL_Y");
        public final static Property Page = new Property(3, int.class, "page", false, "PAGE");
    }

    public ForumViewStateEntityDao(DaoConfig config) {
        super(config);
    }

    public ForumViewStateEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is reused for the unique index, so with ifNotExists true both statements
        // are skipped when present; a plain insert of a second row with a TID already stored fails
        // the unique constraint.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FORUM_VIEW_STATE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"TID\" INTEGER NOT NULL ," +
                "\"SCROLL_Y\" INTEGER NOT NULL ," +
                "\"PAGE\" INTEGER NOT NULL);");
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_FORUM_VIEW_STATE_ENTITY_TID ON \"FORUM_VIEW_STATE_ENTITY\"" +
                " (\"TID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FORUM_VIEW_STATE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ForumViewStateEntity entity) {
        // Clears leftover values from the reused statement, so a null id is sent as NULL and
        // SQLite assigns a new row id.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // getTid, getScrollY and getPage return ints, which are widened to long for binding.
        stmt.bindLong(2, entity.getTid());
        stmt.bindLong(3, entity.getScrollY());
        stmt.bindLong(4, entity.getPage());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ForumViewStateEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ForumViewStateEntity readEntity(Cursor cursor, int offset) {
        // Columns run id, tid, scrollY, page starting at offset; at offset 2 the page value comes
        // from column 5.
        ForumViewStateEntity entity = new ForumViewStateEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.getInt(offset + 1),
            cursor.getInt(offset + 2),
            cursor.getInt(offset + 3)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ForumViewStateEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTid(cursor.getInt(offset + 1));
        entity.setScrollY(cursor.getInt(offset + 2));
        entity.setPage(cursor.getInt(offset + 3));
     }

    @Override
    protected final Long updateKeyAfterInsert(ForumViewStateEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ForumViewStateEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ForumViewStateEntity entity) {
        // Returns false for an entity whose id has not been set, and true once
        // updateKeyAfterInsert has filled it in.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
