/*
 * Maps StatisticsEntity objects to the STATISTICS_ENTITY table, whose only column is the
 * AUTOINCREMENT _id key. bindValues writes that key when it is present, readKey and readEntity
 * read it back from cursor column offset, and updateKeyAfterInsert stores the row id that SQLite
 * assigns on insert.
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

import com.wangjing.dbhelper.model.StatisticsEntity;

import db.greendao.DaoSession;

/**
 * DAO for table "STATISTICS_ENTITY".
 */
public class StatisticsEntityDao extends AbstractDao<StatisticsEntity, Long> {

    /**
     * Repeated as a literal in createTable and dropTable, so all three must be kept in step.
     */
    public static final String TABLENAME = "STATISTICS_ENTITY";

    /**
     * Properties of entity StatisticsEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 puts _id at bind index 1 and at cursor column offset + 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public StatisticsEntityDao(DaoConfig config) {
        super(config);
    }

    public StatisticsEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true, which makes a repeated call
        // harmless.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"STATISTICS_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STATISTICS_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StatisticsEntity entity) {
        // Clearing first means an entity with a null id is inserted with _id NULL, so
        // AUTOINCREMENT picks the value; a row of this table then holds nothing but that key.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StatisticsEntity entity) {
        // Delegates to the DatabaseStatement overload so that binding exists in one place.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public StatisticsEntity readEntity(Cursor cursor, int offset) {
        // The isNull check keeps a NULL key as Java null rather than turning it into a number.
        StatisticsEntity entity = new StatisticsEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, StatisticsEntity entity, int offset) {
        // Sets the id on an existing entity instead of creating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }

    @Override
    protected final Long updateKeyAfterInsert(StatisticsEntity entity, long rowId) {
        // Writes the assigned row id back into the entity, so that later updates and deletes can
        // address the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(StatisticsEntity entity) {
        // Null-safe: a null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StatisticsEntity entity) {
        // Needs a non-null entity; only a null id counts as no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
