/*
 * Maps TypesBean objects to the TYPES_BEAN table, keyed by the Long _id. Its columns mix nullable
 * TEXT fields (FID, PID, TYPENAME) with primitive fields stored as NOT NULL INTEGER (TYPEID,
 * REQUIRED, IS_SELECT). bindValues and both readEntity methods treat the two groups differently
 * and null-check only the text fields. The Property ordinals set the positions used for binding
 * (ordinal + 1) and for reading (offset + ordinal).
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

import com.wangjing.dbhelper.model.TypesBean;

import db.greendao.DaoSession;

/**
 * DAO for table "TYPES_BEAN".
 */
public class TypesBeanDao extends AbstractDao<TypesBean, Long> {

    /**
     * Must match the literal table name in createTable and dropTable.
     */
    public static final String TABLENAME = "TYPES_BEAN";

    /**
     * Properties of entity TypesBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Fid = new Property(1, String.class, "fid", false, "FID");
        public final static Property Pid = new Property(2, String.class, "pid", false, "PID");
        /**
         * A primitive int property, hence the NOT NULL column and the absence of any null check
         * when it is bound or read.
         */
        public final static Property Typeid = new Property(3, int.class, "typeid", false, "TYPEID");
        public final static Property Typename = new Property(4, String.class, "typename", false, "TYPENAME");
        public final static Property Required = new Property(5, int.class, "required", false, "REQUIRED");
        /**
         * SQLite has no boolean type, so this is stored in an INTEGER column as 1 or 0.
         */
        public final static Property IsSelect = new Property(6, boolean.class, "isSelect", false, "IS_SELECT");
    }

    public TypesBeanDao(DaoConfig config) {
        super(config);
    }

    public TypesBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Only ifNotExists true produces IF NOT EXISTS; otherwise creating an existing table
        // fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The three NOT NULL columns belong to the primitive fields, which always have a value to
        // bind.
        db.execSQL("CREATE TABLE " + constraint + "\"TYPES_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"FID\" TEXT ," +
                "\"PID\" TEXT ," +
                "\"TYPEID\" INTEGER NOT NULL ," +
                "\"TYPENAME\" TEXT ," +
                "\"REQUIRED\" INTEGER NOT NULL ," +
                "\"IS_SELECT\" INTEGER NOT NULL);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Adds IF EXISTS only when asked, so a drop of a missing table without it throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TYPES_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TypesBean entity) {
        // Clearing before binding keeps a null text field from inheriting a value bound for an
        // earlier entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String fid = entity.getFid();
        if (fid != null) {
            stmt.bindString(2, fid);
        }

        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(3, pid);
        }
        // Primitive getters cannot return null, so these parameters are always bound; TYPEID has
        // ordinal 3 and binds at index 4.
        stmt.bindLong(4, entity.getTypeid());

        String typename = entity.getTypename();
        if (typename != null) {
            stmt.bindString(5, typename);
        }
        stmt.bindLong(6, entity.getRequired());
        // true binds 1 and false binds 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(7, entity.getIsSelect() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TypesBean entity) {
        // Routes the platform statement through the shared DatabaseStatement overload.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key, from cursor column offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TypesBean readEntity(Cursor cursor, int offset) {
        // Primitive columns are read without isNull, relying on their NOT NULL constraint.
        // IS_SELECT is read as a short and compared with zero, so a stored 1 yields true and 0
        // yields false.
        TypesBean entity = new TypesBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.getInt(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.getInt(offset + 5),
            cursor.getShort(offset + 6) != 0
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TypesBean entity, int offset) {
        // Same column mapping as the constructor path, applied through setters to an existing
        // object.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTypeid(cursor.getInt(offset + 3));
        entity.setTypename(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRequired(cursor.getInt(offset + 5));
        // Any non-zero IS_SELECT value reads back as true.
        entity.setIsSelect(cursor.getShort(offset + 6) != 0);
     }

    @Override
    protected final Long updateKeyAfterInsert(TypesBean entity, long rowId) {
        // Stores the row id SQLite assigned and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TypesBean entity) {
        // Returns null instead of throwing when the entity is null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TypesBean entity) {
        // Needs a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
