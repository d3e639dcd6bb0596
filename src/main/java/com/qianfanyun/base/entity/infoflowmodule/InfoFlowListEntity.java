/*
 * Holds one row's id, title and desc with their tag texts, a time_text, a direct link, a
 * need_login flag, an attach_num count and an attaches list. It also carries publishState, a
 * camelCase string set apart from the others. Every member is a plain accessor, so each unset
 * string or list reads as null.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import com.qianfanyun.base.entity.home.InfoFlowEntity;
import java.io.Serializable;
import java.util.List;

/**
 * A thread row of an info flow (title, summary, images), also faked locally while a post is sent.
 */
public class InfoFlowListEntity implements Serializable {

    private int id;
    private String title;
    private String title_tag_text;
    private String desc;
    private String desc_tag_text;
    private String time_text;
    private String direct;
    /**
     * An int flag that is 0 when unset; any value is stored as given.
     */
    private int need_login;
    /**
     * Stored apart from attaches, so it can differ from attaches.size(); nothing here keeps the
     * two equal, and a caller changing one must update the other.
     */
    private int attach_num;
    /**
     * Reuses InfoFlowEntity.AttacheEntity, so each image carries its url, width and height.
     */
    private List<InfoFlowEntity.AttacheEntity> attaches;
    /**
     * A free string with no fixed set of values here; null until set.
     */
    private String publishState;

    public InfoFlowListEntity() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle_tag_text() {
        return title_tag_text;
    }

    public void setTitle_tag_text(String title_tag_text) {
        this.title_tag_text = title_tag_text;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc_tag_text() {
        return desc_tag_text;
    }

    public void setDesc_tag_text(String desc_tag_text) {
        this.desc_tag_text = desc_tag_text;
    }

    public String getTime_text() {
        return time_text;
    }

    public void setTime_text(String time_text) {
        this.time_text = time_text;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public int getNeed_login() {
        return need_login;
    }

    public void setNeed_login(int need_login) {
        this.need_login = need_login;
    }

    public int getAttach_num() {
        return attach_num;
    }

    public void setAttach_num(int attach_num) {
        this.attach_num = attach_num;
    }

    public List<InfoFlowEntity.AttacheEntity> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<InfoFlowEntity.AttacheEntity> attaches) {
        this.attaches = attaches;
    }

    public String getPublishState() {
        return publishState;
    }

    public void setPublishState(String publishState) {
        this.publishState = publishState;
    }
}
