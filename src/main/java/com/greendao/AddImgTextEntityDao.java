/*
 * Maps AddImgTextEntity objects to the ADD_IMG_TEXT_ENTITY table for greenDAO's AbstractDao, which
 * calls these hooks on inserts, updates and queries. createTable and dropTable manage the schema,
 * bindValues fills statements, readKey and readEntity turn cursor rows into entities, and
 * updateKeyAfterInsert stores the new row id. Properties ordinals, CREATE column order, bind
 * indexes and cursor offsets must stay aligned, or values land in the wrong columns.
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

import com.wangjing.dbhelper.model.AddImgTextEntity;

import db.greendao.DaoSession;

/**
 * DAO for table "ADD_IMG_TEXT_ENTITY".
 */
public class AddImgTextEntityDao extends AbstractDao<AddImgTextEntity, Long> {

    public static final String TABLENAME = "ADD_IMG_TEXT_ENTITY";

    /**
     * Properties of entity AddImgTextEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 are the cursor offsets that readEntity uses; bind indexes are one
         * higher.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DraftId = new Property(1, Long.class, "draftId", false, "DRAFT_ID");
        public final static Property FailId = new Property(2, Long.class, "failId", false, "FAIL_ID");
    }

    /**
     * Set only by the two-argument constructor; attachEntity passes it to each entity.
     */
    private DaoSession daoSession;

    public AddImgTextEntityDao(DaoConfig config) {
        super(config);
    }

    public AddImgTextEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With no _id bound, AUTOINCREMENT lets SQLite pick the key; the other two columns accept
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"ADD_IMG_TEXT_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"DRAFT_ID\" INTEGER ," +
                "\"FAIL_ID\" INTEGER);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADD_IMG_TEXT_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AddImgTextEntity entity) {
        // Clearing first makes a null field leave its parameter NULL instead of a value from the
        // previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // An unbound id lets the insert receive a fresh key.
            stmt.bindLong(1, id);
        }

        Long draftId = entity.getDraftId();
        if (draftId != null) {
            stmt.bindLong(2, draftId);
        }

        Long failId = entity.getFailId();
        if (failId != null) {
            stmt.bindLong(3, failId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AddImgTextEntity entity) {
        // Wraps the platform statement so both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected final void attachEntity(AddImgTextEntity entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset; SQL NULL gives a null Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AddImgTextEntity readEntity(Cursor cursor, int offset) {
        AddImgTextEntity entity = new AddImgTextEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AddImgTextEntity entity, int offset) {
        // Refills an existing instance in place from the same three columns.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDraftId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setFailId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(AddImgTextEntity entity, long rowId) {
        // Copying SQLite's row id back lets later updates and deletes address this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AddImgTextEntity entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AddImgTextEntity entity) {
        // An entity without an id counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
