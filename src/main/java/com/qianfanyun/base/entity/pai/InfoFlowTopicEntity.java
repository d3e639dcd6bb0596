/*
 * Holds one topic row: an id, an int type, an int is_follow, and title, desc, icon and direct
 * strings. Each is stored and returned without checks.
 */
package com.qianfanyun.base.entity.pai;

import java.io.Serializable;

/**
 * A topic row of the topic pages; type tells header rows from topic rows.
 */
public class InfoFlowTopicEntity implements Serializable {

    private int id;
    /**
     * Only stored here; nothing in this class maps type values to header or topic rows. A new
     * instance starts with type 0.
     */
    private int type;
    /**
     * An int rather than a boolean, and 0 on a new instance. setIs_follow accepts any int.
     */
    private int is_follow;
    private String title;
    private String desc;
    private String icon;
    private String direct;

    public InfoFlowTopicEntity() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }
}
