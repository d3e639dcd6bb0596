/*
 * Pairs an int id with an image URL string as a serializable bean. They start as 0 and null, and
 * nothing here checks or links the two.
 */
package com.qianfanyun.base.entity.pai.newpai;

import java.io.Serializable;

/**
 * A video recommended under another.
 */
public class PaiRecommendVideoEntity implements Serializable {

    private int id;
    private String imgUrl;

    public PaiRecommendVideoEntity() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
