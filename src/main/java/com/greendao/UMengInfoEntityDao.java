/*
 * Maps UMengInfoEntity objects to the UMENG_INFO_ENTITY table, keyed by the Long _id column. Six
 * nullable TEXT fields come first, then TIMESTAMP (a primitive long) and IS_READ (a primitive
 * int), both stored as NOT NULL INTEGER. The Properties ordinals tie together the CREATE TABLE
 * column order, the bind indices (ordinal + 1) and the cursor columns (offset + ordinal), so
 * adding or moving a field means changing all of these in step. After an insert,
 * updateKeyAfterInsert copies the assigned row id into the entity.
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

import com.wangjing.dbhelper.model.UMengInfoEntity;

import db.greendao.DaoSession;

/**
 * DAO for table "UMENG_INFO_ENTITY".
 */
public class UMengInfoEntityDao extends AbstractDao<UMengInfoEntity, Long> {

    /**
     * The same name appears as a literal in createTable and dropTable.
     */
    public static final String TABLENAME = "UMENG_INFO_ENTITY";

    /**
     * Properties of entity UMengInfoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FromId = new Property(1, String.class, "fromId", false, "FROM_ID");
        /**
         * The field name keeps its underscore; only the column name is upper-cased, as FROM_NICK.
         */
        public final static Property From_nick = new Property(2, String.class, "from_nick", false, "FROM_NICK");
        public final static Property From_imag = new Property(3, String.class, "from_imag", false, "FROM_IMAG");
        public final static Property ServiceId = new Property(4, String.class, "serviceId", false, "SERVICE_ID");
        public final static Property Text = new Property(5, String.class, "text", false, "TEXT");
        public final static Property Em_apns_ext = new Property(6, String.class, "em_apns_ext", false, "EM_APNS_EXT");
        /**
         * A long property, so TIMESTAMP is NOT NULL and is read with getLong without a null check.
         */
        public final static Property Timestamp = new Property(7, long.class, "timestamp", false, "TIMESTAMP");
        public final static Property IsRead = new Property(8, int.class, "isRead", false, "IS_READ");
    }

    public UMengInfoEntityDao(DaoConfig config) {
        super(config);
    }

    public UMengInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TEXT serves here as both a column name and a type; quoting every column name keeps it an
        // identifier.
        db.execSQL("CREATE TABLE " + constraint + "\"UMENG_INFO_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"FROM_ID\" TEXT ," +
                "\"FROM_NICK\" TEXT ," +
                "\"FROM_IMAG\" TEXT ," +
                "\"SERVICE_ID\" TEXT ," +
                "\"TEXT\" TEXT ," +
                "\"EM_APNS_EXT\" TEXT ," +
                "\"TIMESTAMP\" INTEGER NOT NULL ," +
                "\"IS_READ\" INTEGER NOT NULL);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, execSQL throws when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UMENG_INFO_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UMengInfoEntity entity) {
        // Parameters skipped for null strings stay NULL because the bindings are cleared first.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Left unbound when id is null, so that AUTOINCREMENT supplies the key on insert.
            stmt.bindLong(1, id);
        }

        String fromId = entity.getFromId();
        if (fromId != null) {
            stmt.bindString(2, fromId);
        }

        String from_nick = entity.getFrom_nick();
        if (from_nick != null) {
            stmt.bindString(3, from_nick);
        }

        String from_imag = entity.getFrom_imag();
        if (from_imag != null) {
            stmt.bindString(4, from_imag);
        }

        String serviceId = entity.getServiceId();
        if (serviceId != null) {
            stmt.bindString(5, serviceId);
        }

        String text = entity.getText();
        if (text != null) {
            stmt.bindString(6, text);
        }

        String em_apns_ext = entity.getEm_apns_ext();
        if (em_apns_ext != null) {
            stmt.bindString(7, em_apns_ext);
        }
        // TIMESTAMP and IS_READ are primitives and are always bound; the int from getIsRead widens
        // to long for bindLong, so for example 1 binds as 1L at index 9.
        stmt.bindLong(8, entity.getTimestamp());
        stmt.bindLong(9, entity.getIsRead());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UMengInfoEntity entity) {
        // Adapts the platform statement to the DatabaseStatement overload.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key at cursor column offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UMengInfoEntity readEntity(Cursor cursor, int offset) {
        // The text columns are null-checked; columns offset + 7 and offset + 8 are read directly
        // as long and int because the schema forbids NULL there.
        UMengInfoEntity entity = new UMengInfoEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
            cursor.getLong(offset + 7),
            cursor.getInt(offset + 8)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UMengInfoEntity entity, int offset) {
        // Refills an existing entity from the same columns, setting null wherever a text column is
        // NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFromId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFrom_nick(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFrom_imag(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setServiceId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setText(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEm_apns_ext(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTimestamp(cursor.getLong(offset + 7));
        entity.setIsRead(cursor.getInt(offset + 8));
     }

    @Override
    protected final Long updateKeyAfterInsert(UMengInfoEntity entity, long rowId) {
        // Puts the new row id into the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UMengInfoEntity entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UMengInfoEntity entity) {
        // Needs a non-null entity; only a null id counts as no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that entities of this type can be updated in place.
        return true;
    }

}
