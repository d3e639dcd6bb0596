/*
 * Holds five fields for the board shown at a column's top, each with a matching getter and setter
 * and no logic.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * The board a home column shows at its top.
 */
public class HomeColumnForumExt implements Serializable {

    private int fid;
    private String fname;
    private String descrip;
    private String logo;
    /**
     * An int rather than a boolean, so any value, not only 0 or 1, is stored as given; it defaults
     * to 0.
     */
    private int show_entrance;

    public HomeColumnForumExt() {
    }

    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getDescrip() {
        return descrip;
    }

    public void setDescrip(String descrip) {
        this.descrip = descrip;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getShow_entrance() {
        return show_entrance;
    }

    public void setShow_entrance(int show_entrance) {
        this.show_entrance = show_entrance;
    }
}
