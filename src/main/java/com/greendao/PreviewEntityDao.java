/*
 * Maps PreviewEntity objects to rows of PREVIEW_ENTITY through greenDAO's AbstractDao, keyed by a
 * Long id. Every other column is NOT NULL and backed by a primitive field. bindValues therefore
 * binds all of them without conditions, and the readers never check them for NULL. createTable,
 * the bind indices, the Properties ordinals and the cursor offsets share one column order, so all
 * four must change together.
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

import com.wangjing.dbhelper.model.PreviewEntity;

import db.greendao.DaoSession;

/**
 * DAO for table "PREVIEW_ENTITY".
 */
public class PreviewEntityDao extends AbstractDao<PreviewEntity, Long> {

    public static final String TABLENAME = "PREVIEW_ENTITY";

    /**
     * Properties of entity PreviewEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, int.class, "uid", false, "UID");
        public final static Property Fid = new Property(2, int.class, "fid", false, "FID");
        public final static Property Source = new Property(3, int.class, "source", false, "SOURCE");
        public final static Property Source_id = new Property(4, int.class, "source_id", false, "SOURCE_ID");
        /**
         * TIMELINE is the one long field among the ints, so it is bound and read as a long.
         */
        public final static Property Timeline = new Property(5, long.class, "timeline", false, "TIMELINE");
        public final static Property Duration = new Property(6, int.class, "duration", false, "DURATION");
    }

    public PreviewEntityDao(DaoConfig config) {
        super(config);
    }

    public PreviewEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id can be NULL on insert, which makes SQLite assign the next AUTOINCREMENT id.
        db.execSQL("CREATE TABLE " + constraint + "\"PREVIEW_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"UID\" INTEGER NOT NULL ," +
                "\"FID\" INTEGER NOT NULL ," +
                "\"SOURCE\" INTEGER NOT NULL ," +
                "\"SOURCE_ID\" INTEGER NOT NULL ," +
                "\"TIMELINE\" INTEGER NOT NULL ," +
                "\"DURATION\" INTEGER NOT NULL);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PREVIEW_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PreviewEntity entity) {
        // Clearing first lets a null id, left unbound, go in as NULL rather than as an earlier
        // entity's id.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The int fields widen to long for bindLong without loss.
        stmt.bindLong(2, entity.getUid());
        stmt.bindLong(3, entity.getFid());
        stmt.bindLong(4, entity.getSource());
        stmt.bindLong(5, entity.getSource_id());
        // bindLong is positional: index 6 is TIMELINE, which is ordinal 5 plus one.
        stmt.bindLong(6, entity.getTimeline());
        stmt.bindLong(7, entity.getDuration());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PreviewEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PreviewEntity readEntity(Cursor cursor, int offset) {
        // getLong at offset + 5 keeps TIMELINE intact; a value such as 3000000000 is above the int
        // maximum of 2147483647 and would not survive getInt.
        PreviewEntity entity = new PreviewEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.getInt(offset + 1),
            cursor.getInt(offset + 2),
            cursor.getInt(offset + 3),
            cursor.getInt(offset + 4),
            cursor.getLong(offset + 5),
            cursor.getInt(offset + 6)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PreviewEntity entity, int offset) {
        // Uses the same positions as the constructor form, written into an existing instance.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.getInt(offset + 1));
        entity.setFid(cursor.getInt(offset + 2));
        entity.setSource(cursor.getInt(offset + 3));
        entity.setSource_id(cursor.getInt(offset + 4));
        entity.setTimeline(cursor.getLong(offset + 5));
        entity.setDuration(cursor.getInt(offset + 6));
     }

    @Override
    protected final Long updateKeyAfterInsert(PreviewEntity entity, long rowId) {
        // Stores the AUTOINCREMENT id of the inserted row, so the entity now has a key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PreviewEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PreviewEntity entity) {
        // Dereferences entity, so a null argument is not allowed here, while getKey returns null
        // for one.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets AbstractDao set the key and fields on instances that already exist.
        return true;
    }

}
