/*
 * Wraps a list of HomePaiListEntity items with an int status and text; getData never returns null,
 * handing back a fresh empty ArrayList while data is unset, so items added to that fallback are
 * not kept.
 */
package com.ixtavik.forum.entity.home;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：首页推荐返回值
 */
public class HomePaiEntity implements Serializable {


    private static final long serialVersionUID = -3500025813949689854L;
    private int ret;
    private String text;
    private List<HomePaiListEntity> data;

    public List<HomePaiListEntity> getData() {
        return data != null ? data : new ArrayList<HomePaiListEntity>();
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(List<HomePaiListEntity> data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

}
