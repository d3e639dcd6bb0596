/*
 * Models one reply as a serializable tree: items holds child replies of the same type, so replies
 * nest as deep as the data goes. Server fields sit beside two local booleans, hight and
 * clickReplyItem, which start false and change only through their setters. Counts arrive as
 * strings while flags are ints, so callers must parse before doing arithmetic.
 */
package com.qianfanyun.base.entity.pai.newpai;

import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.common.CommonUserEntity;
import java.io.Serializable;
import java.util.List;

/**
 * A reply to a feed item or video, with its nested replies.
 */
public class PaiReplyEntity implements Serializable {

    private int id;
    private int type;
    private String content;
    private String time;
    private String ip_location;
    /**
     * is_author and is_liked are int flags; this class gives their values no meaning.
     */
    private int is_author;
    private int is_liked;
    /**
     * A String, like ReplyLike.liked_num, so the count from a like answer can be stored without
     * conversion; adding or subtracting needs a parse.
     */
    private String liked_num;
    private String reply_num;
    private CommonUserEntity user;
    /**
     * Null until set, like user; code that shows it must allow for a reply with no to_user.
     */
    private CommonUserEntity to_user;
    private List<CommonAttachEntity> attaches;
    /**
     * Null until set, and returned by reference, so adding to it changes this reply's children.
     * Code that walks the tree must stop at a null list as well as an empty one.
     */
    private List<PaiReplyEntity> items;
    /**
     * A local boolean starting false; only setHight changes it.
     */
    private boolean hight;
    /** 本地状态：子回复预览是否被点开过 */
    private boolean clickReplyItem;

    public PaiReplyEntity() {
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getIp_location() {
        return ip_location;
    }

    public void setIp_location(String ip_location) {
        this.ip_location = ip_location;
    }

    public int getIs_author() {
        return is_author;
    }

    public void setIs_author(int is_author) {
        this.is_author = is_author;
    }

    public int getIs_liked() {
        return is_liked;
    }

    public void setIs_liked(int is_liked) {
        this.is_liked = is_liked;
    }

    public String getLiked_num() {
        return liked_num;
    }

    public void setLiked_num(String liked_num) {
        this.liked_num = liked_num;
    }

    public String getReply_num() {
        return reply_num;
    }

    public void setReply_num(String reply_num) {
        this.reply_num = reply_num;
    }

    public CommonUserEntity getUser() {
        return user;
    }

    public void setUser(CommonUserEntity user) {
        this.user = user;
    }

    public CommonUserEntity getTo_user() {
        return to_user;
    }

    public void setTo_user(CommonUserEntity to_user) {
        this.to_user = to_user;
    }

    public List<CommonAttachEntity> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<CommonAttachEntity> attaches) {
        this.attaches = attaches;
    }

    public List<PaiReplyEntity> getItems() {
        return items;
    }

    public void setItems(List<PaiReplyEntity> items) {
        this.items = items;
    }

    public boolean isHight() {
        return hight;
    }

    public void setHight(boolean hight) {
        this.hight = hight;
    }

    public boolean isClickReplyItem() {
        return clickReplyItem;
    }

    public void setClickReplyItem(boolean clickReplyItem) {
        this.clickReplyItem = clickReplyItem;
    }
}
