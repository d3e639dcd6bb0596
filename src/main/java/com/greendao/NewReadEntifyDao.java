/*
 * Maps NewReadEntify objects to rows of NEW_READ_ENTIFY through greenDAO's AbstractDao, keyed by a
 * Long stored in column _id. Values are written by bindValues in column order and read back by the
 * readEntity forms at the same cursor positions. updateKeyAfterInsert copies the generated row id
 * back into the entity.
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

import com.wangjing.dbhelper.model.NewReadEntify;

import db.greendao.DaoSession;

/**
 * DAO for table "NEW_READ_ENTIFY".
 */
public class NewReadEntifyDao extends AbstractDao<NewReadEntify, Long> {

    public static final String TABLENAME = "NEW_READ_ENTIFY";

    /**
     * Properties of entity NewReadEntify.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is _id rather than a name derived from the field.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Tag = new Property(1, String.class, "tag", false, "TAG");
        public final static Property Time = new Property(2, long.class, "time", false, "TIME");
    }

    public NewReadEntifyDao(DaoConfig config) {
        super(config);
    }

    public NewReadEntifyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TAG allows NULL, while TIME is NOT NULL, matching the primitive long the entity holds.
        db.execSQL("CREATE TABLE " + constraint + "\"NEW_READ_ENTIFY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"TAG\" TEXT ," +
                "\"TIME\" INTEGER NOT NULL);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEW_READ_ENTIFY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NewReadEntify entity) {
        // Cleared first so that a null id or tag, left unbound below, is stored as NULL rather
        // than as a value bound for an earlier entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(2, tag);
        }
        // time is a primitive long, so it is always bound and has no null case.
        stmt.bindLong(3, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NewReadEntify entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public NewReadEntify readEntity(Cursor cursor, int offset) {
        // Cursor positions offset + 0, 1 and 2 follow the Properties ordinals; only id and tag can
        // be NULL.
        NewReadEntify entity = new NewReadEntify( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.getLong(offset + 2)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NewReadEntify entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTag(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // getLong keeps the full 64-bit time value.
        entity.setTime(cursor.getLong(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(NewReadEntify entity, long rowId) {
        // Stores the AUTOINCREMENT id SQLite assigned, so the entity now has a key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NewReadEntify entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NewReadEntify entity) {
        // Throws on a null entity, whereas getKey returns null for one.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets AbstractDao set the key and fields on existing instances.
        return true;
    }

}
