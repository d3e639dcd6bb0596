/*
 * Holds the account info page as three plain fields, read and written through getters and setters,
 * with no checks or derived values.
 */
package com.qianfanyun.base.entity.my;

import java.io.Serializable;
import java.util.List;

/**
 * The account info page: the account type, its lines and the verification link.
 */
public class OrganGrouEntity implements Serializable {

    /**
     * An int that reads 0 until it is set; the code gives its values no meaning.
     */
    private int user_type;
    private String auth_url;
    /**
     * Null until set; getGroup returns this same list, not a copy.
     */
    private List<GrouEntity> group;

    public OrganGrouEntity() {
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public String getAuth_url() {
        return auth_url;
    }

    public void setAuth_url(String auth_url) {
        this.auth_url = auth_url;
    }

    public List<GrouEntity> getGroup() {
        return group;
    }

    public void setGroup(List<GrouEntity> group) {
        this.group = group;
    }
}
