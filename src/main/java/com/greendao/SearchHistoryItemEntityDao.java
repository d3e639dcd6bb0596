/*
 * Maps SearchHistoryItemEntity objects, each a uid and an optional keyword, to rows of
 * SEARCH_HISTORY_ITEM_ENTITY through greenDAO's AbstractDao, with a Long key in _id. bindValues
 * writes the three fields at indices 1 to 3, and the readEntity forms read them at offset + 0 to
 * offset + 2. updateKeyAfterInsert records the id SQLite generated, so the entity can later be
 * updated or deleted by key.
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

import com.wangjing.dbhelper.model.SearchHistoryItemEntity;

import db.greendao.DaoSession;

/**
 * DAO for table "SEARCH_HISTORY_ITEM_ENTITY".
 */
public class SearchHistoryItemEntityDao extends AbstractDao<SearchHistoryItemEntity, Long> {

    public static final String TABLENAME = "SEARCH_HISTORY_ITEM_ENTITY";

    /**
     * Properties of entity SearchHistoryItemEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, int.class, "uid", false, "UID");
        /**
         * KEYWORD is stored as TEXT and may be NULL.
         */
        public final static Property Keyword = new Property(2, String.class, "keyword", false, "KEYWORD");
    }

    public SearchHistoryItemEntityDao(DaoConfig config) {
        super(config);
    }

    public SearchHistoryItemEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The schema puts no uniqueness on UID or KEYWORD, so inserting the same keyword twice
        // creates two rows.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_HISTORY_ITEM_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"UID\" INTEGER NOT NULL ," +
                "\"KEYWORD\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_HISTORY_ITEM_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchHistoryItemEntity entity) {
        // Clearing drops values bound for a previous entity, so a null id or keyword skipped below
        // is inserted as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // uid widens from int to long for bindLong.
        stmt.bindLong(2, entity.getUid());

        String keyword = entity.getKeyword();
        if (keyword != null) {
            // A null keyword stays unbound and comes back from the readers as null.
            stmt.bindString(3, keyword);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchHistoryItemEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SearchHistoryItemEntity readEntity(Cursor cursor, int offset) {
        // Positions follow the Properties ordinals; uid is read directly because UID is NOT NULL.
        SearchHistoryItemEntity entity = new SearchHistoryItemEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.getInt(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SearchHistoryItemEntity entity, int offset) {
        // Refills an existing instance from the same positions.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.getInt(offset + 1));
        entity.setKeyword(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(SearchHistoryItemEntity entity, long rowId) {
        // Copies the new row's id into the entity, so hasKey becomes true.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SearchHistoryItemEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchHistoryItemEntity entity) {
        // Needs a non-null entity; getKey is the form that accepts null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets AbstractDao set the key and fields on existing instances.
        return true;
    }

}
