/*
 * Holds the user's profile and token: user_id, username and nickname, avatar and old_avatar,
 * phone, email, gender, birthday, sign, country, intelcode, rename_card, token and tribe_id, plus
 * a Long row id. Each field has a plain getter and setter. The full constructor takes sixteen
 * values and leaves out is_avatar_verify, so an object built that way has it at 0 until
 * setIs_avatar_verify is called.
 */
package com.wangjing.dbhelper.model;

/**
 * Row of the USER_DATA_ENTITY table (greenDAO entity, see com.greendao.UserDataEntityDao).
 */
public class UserDataEntity {
    /**
     * Row key, separate from user_id; nothing here keeps the two related.
     */
    private Long id;
    private int user_id;
    private String username;
    private String nickname;
    /**
     * avatar and old_avatar are independent. setAvatar does not move the previous value into
     * old_avatar, so a caller who needs that must set both.
     */
    private String avatar;
    private String old_avatar;
    /** 1 while a new avatar waits for review (server answer only, not stored) */
    private int is_avatar_verify;
    private String phone;
    private String email;
    private int gender;
    /**
     * A String, so its format is whatever the caller stores; no date parsing happens here.
     */
    private String birthday;
    private String sign;
    private String country;
    private String intelcode;
    private String rename_card;
    /**
     * Held as a plain String with no conversion in this class, unlike the password in
     * UserLoginEntity.
     */
    private String token;
    /** the user's tribe (支部), 0 while the user belongs to none (as tribe/my-tribe-status answers) */
    private int tribe_id;

    public UserDataEntity() {
    }

    /**
     * Arguments follow field order with is_avatar_verify skipped. Twelve of them are Strings, so a
     * shifted argument still compiles and lands in the wrong field.
     */
    public UserDataEntity(Long id, int user_id, String username, String nickname, String avatar, String old_avatar, String phone, String email, int gender, String birthday, String sign, String country, String intelcode, String rename_card, String token, int tribe_id) {
        this.id = id;
        this.user_id = user_id;
        this.username = username;
        this.nickname = nickname;
        this.avatar = avatar;
        this.old_avatar = old_avatar;
        this.phone = phone;
        this.email = email;
        this.gender = gender;
        this.birthday = birthday;
        this.sign = sign;
        this.country = country;
        this.intelcode = intelcode;
        this.rename_card = rename_card;
        this.token = token;
        this.tribe_id = tribe_id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getOld_avatar() {
        return old_avatar;
    }

    public void setOld_avatar(String old_avatar) {
        this.old_avatar = old_avatar;
    }

    public int getIs_avatar_verify() {
        return is_avatar_verify;
    }

    /**
     * The only way to set is_avatar_verify, because the full constructor skips it.
     */
    public void setIs_avatar_verify(int is_avatar_verify) {
        this.is_avatar_verify = is_avatar_verify;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getIntelcode() {
        return intelcode;
    }

    public void setIntelcode(String intelcode) {
        this.intelcode = intelcode;
    }

    public String getRename_card() {
        return rename_card;
    }

    public void setRename_card(String rename_card) {
        this.rename_card = rename_card;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getTribe_id() {
        return tribe_id;
    }

    /**
     * 0 is also the default after the no-argument constructor, so an unset tribe_id reads the same
     * as belonging to no tribe.
     */
    public void setTribe_id(int tribe_id) {
        this.tribe_id = tribe_id;
    }
}
