/*
 * Maps NewDraftEntity objects to rows of the SQLite table NEW_DRAFT_ENTITY for greenDAO's
 * AbstractDao, with a Long draft id as the key. bindValues writes an entity into a statement, and
 * the two readEntity forms read it back from a cursor; updateKeyAfterInsert then stores the row id
 * SQLite assigned. The Properties ordinals, the CREATE TABLE column order, the bind indices minus
 * one and the cursor offsets must all agree, so a column that is added or moved has to change in
 * all four places.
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

import com.wangjing.dbhelper.model.NewDraftEntity;

import db.greendao.DaoSession;

/**
 * DAO for table "NEW_DRAFT_ENTITY".
 */
public class NewDraftEntityDao extends AbstractDao<NewDraftEntity, Long> {

    public static final String TABLENAME = "NEW_DRAFT_ENTITY";

    /**
     * Properties of entity NewDraftEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, field name, primary-key flag and column name;
         * ordinal 0 here is the column read at cursor offset + 0.
         */
        public final static Property DraftId = new Property(0, Long.class, "draftId", true, "DRAFT_ID");
        public final static Property Uid = new Property(1, int.class, "uid", false, "UID");
        public final static Property State = new Property(2, int.class, "state", false, "STATE");
        public final static Property Isread = new Property(3, int.class, "isread", false, "ISREAD");
        public final static Property PublishEnter = new Property(4, int.class, "publishEnter", false, "PUBLISH_ENTER");
        public final static Property PublishJson = new Property(5, String.class, "publishJson", false, "PUBLISH_JSON");
        /**
         * TIME holds a Date as a nullable INTEGER of epoch milliseconds.
         */
        public final static Property Time = new Property(6, java.util.Date.class, "time", false, "TIME");
    }

    public NewDraftEntityDao(DaoConfig config) {
        super(config);
    }

    public NewDraftEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because DRAFT_ID is INTEGER PRIMARY KEY AUTOINCREMENT, an insert that leaves it NULL
        // gets a fresh id that SQLite does not reuse; only PUBLISH_JSON and TIME may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"NEW_DRAFT_ENTITY\" (" + //
                "\"DRAFT_ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"UID\" INTEGER NOT NULL ," +
                "\"STATE\" INTEGER NOT NULL ," +
                "\"ISREAD\" INTEGER NOT NULL ," +
                "\"PUBLISH_ENTER\" INTEGER NOT NULL ," +
                "\"PUBLISH_JSON\" TEXT ," +
                "\"TIME\" INTEGER);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEW_DRAFT_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NewDraftEntity entity) {
        // A statement may be reused, so clearing first makes every field skipped below go in as
        // NULL instead of keeping the last entity's value.
        stmt.clearBindings();

        Long draftId = entity.getDraftId();
        if (draftId != null) {
            // A null id is left unbound, so the row receives an AUTOINCREMENT id.
            stmt.bindLong(1, draftId);
        }
        stmt.bindLong(2, entity.getUid());
        stmt.bindLong(3, entity.getState());
        stmt.bindLong(4, entity.getIsread());
        stmt.bindLong(5, entity.getPublishEnter());

        String publishJson = entity.getPublishJson();
        if (publishJson != null) {
            stmt.bindString(6, publishJson);
        }

        java.util.Date time = entity.getTime();
        if (time != null) {
            // A Date one second after the epoch is stored as 1000.
            stmt.bindLong(7, time.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NewDraftEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public NewDraftEntity readEntity(Cursor cursor, int offset) {
        // The arguments follow the Properties order; nullable columns are checked with isNull
        // first, and TIME is turned back into a Date from its milliseconds.
        NewDraftEntity entity = new NewDraftEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.getInt(offset + 1),
            cursor.getInt(offset + 2),
            cursor.getInt(offset + 3),
            cursor.getInt(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
            cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6))
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NewDraftEntity entity, int offset) {
        // Overwrites every field of an existing instance, so one object can be reloaded without
        // creating a new one.
        entity.setDraftId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.getInt(offset + 1));
        entity.setState(cursor.getInt(offset + 2));
        entity.setIsread(cursor.getInt(offset + 3));
        entity.setPublishEnter(cursor.getInt(offset + 4));
        entity.setPublishJson(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTime(cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)));
     }

    @Override
    protected final Long updateKeyAfterInsert(NewDraftEntity entity, long rowId) {
        // rowId is the id SQLite gave the new row; storing it makes hasKey true and lets later
        // updates and deletes find the row.
        entity.setDraftId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NewDraftEntity entity) {
        if(entity != null) {
            return entity.getDraftId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NewDraftEntity entity) {
        // Unlike getKey, this method needs a non-null entity.
        return entity.getDraftId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao it may set the key and fields on existing instances, as
        // updateKeyAfterInsert and the in-place readEntity do.
        return true;
    }

}
