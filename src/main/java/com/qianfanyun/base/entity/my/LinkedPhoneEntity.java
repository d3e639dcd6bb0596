/*
 * Holds a verification state in six fields with plain getters and setters, no checks and no
 * derived values.
 */
package com.qianfanyun.base.entity.my;

import java.io.Serializable;

/**
 * The identity check state: whether the phone is verified, the phones linked, and the face action asked.
 */
public class LinkedPhoneEntity implements Serializable {

    /**
     * is_auth and auth_status are separate ints, and the class does not keep them in step; each
     * reads 0 until set.
     */
    private int is_auth;
    private int auth_status;
    private String message;
    /**
     * One String rather than a list; nothing here splits it.
     */
    private String phones;
    /**
     * action is an int code and action_str a String beside it; setting one does not change the
     * other.
     */
    private int action;
    private String action_str;

    public LinkedPhoneEntity() {
    }

    public int getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    public int getAuth_status() {
        return auth_status;
    }

    public void setAuth_status(int auth_status) {
        this.auth_status = auth_status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPhones() {
        return phones;
    }

    public void setPhones(String phones) {
        this.phones = phones;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getAction_str() {
        return action_str;
    }

    public void setAction_str(String action_str) {
        this.action_str = action_str;
    }
}
