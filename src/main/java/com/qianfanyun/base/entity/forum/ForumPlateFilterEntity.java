package com.qianfanyun.base.entity.forum;

import java.io.Serializable;

/**
 * A filter of a board's thread list.
 */
public class ForumPlateFilterEntity implements Serializable {

    /** 排序（筛选）项的 id，列表请求的 sortid */
    private int id;
    private String name;

    public ForumPlateFilterEntity() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
