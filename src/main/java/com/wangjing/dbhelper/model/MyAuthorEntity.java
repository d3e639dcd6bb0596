package com.wangjing.dbhelper.model;

import java.io.Serializable;

/**
 * Author of a special topic, as the topic list shows it; is_followed is 1 once the user follows
 * the author.
 */
public class MyAuthorEntity implements Serializable {
    private int is_followed;

    public int getIs_followed() {
        return is_followed;
    }

    public void setIs_followed(int is_followed) {
        this.is_followed = is_followed;
    }
}
