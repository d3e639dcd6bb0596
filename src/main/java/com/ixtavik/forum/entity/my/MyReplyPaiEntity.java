/*
 * Holds one pai reply entry with its author, time, text, tags and a single image, through plain
 * getters and setters with no logic. Unlike the published-post entity, it carries one image object
 * rather than a list, and it has no counters, viewer flags or uid.
 */
package com.ixtavik.forum.entity.my;

import com.qianfanyun.base.entity.my.PaiImageEntity;
import com.qianfanyun.base.entity.pai.TopicEntity;

import java.util.List;

//我所回复的拍客帖(我的拍客工作台的)
public class MyReplyPaiEntity {
    private String id;

    private String username;
    private String face;
    private String gender;
    private String dateline;

    /**
     * Defaults to a new PaiImageEntity, so getImage returns a non-null object until setImage(null)
     * is called.
     */
    private PaiImageEntity image = new PaiImageEntity();
    private String content;
    /**
     * Has no default and stays null until set, so callers should check for null before iterating.
     */
    private List<TopicEntity.DataEntity> tags;

    private String direct;


    public String getContent() {
        return content;
    }

    public String getDateline() {
        return dateline;
    }

    public String getDirect() {
        return direct;
    }

    public String getFace() {
        return face;
    }

    public String getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public PaiImageEntity getImage() {
        return image;
    }

    public List<TopicEntity.DataEntity> getTags() {
        return tags;
    }

    public String getUsername() {
        return username;
    }


    public void setContent(String content) {
        this.content = content;
    }

    public void setDateline(String dateline) {
        this.dateline = dateline;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(PaiImageEntity image) {
        this.image = image;
    }

    public void setTags(List<TopicEntity.DataEntity> tags) {
        this.tags = tags;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
