/*
 * Maps ColumnEditEntity objects to the COLUMN_EDIT_ENTITY table for greenDAO's AbstractDao.
 * Primitive fields become NOT NULL INTEGER columns that are always bound and read without null
 * checks. The Long key and the String fields are nullable and bound only when set. is_delete is a
 * boolean stored as 1 or 0. Properties ordinals, CREATE column order, bind indexes and cursor
 * offsets must keep one order across all thirteen columns.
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

import com.wangjing.dbhelper.model.ColumnEditEntity;

import db.greendao.DaoSession;

/**
 * DAO for table "COLUMN_EDIT_ENTITY".
 */
public class ColumnEditEntityDao extends AbstractDao<ColumnEditEntity, Long> {

    public static final String TABLENAME = "COLUMN_EDIT_ENTITY";

    /**
     * Properties of entity ColumnEditEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * int.class marks a primitive field, which createTable declares NOT NULL.
         */
        public final static Property Col_id = new Property(1, int.class, "col_id", false, "COL_ID");
        public final static Property Col_name = new Property(2, String.class, "col_name", false, "COL_NAME");
        public final static Property Col_type = new Property(3, int.class, "col_type", false, "COL_TYPE");
        public final static Property Col_sort = new Property(4, int.class, "col_sort", false, "COL_SORT");
        public final static Property Col_extra = new Property(5, String.class, "col_extra", false, "COL_EXTRA");
        public final static Property Is_top = new Property(6, int.class, "is_top", false, "IS_TOP");
        public final static Property Is_recommend = new Property(7, int.class, "is_recommend", false, "IS_RECOMMEND");
        /**
         * SQLite has no boolean type, so this field is stored as INTEGER 1 or 0.
         */
        public final static Property Is_delete = new Property(8, boolean.class, "is_delete", false, "IS_DELETE");
        public final static Property Is_default = new Property(9, int.class, "is_default", false, "IS_DEFAULT");
        public final static Property Red_point = new Property(10, int.class, "red_point", false, "RED_POINT");
        public final static Property Belong_cid = new Property(11, String.class, "belong_cid", false, "BELONG_CID");
        public final static Property Belong_tabid = new Property(12, String.class, "belong_tabid", false, "BELONG_TABID");
    }

    public ColumnEditEntityDao(DaoConfig config) {
        super(config);
    }

    public ColumnEditEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Thirteen columns: the key, eight NOT NULL integers including IS_DELETE, and four
        // nullable TEXT columns.
        db.execSQL("CREATE TABLE " + constraint + "\"COLUMN_EDIT_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"COL_ID\" INTEGER NOT NULL ," +
                "\"COL_NAME\" TEXT ," +
                "\"COL_TYPE\" INTEGER NOT NULL ," +
                "\"COL_SORT\" INTEGER NOT NULL ," +
                "\"COL_EXTRA\" TEXT ," +
                "\"IS_TOP\" INTEGER NOT NULL ," +
                "\"IS_RECOMMEND\" INTEGER NOT NULL ," +
                "\"IS_DELETE\" INTEGER NOT NULL ," +
                "\"IS_DEFAULT\" INTEGER NOT NULL ," +
                "\"RED_POINT\" INTEGER NOT NULL ," +
                "\"BELONG_CID\" TEXT ," +
                "\"BELONG_TABID\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS so that dropping a missing table does not raise an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COLUMN_EDIT_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ColumnEditEntity entity) {
        // Clearing stops a null string field from inheriting a previous entity's bound value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // An unbound id lets AUTOINCREMENT choose the key.
            stmt.bindLong(1, id);
        }
        // Primitive getters cannot yield null, so integer columns bind unconditionally and their
        // NOT NULL constraint holds.
        stmt.bindLong(2, entity.getCol_id());

        String col_name = entity.getCol_name();
        if (col_name != null) {
            // Null strings stay unbound and are stored as NULL.
            stmt.bindString(3, col_name);
        }
        stmt.bindLong(4, entity.getCol_type());
        stmt.bindLong(5, entity.getCol_sort());

        String col_extra = entity.getCol_extra();
        if (col_extra != null) {
            stmt.bindString(6, col_extra);
        }
        // is_top, is_recommend, is_default and red_point are ints, stored as given with no 0/1
        // conversion.
        stmt.bindLong(7, entity.getIs_top());
        stmt.bindLong(8, entity.getIs_recommend());
        // true binds 1 and false binds 0; readEntity reverses this.
        stmt.bindLong(9, entity.getIs_delete() ? 1L: 0L);
        stmt.bindLong(10, entity.getIs_default());
        stmt.bindLong(11, entity.getRed_point());

        String belong_cid = entity.getBelong_cid();
        if (belong_cid != null) {
            stmt.bindString(12, belong_cid);
        }

        String belong_tabid = entity.getBelong_tabid();
        if (belong_tabid != null) {
            // The last parameter, index 13, matches BELONG_TABID, the final CREATE column.
            stmt.bindString(13, belong_tabid);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ColumnEditEntity entity) {
        // Lets SQLiteStatement callers reuse the DatabaseStatement binding above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is at offset, and is null when the column is SQL NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ColumnEditEntity readEntity(Cursor cursor, int offset) {
        // Primitive columns are read without isNull, relying on the NOT NULL schema; with offset
        // 0, ordinal 8 is IS_DELETE at position 8.
        ColumnEditEntity entity = new ColumnEditEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.getInt(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.getInt(offset + 3),
            cursor.getInt(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
            cursor.getInt(offset + 6),
            cursor.getInt(offset + 7),
            cursor.getShort(offset + 8) != 0,
            cursor.getInt(offset + 9),
            cursor.getInt(offset + 10),
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11),
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ColumnEditEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Applies the same column mapping as the constructor form, to an existing instance.
        entity.setCol_id(cursor.getInt(offset + 1));
        entity.setCol_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCol_type(cursor.getInt(offset + 3));
        entity.setCol_sort(cursor.getInt(offset + 4));
        entity.setCol_extra(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIs_top(cursor.getInt(offset + 6));
        entity.setIs_recommend(cursor.getInt(offset + 7));
        // Any nonzero stored value becomes true, so 1 reads as true and 0 as false.
        entity.setIs_delete(cursor.getShort(offset + 8) != 0);
        entity.setIs_default(cursor.getInt(offset + 9));
        entity.setRed_point(cursor.getInt(offset + 10));
        entity.setBelong_cid(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setBelong_tabid(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }

    @Override
    protected final Long updateKeyAfterInsert(ColumnEditEntity entity, long rowId) {
        // Stores SQLite's row id as the entity id after insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ColumnEditEntity entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ColumnEditEntity entity) {
        // Entities with a null id are treated as keyless.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true permits update calls on this DAO.
        return true;
    }

}
