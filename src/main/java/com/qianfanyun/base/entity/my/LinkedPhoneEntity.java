package com.qianfanyun.base.entity.my;

import java.io.Serializable;

/**
 * Whether the phone linked to the account is verified, and the message to show.
 */
public class LinkedPhoneEntity implements Serializable {

    private int is_auth;
    private String message;

    public LinkedPhoneEntity() {
    }

    public int getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
