/*
 * Describes one tab of a board page by id and name. It keeps two separate id fields, tab_id and
 * tabid, each with its own accessors. Neither is copied into the other, so a reader must use the
 * one that was filled.
 */
package com.qianfanyun.base.entity.forum;

import java.io.Serializable;

/**
 * A tab of a board page.
 */
public class ForumTabEntity implements Serializable {

    private int tab_id;
    private int tabid;
    private String tab_name;

    public ForumTabEntity() {
    }

    public int getTab_id() {
        return tab_id;
    }

    public void setTab_id(int tab_id) {
        this.tab_id = tab_id;
    }

    public int getTabid() {
        return tabid;
    }

    public void setTabid(int tabid) {
        this.tabid = tabid;
    }

    public String getTab_name() {
        return tab_name;
    }

    public void setTab_name(String tab_name) {
        this.tab_name = tab_name;
    }
}
