/*
 * Holds two int positions, post_favid and side_favid, each stored and returned unchanged; an unset
 * one reads as 0.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * Where the next page of collections starts.
 */
public class CollectIdExt implements Serializable {

    private int post_favid;
    private int side_favid;

    public CollectIdExt() {
    }

    public int getPost_favid() {
        return post_favid;
    }

    public void setPost_favid(int post_favid) {
        this.post_favid = post_favid;
    }

    public int getSide_favid() {
        return side_favid;
    }

    public void setSide_favid(int side_favid) {
        this.side_favid = side_favid;
    }
}
