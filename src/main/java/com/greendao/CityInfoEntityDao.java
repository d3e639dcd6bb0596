/*
 * Maps CityInfoEntity objects to the CITY_INFO_ENTITY table for greenDAO's AbstractDao, which
 * calls these hooks during inserts, updates and queries. Besides the autoincrement _id key, all
 * six columns are nullable TEXT, so each field is bound only when non-null and read back as null
 * from SQL NULL. Properties ordinals, CREATE column order, bind indexes and cursor offsets follow
 * one order and must change together.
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

import com.wangjing.dbhelper.model.CityInfoEntity;

import db.greendao.DaoSession;

/**
 * DAO for table "CITY_INFO_ENTITY".
 */
public class CityInfoEntityDao extends AbstractDao<CityInfoEntity, Long> {

    public static final String TABLENAME = "CITY_INFO_ENTITY";

    /**
     * Properties of entity CityInfoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The string city_id is separate from the numeric _id key; ordinals 1 to 6 map to bind
         * indexes 2 to 7.
         */
        public final static Property City_id = new Property(1, String.class, "city_id", false, "CITY_ID");
        public final static Property City_name = new Property(2, String.class, "city_name", false, "CITY_NAME");
        public final static Property Area_code = new Property(3, String.class, "area_code", false, "AREA_CODE");
        public final static Property Area_name = new Property(4, String.class, "area_name", false, "AREA_NAME");
        public final static Property Prov = new Property(5, String.class, "prov", false, "PROV");
        public final static Property Province = new Property(6, String.class, "province", false, "PROVINCE");
    }

    public CityInfoEntityDao(DaoConfig config) {
        super(config);
    }

    public CityInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        // The session goes only to the superclass; this DAO keeps no reference of its own.
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No non-key column is NOT NULL, which is why binding and reading test each one for null.
        db.execSQL("CREATE TABLE " + constraint + "\"CITY_INFO_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"CITY_ID\" TEXT ," +
                "\"CITY_NAME\" TEXT ," +
                "\"AREA_CODE\" TEXT ," +
                "\"AREA_NAME\" TEXT ," +
                "\"PROV\" TEXT ," +
                "\"PROVINCE\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CITY_INFO_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CityInfoEntity entity) {
        // Reset so that a skipped null field binds as NULL, not as whatever the statement held
        // before.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Leaving id unbound makes SQLite assign the next key on insert.
            stmt.bindLong(1, id);
        }

        String city_id = entity.getCity_id();
        if (city_id != null) {
            // Parameters are one-based: ordinal 1, city_id, goes to index 2.
            stmt.bindString(2, city_id);
        }

        String city_name = entity.getCity_name();
        if (city_name != null) {
            stmt.bindString(3, city_name);
        }

        String area_code = entity.getArea_code();
        if (area_code != null) {
            stmt.bindString(4, area_code);
        }

        String area_name = entity.getArea_name();
        if (area_name != null) {
            stmt.bindString(5, area_name);
        }

        String prov = entity.getProv();
        if (prov != null) {
            stmt.bindString(6, prov);
        }

        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(7, province);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CityInfoEntity entity) {
        // Adapts the platform statement to the shared DatabaseStatement routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // SQL NULL in the key column gives null; otherwise this returns the long at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CityInfoEntity readEntity(Cursor cursor, int offset) {
        // offset is where this table's columns start in the row; with offset 5, AREA_CODE (ordinal
        // 3) is read at position 8.
        CityInfoEntity entity = new CityInfoEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CityInfoEntity entity, int offset) {
        // Overwrites every field of an existing instance, nulls included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCity_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCity_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setArea_code(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setArea_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProv(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setProvince(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }

    @Override
    protected final Long updateKeyAfterInsert(CityInfoEntity entity, long rowId) {
        // Writes the new row id into the entity so it is keyed for later updates.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CityInfoEntity entity) {
        // Tolerates a null entity by returning a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CityInfoEntity entity) {
        // A null id means the entity has no key yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows this DAO's update calls.
        return true;
    }

}
