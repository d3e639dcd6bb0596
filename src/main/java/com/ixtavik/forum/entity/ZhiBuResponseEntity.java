package com.ixtavik.forum.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 支部列表的一页
 */
public class ZhiBuResponseEntity implements Serializable {

    public List<ZhiBuEntity> list = new ArrayList<>();

    public List<ZhiBuEntity> getList() {
        return list;
    }

    public void setList(List<ZhiBuEntity> list) {
        this.list = list;
    }
}
