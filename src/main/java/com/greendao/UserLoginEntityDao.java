/*
 * Maps UserLoginEntity objects to rows of the USER_LOGIN_ENTITY SQLite table for greenDAO's
 * AbstractDao, which runs inserts, updates, loads and queries through the hooks here. createTable
 * and dropTable manage the schema, bindValues writes an entity into a prepared statement, and the
 * two readEntity methods rebuild one from a cursor. All three follow one column order, fixed by
 * the Properties ordinals, so a column that is added or moved must change in the same place in
 * each. The password column passes through userPasswordConverter on both write and read, so the
 * stored text is the converter's form, not the entity's.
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

import com.wangjing.dbhelper.model.UserLoginEntity;

import db.greendao.DaoSession;

/**
 * DAO for table "USER_LOGIN_ENTITY".
 */
public class UserLoginEntityDao extends AbstractDao<UserLoginEntity, Long> {

    /**
     * Table name used by AbstractDao and by queries; it must match the name quoted in createTable
     * and dropTable.
     */
    public static final String TABLENAME = "USER_LOGIN_ENTITY";

    /**
     * Properties of entity UserLoginEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 12 give the column order shared by createTable, the bind indexes (ordinal
         * plus one) and the cursor offsets. For example, Phone has ordinal 7, so it is bound at
         * index 8 and read at offset + 7. Only Id is marked as the primary key, and it maps to the
         * _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, int.class, "uid", false, "UID");
        public final static Property UserName = new Property(2, String.class, "userName", false, "USER_NAME");
        public final static Property UserPassword = new Property(3, String.class, "userPassword", false, "USER_PASSWORD");
        public final static Property LoginType = new Property(4, int.class, "loginType", false, "LOGIN_TYPE");
        public final static Property LoginTime = new Property(5, long.class, "loginTime", false, "LOGIN_TIME");
        public final static Property LogoutTime = new Property(6, long.class, "logoutTime", false, "LOGOUT_TIME");
        public final static Property Phone = new Property(7, String.class, "phone", false, "PHONE");
        public final static Property Avatar = new Property(8, String.class, "avatar", false, "AVATAR");
        public final static Property OpenId = new Property(9, String.class, "openId", false, "OPEN_ID");
        public final static Property UnionId = new Property(10, String.class, "unionId", false, "UNION_ID");
        public final static Property ThirdLoginType = new Property(11, String.class, "thirdLoginType", false, "THIRD_LOGIN_TYPE");
        public final static Property IsWrong = new Property(12, boolean.class, "isWrong", false, "IS_WRONG");
    }

    /**
     * One converter instance serves the whole DAO: bindValues uses it for writes and both
     * readEntity methods use it for reads, so a password passes through the same pair of
     * conversions each way.
     */
    private final UserLoginEntity.UserPasswordConverter userPasswordConverter = new UserLoginEntity.UserPasswordConverter();

    public UserLoginEntityDao(DaoConfig config) {
        super(config);
    }

    public UserLoginEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields (uid, login type, both times, isWrong) get NOT NULL columns, and String
        // fields may be NULL, matching the null checks in bindValues.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_LOGIN_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"UID\" INTEGER NOT NULL ," +
                "\"USER_NAME\" TEXT ," +
                "\"USER_PASSWORD\" TEXT ," +
                "\"LOGIN_TYPE\" INTEGER NOT NULL ," +
                "\"LOGIN_TIME\" INTEGER NOT NULL ," +
                "\"LOGOUT_TIME\" INTEGER NOT NULL ," +
                "\"PHONE\" TEXT ," +
                "\"AVATAR\" TEXT ," +
                "\"OPEN_ID\" TEXT ," +
                "\"UNION_ID\" TEXT ," +
                "\"THIRD_LOGIN_TYPE\" TEXT ," +
                "\"IS_WRONG\" INTEGER NOT NULL);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is missing is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_LOGIN_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserLoginEntity entity) {
        // The statement is reused across entities. Clearing it first makes every parameter skipped
        // below bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves _id as NULL, so SQLite's AUTOINCREMENT picks the key and
        // updateKeyAfterInsert copies it back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUid());

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }

        String userPassword = entity.getUserPassword();
        if (userPassword != null) {
            // The column stores the converter's output, not the raw password; a null password
            // stays NULL and never reaches the converter.
            stmt.bindString(4, userPasswordConverter.convertToDatabaseValue(userPassword));
        }
        stmt.bindLong(5, entity.getLoginType());
        stmt.bindLong(6, entity.getLoginTime());
        stmt.bindLong(7, entity.getLogoutTime());

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(8, phone);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(9, avatar);
        }

        String openId = entity.getOpenId();
        if (openId != null) {
            stmt.bindString(10, openId);
        }

        String unionId = entity.getUnionId();
        if (unionId != null) {
            stmt.bindString(11, unionId);
        }

        String thirdLoginType = entity.getThirdLoginType();
        if (thirdLoginType != null) {
            stmt.bindString(12, thirdLoginType);
        }
        // SQLite has no boolean type, so isWrong is stored as 1 or 0, and any non-zero short read
        // back counts as true.
        stmt.bindLong(13, entity.getIsWrong() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserLoginEntity entity) {
        // Wraps the Android statement so both statement kinds share one binding path.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, which lets the same code read
        // rows whose entity columns do not start at index 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserLoginEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which must equal the column order.
        // Nullable columns are checked with isNull first; NOT NULL columns are read directly.
        UserLoginEntity entity = new UserLoginEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.getInt(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : userPasswordConverter.convertToEntityProperty(cursor.getString(offset + 3)),
            cursor.getInt(offset + 4),
            cursor.getLong(offset + 5),
            cursor.getLong(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8),
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10),
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11),
            cursor.getShort(offset + 12) != 0
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserLoginEntity entity, int offset) {
        // Refills an existing instance in place, using the same offsets and conversions as the
        // constructor-based readEntity, so the two must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.getInt(offset + 1));
        entity.setUserName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserPassword(cursor.isNull(offset + 3) ? null : userPasswordConverter.convertToEntityProperty(cursor.getString(offset + 3)));
        entity.setLoginType(cursor.getInt(offset + 4));
        entity.setLoginTime(cursor.getLong(offset + 5));
        entity.setLogoutTime(cursor.getLong(offset + 6));
        entity.setPhone(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAvatar(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOpenId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUnionId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setThirdLoginType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIsWrong(cursor.getShort(offset + 12) != 0);
     }

    @Override
    protected final Long updateKeyAfterInsert(UserLoginEntity entity, long rowId) {
        // Writes the SQLite row id into the entity after insert; because _id is an INTEGER PRIMARY
        // KEY, the row id is the key itself.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserLoginEntity entity) {
        // A null entity returns null instead of failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserLoginEntity entity) {
        // Unlike getKey, this dereferences entity, so the argument must not be null; a null id
        // means no key has been set on it.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao that entities of this type can be updated and refreshed in place.
        return true;
    }

}
