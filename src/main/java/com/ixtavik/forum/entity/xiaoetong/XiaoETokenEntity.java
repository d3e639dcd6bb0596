/*
 * Serializable key and value pair held in private fields and reached only through its getters and
 * setters; both stay null until set.
 */
package com.ixtavik.forum.entity.xiaoetong;

import java.io.Serializable;

public class XiaoETokenEntity implements Serializable {
    private String token_key;
    private String token_value;

    public String getToken_key() {
        return token_key;
    }

    public void setToken_key(String token_key) {
        this.token_key = token_key;
    }

    public String getToken_value() {
        return token_value;
    }

    public void setToken_value(String token_value) {
        this.token_value = token_value;
    }
}
