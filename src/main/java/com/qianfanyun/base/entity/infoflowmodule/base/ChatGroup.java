/*
 * Serializable description of one chat group: a numeric gid alongside a string im_group_id, a
 * name, cover, description and an is_max int flag, all reached through plain getters and setters.
 * ModuleDataEntity.DataEntity holds one of these as its chat_group.
 */
package com.qianfanyun.base.entity.infoflowmodule.base;

import java.io.Serializable;

/**
 * The chat group of a topic.
 */
public class ChatGroup implements Serializable {

    /**
     * Two identifiers are kept, the int gid and the string im_group_id; they are set separately,
     * and nothing here ties one to the other.
     */
    private int gid;
    private String im_group_id;
    private String name;
    private String cover;
    /**
     * Plain string with no length or format check.
     */
    private String desc;
    /**
     * Int flag with no helper method; an unset value reads as 0, and callers compare the number
     * themselves.
     */
    private int is_max;

    public ChatGroup() {
    }

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public String getIm_group_id() {
        return im_group_id;
    }

    public void setIm_group_id(String im_group_id) {
        this.im_group_id = im_group_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getIs_max() {
        return is_max;
    }

    public void setIs_max(int is_max) {
        this.is_max = is_max;
    }
}
