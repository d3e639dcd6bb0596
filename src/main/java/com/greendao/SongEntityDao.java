/*
 * Maps SongEntity objects to rows of the SONG_ENTITY table through greenDAO's AbstractDao, with
 * the Long _id column as the key. The Properties ordinals fix the column order that createTable,
 * bindValues and both readEntity methods share: ordinal n is bind index n + 1 and cursor column
 * offset + n. Writes go through bindValues, and after an insert updateKeyAfterInsert copies the
 * new row id back into the entity. Reads go through readKey and readEntity. All nine non-key
 * columns are nullable TEXT, so every field is null-checked when binding and when reading.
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

import com.wangjing.dbhelper.model.SongEntity;

import db.greendao.DaoSession;

/**
 * DAO for table "SONG_ENTITY".
 */
public class SongEntityDao extends AbstractDao<SongEntity, Long> {

    /**
     * Must equal the quoted table name written literally in createTable and dropTable, which do
     * not read this constant.
     */
    public static final String TABLENAME = "SONG_ENTITY";

    /**
     * Properties of entity SongEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, a field name, a primary-key flag and a
         * column name; only Id is flagged as key, and it maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FileName = new Property(1, String.class, "fileName", false, "FILE_NAME");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Duration = new Property(3, String.class, "duration", false, "DURATION");
        public final static Property Singer = new Property(4, String.class, "singer", false, "SINGER");
        public final static Property Album = new Property(5, String.class, "album", false, "ALBUM");
        public final static Property Year = new Property(6, String.class, "year", false, "YEAR");
        public final static Property Type = new Property(7, String.class, "type", false, "TYPE");
        public final static Property FilePath = new Property(8, String.class, "filePath", false, "FILE_PATH");
        public final static Property FileUrl = new Property(9, String.class, "fileUrl", false, "FILE_URL");
    }

    public SongEntityDao(DaoConfig config) {
        super(config);
    }

    public SongEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so a call on a
        // database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Property ordinals, because bindValues and readEntity
        // address columns by position, not by name.
        db.execSQL("CREATE TABLE " + constraint + "\"SONG_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"FILE_NAME\" TEXT ," +
                "\"TITLE\" TEXT ," +
                "\"DURATION\" TEXT ," +
                "\"SINGER\" TEXT ," +
                "\"ALBUM\" TEXT ," +
                "\"YEAR\" TEXT ," +
                "\"TYPE\" TEXT ," +
                "\"FILE_PATH\" TEXT ," +
                "\"FILE_URL\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SONG_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SongEntity entity) {
        // A statement can be reused for one entity after another, so bindings are cleared first;
        // any parameter skipped below because its field is null then stays SQL NULL instead of
        // keeping the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so on insert AUTOINCREMENT assigns a fresh _id, which
        // updateKeyAfterInsert then stores back in the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(2, fileName);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String duration = entity.getDuration();
        if (duration != null) {
            stmt.bindString(4, duration);
        }

        String singer = entity.getSinger();
        if (singer != null) {
            stmt.bindString(5, singer);
        }

        String album = entity.getAlbum();
        if (album != null) {
            stmt.bindString(6, album);
        }

        String year = entity.getYear();
        if (year != null) {
            stmt.bindString(7, year);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(8, type);
        }

        String filePath = entity.getFilePath();
        if (filePath != null) {
            // Bind indices are ordinal plus one: FilePath has ordinal 8, so it binds at index 9
            // and is read back from cursor column offset + 8.
            stmt.bindString(9, filePath);
        }

        String fileUrl = entity.getFileUrl();
        if (fileUrl != null) {
            stmt.bindString(10, fileUrl);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SongEntity entity) {
        // Wraps the platform statement so that both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, which lets the base class check for an already
        // loaded instance before it builds a new one.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SongEntity readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin. Each column is tested
        // with isNull so that SQL NULL becomes a Java null; getLong alone would not yield null for
        // a NULL _id.
        SongEntity entity = new SongEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8),
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SongEntity entity, int offset) {
        // Overwrites every field of the given entity, including setting nulls, instead of
        // allocating a new object.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFileName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDuration(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSinger(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAlbum(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setYear(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFilePath(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFileUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }

    @Override
    protected final Long updateKeyAfterInsert(SongEntity entity, long rowId) {
        // Receives the row id SQLite returned for the insert; it becomes the entity's id and is
        // also returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SongEntity entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SongEntity entity) {
        // Unlike getKey, this dereferences the entity, so it needs a non-null argument; a null id
        // counts as no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that entities of this type can be updated in place.
        return true;
    }

}
