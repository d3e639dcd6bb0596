/*
 * Serializable pair of an image path and a chosen flag, with plain accessors; choose starts false
 * and path null until set.
 */
package com.ixtavik.forum.entity.photo;

import java.io.Serializable;

public class SelectImageEntity implements Serializable {

    public String path;
    public boolean choose;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
