/*
 * Holds an int ret, a String text and a list of DiscoverItemEntity groups, with no logic beyond
 * getters and setters.
 */
package com.ixtavik.forum.entity.discover;

import java.util.List;

public class DiscoverResponseResultEntity {

    private int ret;
    private String text;
    /**
     * Unlike DiscoverItemEntity.val, this list has no initializer, so getData() returns null until
     * setData is called.
     */
    private List<DiscoverItemEntity> data;

    public List<DiscoverItemEntity> getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(List<DiscoverItemEntity> data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }


}
