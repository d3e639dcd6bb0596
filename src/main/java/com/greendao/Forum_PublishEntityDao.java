/*
 * Stores Forum_PublishEntity objects in a SQLite table whose single column is the auto-incremented
 * _id, and gives the greenDAO base class the hooks it calls to bind, read and key those rows.
 * bindValues sets the only parameter, and readKey and readEntity read the id back from a cursor
 * offset. updateKeyAfterInsert writes the generated id into the entity, which is how a new row's
 * id becomes known.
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

import com.wangjing.dbhelper.model.Forum_PublishEntity;

import db.greendao.DaoSession;

/**
 * DAO for table "FORUM_PUBLISH_ENTITY".
 */
public class Forum_PublishEntityDao extends AbstractDao<Forum_PublishEntity, Long> {

    public static final String TABLENAME = "FORUM_PUBLISH_ENTITY";

    /**
     * Properties of entity Forum_PublishEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public Forum_PublishEntityDao(DaoConfig config) {
        super(config);
    }

    public Forum_PublishEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The table has no other column, so an insert with a null id stores nothing but a new key.
        db.execSQL("CREATE TABLE " + constraint + "\"FORUM_PUBLISH_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FORUM_PUBLISH_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Forum_PublishEntity entity) {
        // Clearing is needed because the statement is reused; with a null id, parameter 1 stays
        // NULL and AUTOINCREMENT picks the key.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Forum_PublishEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Forum_PublishEntity readEntity(Cursor cursor, int offset) {
        // readEntity and readKey read the same column, so an entity built here holds exactly what
        // readKey would return for that row.
        Forum_PublishEntity entity = new Forum_PublishEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Forum_PublishEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }

    @Override
    protected final Long updateKeyAfterInsert(Forum_PublishEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Forum_PublishEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Forum_PublishEntity entity) {
        // An entity built with a null id reports no key until an insert fills the id in.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
