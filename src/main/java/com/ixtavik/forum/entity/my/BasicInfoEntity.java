/*
 * Holds a user's basic profile as six strings, each a public field with a plain getter and setter.
 * Every value, including sex and birthday, stays as text with no parsing or validation.
 */
package com.ixtavik.forum.entity.my;

import java.io.Serializable;

public class BasicInfoEntity implements Serializable {

    public String header;
    public String sex;
    /**
     * birthday is free text; any date format must be agreed outside this class.
     */
    public String birthday;
    public String sign;
    public String nickname;
    /**
     * phone is a String, so leading zeros and symbols are kept as they are.
     */
    public String phone;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
