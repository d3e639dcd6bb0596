/*
 * Public fields without accessors: callers set them directly, each int defaults to 0 and username
 * to null.
 */
package com.qianfanyun.base.entity;

import java.io.Serializable;

/**
 * A user recommended to follow.
 */
public class PersonEntity implements Serializable {

    public int uid;
    public int user_id;
    public String username;
    public int is_followed;
    public int hasFollowed;

    public PersonEntity() {
    }
}
