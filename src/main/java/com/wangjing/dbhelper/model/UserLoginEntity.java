/*
 * Holds one login record (uid, name, password, login type, login and logout times, phone, avatar,
 * third-party ids and an isWrong flag) plus a PropertyConverter for the password.
 * UserPasswordConverter Base64-encodes the password's UTF-8 bytes on the way to the column and
 * decodes them on the way back. The field therefore holds the readable password while the column
 * holds its encoding. getDecodeUserPassword and getUserPassword return the same field.
 */
package com.wangjing.dbhelper.model;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Row of the USER_LOGIN_ENTITY table (greenDAO entity, see com.greendao.UserLoginEntityDao).
 */
public class UserLoginEntity {
    private Long id;
    private int uid;
    private String userName;
    private String userPassword;
    private int loginType;
    /**
     * longs with no unit fixed here; a record built with the no-argument constructor has both at
     * 0.
     */
    private long loginTime;
    private long logoutTime;
    private String phone;
    private String avatar;
    private String openId;
    private String unionId;
    /**
     * A String, while loginType is an int. The two are separate and nothing here keeps them
     * consistent.
     */
    private String thirdLoginType;
    private boolean isWrong;

    /** The password in plain text; its column holds it Base64 encoded (UserPasswordConverter). */
    public String getDecodeUserPassword() {
        // No decoding happens in this method; it returns the same field as getUserPassword.
        return userPassword;
    }

    /** Keeps the password column Base64 encoded rather than plain text. */
    public static class UserPasswordConverter implements PropertyConverter<String, String> {
        @Override
        public String convertToEntityProperty(String databaseValue) {
            // Null passes through as null. Otherwise it decodes with NO_WRAP and rebuilds the text
            // as UTF-8, so stored "YWJj" becomes "abc". Input that is not valid Base64 makes
            // Base64.decode throw IllegalArgumentException.
            return databaseValue == null ? null : new String(Base64.decode(databaseValue, Base64.NO_WRAP), StandardCharsets.UTF_8);
        }

        @Override
        public String convertToDatabaseValue(String entityProperty) {
            // Null stays null. Otherwise the UTF-8 bytes are encoded with NO_WRAP, so the result
            // has no line breaks ("abc" becomes "YWJj"). Multi-byte characters survive the round
            // trip because both directions use UTF-8.
            return entityProperty == null ? null : Base64.encodeToString(entityProperty.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        }
    }

    public UserLoginEntity() {
    }

    public UserLoginEntity(Long id, int uid, String userName, String userPassword, int loginType, long loginTime, long logoutTime, String phone, String avatar, String openId, String unionId, String thirdLoginType, boolean isWrong) {
        this.id = id;
        this.uid = uid;
        this.userName = userName;
        // The password is stored exactly as passed; the constructor does no Base64 conversion.
        this.userPassword = userPassword;
        this.loginType = loginType;
        this.loginTime = loginTime;
        this.logoutTime = logoutTime;
        this.phone = phone;
        this.avatar = avatar;
        this.openId = openId;
        this.unionId = unionId;
        this.thirdLoginType = thirdLoginType;
        this.isWrong = isWrong;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    public long getLogoutTime() {
        return logoutTime;
    }

    public void setLogoutTime(long logoutTime) {
        this.logoutTime = logoutTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getThirdLoginType() {
        return thirdLoginType;
    }

    public void setThirdLoginType(String thirdLoginType) {
        this.thirdLoginType = thirdLoginType;
    }

    public boolean getIsWrong() {
        return isWrong;
    }

    public void setIsWrong(boolean isWrong) {
        this.isWrong = isWrong;
    }
}
