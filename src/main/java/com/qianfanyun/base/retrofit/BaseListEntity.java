/*
 * Serializable holder for one page of list items.
 */
package com.qianfanyun.base.retrofit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 分页列表的数据：本页的条目。
 */
public class BaseListEntity<T> implements Serializable {

    /**
     * Starts as an empty list, so getList is non-null until setList is given null.
     */
    public List<T> list = new ArrayList<>();

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
