/*
 * Maps QfMessage objects to rows of QF_MESSAGE through greenDAO's AbstractDao, keyed by the text
 * ID column, and keeps an ascending index on CONVERSATION. The twelve columns keep one order in
 * the Properties ordinals, the CREATE TABLE text, the 1-based bind positions in bindValues and the
 * 0-based cursor offsets in readEntity, so a change to any column has to be made in all four.
 * Writes go from the entity through bindValues into a statement; loads go from a cursor through
 * readEntity, with readKey reading only the ID column.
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

import com.quadalio.qfim.db.dbhelper.model.im.QfMessage;

import app.db.session.SessionDaoSession;

/**
 * DAO for table "QF_MESSAGE" (the IM messages, one row per message id).
 */
public class QfMessageDao extends AbstractDao<QfMessage, String> {

    public static final String TABLENAME = "QF_MESSAGE";

    /**
     * Properties of entity QfMessage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Conversation = new Property(1, String.class, "conversation", false, "CONVERSATION");
        public final static Property Chat_type = new Property(2, int.class, "chat_type", false, "CHAT_TYPE");
        /**
         * FROM and TO are SQL keywords; they work as column names because every statement here
         * quotes its column names, and any hand-written query on them has to quote them too.
         */
        public final static Property From = new Property(3, String.class, "from", false, "FROM");
        public final static Property To = new Property(4, String.class, "to", false, "TO");
        public final static Property Type = new Property(5, int.class, "type", false, "TYPE");
        public final static Property Send_status = new Property(6, int.class, "send_status", false, "SEND_STATUS");
        public final static Property Status = new Property(7, int.class, "status", false, "STATUS");
        public final static Property Send_time = new Property(8, long.class, "send_time", false, "SEND_TIME");
        public final static Property Content = new Property(9, String.class, "content", false, "CONTENT");
        public final static Property Ext = new Property(10, String.class, "ext", false, "EXT");
        public final static Property Direct = new Property(11, int.class, "direct", false, "DIRECT");
    }

    public QfMessageDao(DaoConfig config) {
        super(config);
    }

    public QfMessageDao(DaoConfig config, SessionDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same IF NOT EXISTS prefix also goes on the index statement, so a repeat call with
        // ifNotExists true passes over both the table and the index instead of failing on the
        // index.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"QF_MESSAGE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," +
                "\"CONVERSATION\" TEXT ," +
                "\"CHAT_TYPE\" INTEGER NOT NULL ," +
                "\"FROM\" TEXT ," +
                "\"TO\" TEXT ," +
                "\"TYPE\" INTEGER NOT NULL ," +
                "\"SEND_STATUS\" INTEGER NOT NULL ," +
                "\"STATUS\" INTEGER NOT NULL ," +
                "\"SEND_TIME\" INTEGER NOT NULL ," +
                "\"CONTENT\" TEXT ," +
                "\"EXT\" TEXT ," +
                "\"DIRECT\" INTEGER NOT NULL);");
        // SQLite removes a table's indexes when the table is dropped, so dropTable needs no
        // separate statement for this index.
        db.execSQL("CREATE INDEX " + constraint + "IDX_QF_MESSAGE_CONVERSATION ON \"QF_MESSAGE\"" +
                " (\"CONVERSATION\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QF_MESSAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QfMessage entity) {
        // The statement is reused, so clearing first makes a null conversation, from, to, content
        // or ext bind as SQL NULL rather than the last message's value.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String conversation = entity.getConversation();
        if (conversation != null) {
            stmt.bindString(2, conversation);
        }
        stmt.bindLong(3, entity.getChat_type());

        String from = entity.getFrom();
        if (from != null) {
            stmt.bindString(4, from);
        }

        String to = entity.getTo();
        if (to != null) {
            stmt.bindString(5, to);
        }
        // Bind positions are one above each Properties ordinal: type (ordinal 5) binds at 6 and
        // send_time (ordinal 8) at 9; these primitives are always bound, matching their NOT NULL
        // columns.
        stmt.bindLong(6, entity.getType());
        stmt.bindLong(7, entity.getSend_status());
        stmt.bindLong(8, entity.getStatus());
        stmt.bindLong(9, entity.getSend_time());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(10, content);
        }

        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(11, ext);
        }
        stmt.bindLong(12, entity.getDirect());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QfMessage entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset + 0);
    }

    @Override
    public QfMessage readEntity(Cursor cursor, int offset) {
        QfMessage entity = new QfMessage();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, QfMessage entity, int offset) {
        // Text columns go through isNull so SQL NULL comes back as Java null, while the int and
        // long columns are NOT NULL and read directly; each index is offset plus the ordinal, e.g.
        // with offset 2 DIRECT is read at 13.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setConversation(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChat_type(cursor.getInt(offset + 2));
        entity.setFrom(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setType(cursor.getInt(offset + 5));
        entity.setSend_status(cursor.getInt(offset + 6));
        entity.setStatus(cursor.getInt(offset + 7));
        entity.setSend_time(cursor.getLong(offset + 8));
        entity.setContent(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setExt(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDirect(cursor.getInt(offset + 11));
     }

    @Override
    protected final String updateKeyAfterInsert(QfMessage entity, long rowId) {
        return entity.getId();
    }

    @Override
    public String getKey(QfMessage entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(QfMessage entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
