/*
 * Serializable data holder for one hot video item: an id, content and title text, a direct string,
 * a duration string, a like flag and count, an author and a list of attachments. Every field is
 * private behind a plain getter and setter, and hasLiked is the only method that derives a value
 * from a field.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.common.CommonUserEntity;
import java.io.Serializable;
import java.util.List;

/**
 * A hot video of the feed.
 */
public class InfoFlowPaiHotEntity implements Serializable {

    private int id;
    private String content;
    private String title;
    private String direct;
    /**
     * video_time is held as a string rather than a number, so any arithmetic on the duration needs
     * parsing outside this class.
     */
    private String video_time;
    /**
     * The like state is an int, not a boolean; an unset value reads as 0, which hasLiked treats as
     * not liked.
     */
    private int is_liked;
    private int like_num;
    private CommonUserEntity author;
    /**
     * Null until set; the getter returns this same list reference, so a caller that changes the
     * returned list changes this entity.
     */
    private List<CommonAttachEntity> attaches;

    public InfoFlowPaiHotEntity() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getVideo_time() {
        return video_time;
    }

    public void setVideo_time(String video_time) {
        this.video_time = video_time;
    }

    public int getIs_liked() {
        return is_liked;
    }

    public void setIs_liked(int is_liked) {
        this.is_liked = is_liked;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public CommonUserEntity getAuthor() {
        return author;
    }

    public void setAuthor(CommonUserEntity author) {
        this.author = author;
    }

    public List<CommonAttachEntity> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<CommonAttachEntity> attaches) {
        this.attaches = attaches;
    }

    /**
     * True only when is_liked is exactly 1; the default 0 and any other number, such as 2 or -1,
     * give false.
     */
    public boolean hasLiked() {
        return is_liked == 1;
    }
}
