/*
 * Holds one sub-board's fid, name, logo and favour counts as a serializable bean with plain
 * accessors.
 */
package com.qianfanyun.base.entity.forum;

import java.io.Serializable;

/**
 * A sub-board of a board.
 */
public class SubForumEntity implements Serializable {

    /**
     * Kept as a String, unlike the int ids in the sibling entities, so compare it with equals
     * rather than ==.
     */
    private String fid;
    private String name;
    private String logo;
    private int favors;
    /**
     * An int flag, not a boolean; unset it reads as 0.
     */
    private int isfavor;

    public SubForumEntity() {
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getFavors() {
        return favors;
    }

    public void setFavors(int favors) {
        this.favors = favors;
    }

    public int getIsfavor() {
        return isfavor;
    }

    public void setIsfavor(int isfavor) {
        this.isfavor = isfavor;
    }
}
