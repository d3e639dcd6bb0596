/*
 * Maps MyDraftEntity objects, 21-field records mixing strings, ints, a date and two booleans, to
 * rows of one SQLite table for the greenDAO base class. bindValues writes each field to the
 * statement parameter at its Property ordinal plus one, converting the date to epoch milliseconds
 * and the booleans to 1 or 0. The two readEntity methods undo those conversions when reading a
 * cursor row at a given offset. updateKeyAfterInsert copies the generated row id into the entity,
 * and hasKey reports whether one is present. createTable builds no secondary index.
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

import com.wangjing.dbhelper.model.MyDraftEntity;

import db.greendao.DaoSession;

/**
 * DAO for table "MY_DRAFT_ENTITY".
 */
public class MyDraftEntityDao extends AbstractDao<MyDraftEntity, Long> {

    public static final String TABLENAME = "MY_DRAFT_ENTITY";

    /**
     * Properties of entity MyDraftEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 20 are shared by bindValues (as parameter index minus one) and readEntity
         * (as cursor offset), and must match the 21 columns in createTable; inserting a property
         * in the middle shifts every later index.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property Pid = new Property(2, String.class, "pid", false, "PID");
        public final static Property Nickname = new Property(3, String.class, "nickname", false, "NICKNAME");
        public final static Property Grants_type = new Property(4, String.class, "grants_type", false, "GRANTS_TYPE");
        public final static Property Type = new Property(5, int.class, "type", false, "TYPE");
        public final static Property F_id = new Property(6, String.class, "f_id", false, "F_ID");
        public final static Property Title = new Property(7, String.class, "title", false, "TITLE");
        /**
         * The Date is kept in an INTEGER column as epoch milliseconds; a Date of 1000 ms is stored
         * as 1000.
         */
        public final static Property Time = new Property(8, java.util.Date.class, "time", false, "TIME");
        public final static Property AbstractText = new Property(9, String.class, "abstractText", false, "ABSTRACT_TEXT");
        public final static Property Status = new Property(10, int.class, "status", false, "STATUS");
        public final static Property Score = new Property(11, int.class, "score", false, "SCORE");
        public final static Property Tid = new Property(12, Long.class, "tid", false, "TID");
        public final static Property Draft_score = new Property(13, int.class, "draft_score", false, "DRAFT_SCORE");
        public final static Property Tags = new Property(14, String.class, "tags", false, "TAGS");
        public final static Property Attach_img = new Property(15, String.class, "attach_img", false, "ATTACH_IMG");
        public final static Property Gift_id = new Property(16, String.class, "gift_id", false, "GIFT_ID");
        /**
         * The two booleans are stored in NOT NULL INTEGER columns holding 1 or 0.
         */
        public final static Property Nsfw = new Property(17, boolean.class, "nsfw", false, "NSFW");
        public final static Property Hide_group = new Property(18, boolean.class, "hide_group", false, "HIDE_GROUP");
        public final static Property Upstatus = new Property(19, int.class, "upstatus", false, "UPSTATUS");
        public final static Property Isread = new Property(20, int.class, "isread", false, "ISREAD");
    }

    public MyDraftEntityDao(DaoConfig config) {
        super(config);
    }

    public MyDraftEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Only the table is created; with ifNotExists false the call fails when MY_DRAFT_ENTITY
        // already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MY_DRAFT_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"UID\" TEXT ," +
                "\"PID\" TEXT ," +
                "\"NICKNAME\" TEXT ," +
                "\"GRANTS_TYPE\" TEXT ," +
                "\"TYPE\" INTEGER NOT NULL ," +
                "\"F_ID\" TEXT ," +
                "\"TITLE\" TEXT ," +
                "\"TIME\" INTEGER ," +
                "\"ABSTRACT_TEXT\" TEXT ," +
                "\"STATUS\" INTEGER NOT NULL ," +
                "\"SCORE\" INTEGER NOT NULL ," +
                "\"TID\" INTEGER ," +
                "\"DRAFT_SCORE\" INTEGER NOT NULL ," +
                "\"TAGS\" TEXT ," +
                "\"ATTACH_IMG\" TEXT ," +
                "\"GIFT_ID\" TEXT ," +
                "\"NSFW\" INTEGER NOT NULL ," +
                "\"HIDE_GROUP\" INTEGER NOT NULL ," +
                "\"UPSTATUS\" INTEGER NOT NULL ," +
                "\"ISREAD\" INTEGER NOT NULL);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MY_DRAFT_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MyDraftEntity entity) {
        // The statement is reused, so clearing it first turns every nullable field skipped below
        // into SQL NULL rather than a leftover value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so the AUTOINCREMENT key supplies a new row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }

        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(3, pid);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(4, nickname);
        }

        String grants_type = entity.getGrants_type();
        if (grants_type != null) {
            stmt.bindString(5, grants_type);
        }
        // The primitive fields type, status, score, draft_score, upstatus and isread are bound
        // without null checks, matching their NOT NULL columns.
        stmt.bindLong(6, entity.getType());

        String f_id = entity.getF_id();
        if (f_id != null) {
            stmt.bindString(7, f_id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(8, title);
        }

        java.util.Date time = entity.getTime();
        if (time != null) {
            // getTime gives milliseconds since the epoch; readEntity rebuilds the Date with new
            // java.util.Date from that same number.
            stmt.bindLong(9, time.getTime());
        }

        String abstractText = entity.getAbstractText();
        if (abstractText != null) {
            stmt.bindString(10, abstractText);
        }
        stmt.bindLong(11, entity.getStatus());
        stmt.bindLong(12, entity.getScore());

        // tid is a Long, unlike the string uid and pid, so it goes through bindLong and may be
        // NULL.
        Long tid = entity.getTid();
        if (tid != null) {
            stmt.bindLong(13, tid);
        }
        stmt.bindLong(14, entity.getDraft_score());

        String tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(15, tags);
        }

        String attach_img = entity.getAttach_img();
        if (attach_img != null) {
            stmt.bindString(16, attach_img);
        }

        String gift_id = entity.getGift_id();
        if (gift_id != null) {
            stmt.bindString(17, gift_id);
        }
        // true is stored as 1 and false as 0; readEntity reverses this by testing getShort against
        // zero.
        stmt.bindLong(18, entity.getNsfw() ? 1L: 0L);
        stmt.bindLong(19, entity.getHide_group() ? 1L: 0L);
        stmt.bindLong(20, entity.getUpstatus());
        stmt.bindLong(21, entity.getIsread());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MyDraftEntity entity) {
        // Wraps the platform SQLiteStatement so that both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key column and returns null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MyDraftEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order from offset. Nullable columns map to null, the column
        // at offset+8 maps to a Date, and the columns at offset+17 and offset+18 map to booleans,
        // so a stored 2 would still read as true.
        MyDraftEntity entity = new MyDraftEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.getInt(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
            cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)),
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),
            cursor.getInt(offset + 10),
            cursor.getInt(offset + 11),
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12),
            cursor.getInt(offset + 13),
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14),
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15),
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16),
            cursor.getShort(offset + 17) != 0,
            cursor.getShort(offset + 18) != 0,
            cursor.getInt(offset + 19),
            cursor.getInt(offset + 20)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MyDraftEntity entity, int offset) {
        // Sets every field of the given instance from the same columns as the constructor path, so
        // a reused entity keeps nothing from its earlier row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNickname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGrants_type(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setType(cursor.getInt(offset + 5));
        entity.setF_id(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTitle(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTime(cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)));
        entity.setAbstractText(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStatus(cursor.getInt(offset + 10));
        entity.setScore(cursor.getInt(offset + 11));
        entity.setTid(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setDraft_score(cursor.getInt(offset + 13));
        entity.setTags(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAttach_img(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setGift_id(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setNsfw(cursor.getShort(offset + 17) != 0);
        entity.setHide_group(cursor.getShort(offset + 18) != 0);
        entity.setUpstatus(cursor.getInt(offset + 19));
        entity.setIsread(cursor.getInt(offset + 20));
     }

    @Override
    protected final Long updateKeyAfterInsert(MyDraftEntity entity, long rowId) {
        // rowId is the id SQLite assigned; writing it back lets later updates and deletes target
        // this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MyDraftEntity entity) {
        // A null entity yields null instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MyDraftEntity entity) {
        // Returns false while id is null, and true once updateKeyAfterInsert or a load has set it.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
