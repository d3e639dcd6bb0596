/*
 * Maps QfConversation objects to rows of the QF_CONVERSATION table through greenDAO's AbstractDao,
 * keyed by the text ID column. The five columns keep one fixed order in four places: the
 * Properties ordinals, the CREATE TABLE text, the 1-based bind positions in bindValues and the
 * 0-based cursor offsets in readEntity. Adding, removing or reordering a column means changing all
 * four together. Writes go from the entity through bindValues into a statement; loads go from a
 * cursor through readEntity, and readKey reads only the ID column.
 */
package com.qfim.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;

import com.quadalio.qfim.db.dbhelper.model.im.QfConversation;

import app.db.session.SessionDaoSession;

/**
 * DAO for table "QF_CONVERSATION" (the IM conversations, one row per conversation id).
 */
public class QfConversationDao extends AbstractDao<QfConversation, String> {

    public static final String TABLENAME = "QF_CONVERSATION";

    /**
     * Properties of entity QfConversation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks ID as the primary key; each ordinal equals the
         * column's position in the table and in readEntity's offsets.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property ImId = new Property(1, String.class, "imId", false, "IMID");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property Uid = new Property(3, String.class, "uid", false, "UID");
        public final static Property Update_time = new Property(4, long.class, "update_time", false, "UPDATE_TIME");
    }

    public QfConversationDao(DaoConfig config) {
        super(config);
    }

    public QfConversationDao(DaoConfig config, SessionDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists, so it
        // can run on every open; with false, an existing table makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"QF_CONVERSATION\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," +
                "\"IMID\" TEXT ," +
                "\"TYPE\" INTEGER NOT NULL ," +
                "\"UID\" TEXT ," +
                "\"UPDATE_TIME\" INTEGER NOT NULL);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QF_CONVERSATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QfConversation entity) {
        // The statement is reused across entities, so clearing first makes a null id, imId or uid
        // bind as SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String imId = entity.getImId();
        if (imId != null) {
            stmt.bindString(2, imId);
        }
        // type and update_time are primitives and always bound, matching their NOT NULL columns.
        stmt.bindLong(3, entity.getType());

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(4, uid);
        }
        stmt.bindLong(5, entity.getUpdate_time());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QfConversation entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset + 0);
    }

    @Override
    public QfConversation readEntity(Cursor cursor, int offset) {
        QfConversation entity = new QfConversation();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, QfConversation entity, int offset) {
        // offset is where this entity's columns start in the row, so the same code reads a plain
        // query (offset 0) or a joined row; e.g. with offset 3, ID is column 3 and UPDATE_TIME
        // column 7.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setImId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setUid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUpdate_time(cursor.getLong(offset + 4));
     }

    @Override
    protected final String updateKeyAfterInsert(QfConversation entity, long rowId) {
        return entity.getId();
    }

    @Override
    public String getKey(QfConversation entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(QfConversation entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
