/*
 * Groups a title and an int type with a list of DiscoverDetailEntity entries.
 */
package com.ixtavik.forum.entity.discover;

import java.util.ArrayList;
import java.util.List;

public class DiscoverItemEntity {

    String title;
    int type;
    /**
     * Starts as an empty ArrayList, so getVal() is non-null by default, but setVal(null) replaces
     * it with null.
     */
    List<DiscoverDetailEntity> val = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public List<DiscoverDetailEntity> getVal() {
        return val;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVal(List<DiscoverDetailEntity> val) {
        this.val = val;
    }
}
