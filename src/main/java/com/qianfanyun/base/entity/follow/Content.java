/*
 * Holds the body of one item in the following feed: a title, a direct target string, display time
 * text, an advert id, red packet and play button values, an attachment count and list, and topic
 * tags. It is a plain Serializable bean with a no-argument constructor and a getter and setter per
 * field. InfoFollowEntity holds one as its feed field.
 */
package com.qianfanyun.base.entity.follow;

import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.pai.TopicEntity;
import java.io.Serializable;
import java.util.List;

/**
 * The content of a followed user's item: title, topics, images or video.
 */
public class Content implements Serializable {

    private String title;
    private String direct;
    private String time_text;
    private int advert_id;
    private int redpkg;
    private int play_button;
    /**
     * attach_num is stored on its own and is not computed from the attaches list, so the two can
     * disagree.
     */
    private int attach_num;
    /**
     * The constructor sets nothing, so attaches and tags stay null until their setters run; check
     * them before iterating.
     */
    private List<CommonAttachEntity> attaches;
    private List<TopicEntity.DataEntity> tags;

    public Content() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public String getTime_text() {
        return time_text;
    }

    public void setTime_text(String time_text) {
        this.time_text = time_text;
    }

    public int getAdvert_id() {
        return advert_id;
    }

    public void setAdvert_id(int advert_id) {
        this.advert_id = advert_id;
    }

    public int getRedpkg() {
        return redpkg;
    }

    public void setRedpkg(int redpkg) {
        this.redpkg = redpkg;
    }

    public int getPlay_button() {
        return play_button;
    }

    public void setPlay_button(int play_button) {
        this.play_button = play_button;
    }

    public int getAttach_num() {
        return attach_num;
    }

    public void setAttach_num(int attach_num) {
        this.attach_num = attach_num;
    }

    public List<CommonAttachEntity> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<CommonAttachEntity> attaches) {
        this.attaches = attaches;
    }

    public List<TopicEntity.DataEntity> getTags() {
        return tags;
    }

    public void setTags(List<TopicEntity.DataEntity> tags) {
        this.tags = tags;
    }
}
