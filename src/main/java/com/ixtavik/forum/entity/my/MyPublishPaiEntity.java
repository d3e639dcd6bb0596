/*
 * Holds one pai post as plain fields with matching getters and setters and no logic of its own.
 * Author fields (uid, username, face, gender, vipid), content, dateline and address sit beside
 * counters, per-viewer flags and media: a list of images, a list of topic tags and an optional
 * video. Nothing here checks or converts values, so every count and flag arrives and leaves as a
 * string, and each caller parses it.
 */
package com.ixtavik.forum.entity.my;

import com.qianfanyun.base.entity.my.PaiImageEntity;
import com.qianfanyun.base.entity.pai.TopicEntity;
import com.qianfanyun.base.entity.pai.VideoEntity;

import java.util.ArrayList;
import java.util.List;

//我所发表的拍客帖(我的拍客工作台的)
public class MyPublishPaiEntity {
    private String id;
    private String uid; //用户id
    private String username;
    private String face;
    private String gender;
    private String dateline;
    private String vipid;
    private String content;
    /**
     * Counts are strings, not numbers. A caller that changes one must parse it first and write the
     * new value back as text, e.g. "12" becomes 12, then "13" is stored. Integer.parseInt throws
     * on null or non-numeric text.
     */
    private String praise_num;
    private String comment_count;
    private String views;
    private String share_url;
    /**
     * The is_* flags are strings too, so a check has to compare text rather than test a boolean.
     * They have no default and stay null until set.
     */
    private String is_follow;
    private String is_praise;
    private String is_collect;
    private String direct;
    private String address;
    private String imgstr;
    /**
     * Starts as an empty list, so getImages returns a non-null list for a post without pictures
     * unless setImages(null) is called. Tags and video have no default and stay null until set.
     */
    private List<PaiImageEntity> images = new ArrayList<>();
    private List<TopicEntity.DataEntity> tags;
    private VideoEntity video;


    public String getAddress() {
        return address;
    }

    public String getComment_count() {
        return comment_count;
    }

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

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this entity.
     */
    public List<PaiImageEntity> getImages() {
        return images;
    }

    public String getImgstr() {
        return imgstr;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public String getIs_praise() {
        return is_praise;
    }

    public String getPraise_num() {
        return praise_num;
    }

    public String getShare_url() {
        return share_url;
    }

    public List<TopicEntity.DataEntity> getTags() {
        return tags;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public VideoEntity getVideo() {
        return video;
    }

    public String getViews() {
        return views;
    }

    public String getVipid() {
        return vipid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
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

    /**
     * Replaces the list reference. Passing null undoes the empty-list default and makes getImages
     * return null.
     */
    public void setImages(List<PaiImageEntity> images) {
        this.images = images;
    }

    public void setImgstr(String imgstr) {
        this.imgstr = imgstr;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public void setIs_praise(String is_praise) {
        this.is_praise = is_praise;
    }

    public void setPraise_num(String praise_num) {
        this.praise_num = praise_num;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setTags(List<TopicEntity.DataEntity> tags) {
        this.tags = tags;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVideo(VideoEntity video) {
        this.video = video;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public void setVipid(String vipid) {
        this.vipid = vipid;
    }

}
