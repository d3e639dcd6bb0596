/*
 * Maps UserDataEntity objects to the sixteen-column USER_DATA_ENTITY table, keyed by the Long _id.
 * Three primitive int fields, USER_ID, GENDER and TRIBE_ID, sit among the nullable TEXT fields as
 * NOT NULL INTEGER columns and break up the run of string columns. bindValues writes the fields to
 * positional parameters, readEntity builds or refills an entity from a cursor row, and
 * updateKeyAfterInsert records the row id after an insert. The Property ordinals define those
 * positions and must stay aligned with the CREATE TABLE column order.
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

import com.wangjing.dbhelper.model.UserDataEntity;

import db.greendao.DaoSession;

/**
 * DAO for table "USER_DATA_ENTITY".
 */
public class UserDataEntityDao extends AbstractDao<UserDataEntity, Long> {

    /**
     * Must match the literal table name in createTable and dropTable.
     */
    public static final String TABLENAME = "USER_DATA_ENTITY";

    /**
     * Properties of entity UserDataEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the key flag set: bound at index 1 and read from offset + 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * An int property, so its column is NOT NULL and it is never null-checked.
         */
        public final static Property User_id = new Property(1, int.class, "user_id", false, "USER_ID");
        public final static Property Username = new Property(2, String.class, "username", false, "USERNAME");
        public final static Property Nickname = new Property(3, String.class, "nickname", false, "NICKNAME");
        public final static Property Avatar = new Property(4, String.class, "avatar", false, "AVATAR");
        public final static Property Old_avatar = new Property(5, String.class, "old_avatar", false, "OLD_AVATAR");
        public final static Property Phone = new Property(6, String.class, "phone", false, "PHONE");
        public final static Property Email = new Property(7, String.class, "email", false, "EMAIL");
        /**
         * GENDER, ordinal 8, is the second primitive column: bind index 9, cursor column offset +
         * 8.
         */
        public final static Property Gender = new Property(8, int.class, "gender", false, "GENDER");
        public final static Property Birthday = new Property(9, String.class, "birthday", false, "BIRTHDAY");
        public final static Property Sign = new Property(10, String.class, "sign", false, "SIGN");
        public final static Property Country = new Property(11, String.class, "country", false, "COUNTRY");
        public final static Property Intelcode = new Property(12, String.class, "intelcode", false, "INTELCODE");
        public final static Property Rename_card = new Property(13, String.class, "rename_card", false, "RENAME_CARD");
        public final static Property Token = new Property(14, String.class, "token", false, "TOKEN");
        /**
         * TRIBE_ID is the last column, ordinal 15, so it binds at index 16.
         */
        public final static Property Tribe_id = new Property(15, int.class, "tribe_id", false, "TRIBE_ID");
    }

    public UserDataEntityDao(DaoConfig config) {
        super(config);
    }

    public UserDataEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Chooses between CREATE TABLE and CREATE TABLE IF NOT EXISTS; only the latter tolerates a
        // table that already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must match the ordinals in Properties, since binding and reading
        // go by position.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_DATA_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"USER_ID\" INTEGER NOT NULL ," +
                "\"USERNAME\" TEXT ," +
                "\"NICKNAME\" TEXT ," +
                "\"AVATAR\" TEXT ," +
                "\"OLD_AVATAR\" TEXT ," +
                "\"PHONE\" TEXT ," +
                "\"EMAIL\" TEXT ," +
                "\"GENDER\" INTEGER NOT NULL ," +
                "\"BIRTHDAY\" TEXT ," +
                "\"SIGN\" TEXT ," +
                "\"COUNTRY\" TEXT ," +
                "\"INTELCODE\" TEXT ," +
                "\"RENAME_CARD\" TEXT ," +
                "\"TOKEN\" TEXT ," +
                "\"TRIBE_ID\" INTEGER NOT NULL );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_DATA_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserDataEntity entity) {
        // Clears bindings left over from an earlier use of this statement, so any string left
        // unbound below is written as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id stays NULL, so AUTOINCREMENT fills in the key on insert.
            stmt.bindLong(1, id);
        }
        // USER_ID is primitive and always bound, at index 2.
        stmt.bindLong(2, entity.getUser_id());

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(3, username);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(4, nickname);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(5, avatar);
        }

        String old_avatar = entity.getOld_avatar();
        if (old_avatar != null) {
            stmt.bindString(6, old_avatar);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(7, phone);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(8, email);
        }
        // GENDER is always bound, at index 9, between EMAIL (8) and BIRTHDAY (10).
        stmt.bindLong(9, entity.getGender());

        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(10, birthday);
        }

        String sign = entity.getSign();
        if (sign != null) {
            stmt.bindString(11, sign);
        }

        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(12, country);
        }

        String intelcode = entity.getIntelcode();
        if (intelcode != null) {
            stmt.bindString(13, intelcode);
        }

        String rename_card = entity.getRename_card();
        if (rename_card != null) {
            stmt.bindString(14, rename_card);
        }

        String token = entity.getToken();
        if (token != null) {
            // TOKEN binds at index 15 and is the last string column before the primitive TRIBE_ID.
            stmt.bindString(15, token);
        }
        // TRIBE_ID, ordinal 15, binds at the final index, 16.
        stmt.bindLong(16, entity.getTribe_id());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserDataEntity entity) {
        // Sends the platform statement through the shared binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, at cursor column offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserDataEntity readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow ordinal order. The int columns at offset + 1, offset +
        // 8 and offset + 15 are read directly, and every other column goes through isNull so that
        // NULL becomes null. With offset 0, token comes from column 14 and tribe_id from column
        // 15.
        UserDataEntity entity = new UserDataEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.getInt(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
            cursor.getInt(offset + 8),
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10),
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11),
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12),
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13),
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14),
            cursor.getInt(offset + 15)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserDataEntity entity, int offset) {
        // Sets every field of the existing entity from the row, overwriting earlier values with
        // null wherever a text column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Uses getInt without an isNull check, relying on USER_ID being NOT NULL.
        entity.setUser_id(cursor.getInt(offset + 1));
        entity.setUsername(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNickname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAvatar(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOld_avatar(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPhone(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEmail(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setGender(cursor.getInt(offset + 8));
        entity.setBirthday(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSign(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCountry(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIntelcode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setRename_card(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setToken(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setTribe_id(cursor.getInt(offset + 15));
     }

    @Override
    protected final Long updateKeyAfterInsert(UserDataEntity entity, long rowId) {
        // Copies the row id that SQLite assigned into the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserDataEntity entity) {
        // Null-safe: a null entity has a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserDataEntity entity) {
        // Dereferences the entity, so callers must pass a non-null one; a null id counts as no
        // key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports to the base class that entities of this type can be updated in place.
        return true;
    }

}
