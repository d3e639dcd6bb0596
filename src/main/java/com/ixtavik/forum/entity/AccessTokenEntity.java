/*
 * Pairs a token string with an int expire value. Both fields are public, so direct access and the
 * getters and setters read and write the same state, and toString prints both.
 */
package com.ixtavik.forum.entity;

import java.io.Serializable;

public class AccessTokenEntity implements Serializable {

    public String token;
    public int expire;

    public int getExpire() {
        return expire;
    }

    public String getToken() {
        return token;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "AccessTokenEntity{" +
                "token='" + token + '\'' +
                ", expire=" + expire +
                '}';
    }
}
