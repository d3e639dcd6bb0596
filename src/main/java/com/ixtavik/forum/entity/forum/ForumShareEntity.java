/*
 * Bundles the data used to share a thread: ids, text, link, image and several int flags, set
 * mostly through one constructor. Three fields, isCollect, authorId and bitmap, are not
 * constructor arguments, so they read 0 or null until their setters run. toString prints every
 * field, including the bitmap through its own toString.
 */
package com.ixtavik.forum.entity.forum;

import android.graphics.Bitmap;

public class ForumShareEntity {
    /**
     * tid is a String while fid and pid are ints, so callers holding a numeric thread id must
     * convert it before construction.
     */
    private String tid;
    private int fid;
    private String title;
    private String link;
    private String content;
    private String imageUrl;
    private int from;
    /**
     * Not a constructor argument; reads 0 until setIsCollect runs.
     */
    private int isCollect;
    /**
     * Also outside the constructor; stays 0 until setAuthorId runs.
     */
    private int authorId;//帖子作者ID
    private int can_del;//删除帖子权限
    private int pid;
    private int redPacketStatus;
    /**
     * Held by reference; the setter neither copies nor releases the bitmap, so its lifetime stays
     * with the caller.
     */
    private Bitmap bitmap;
    private int shareType;
    /**
     * direct and allow_edit_url are stored as given, with no check for null or empty.
     */
    private String direct;
    private String allow_edit_url;

    /**
     * Parameter order differs from field order: six int arguments run from, can_del, fid, pid,
     * redPacketStatus, shareType with no type difference, so swapping two compiles silently and
     * stores wrong values.
     */
    public ForumShareEntity(String tid, String title, String link, String content, String imageUrl, int from, int can_del, int fid, int pid, int redPacketStatus, int shareType, String direct, String allow_edit_url) {
        this.tid = tid;
        this.title = title;
        this.link = link;
        this.content = content;
        this.imageUrl = imageUrl;
        this.from = from;
        this.can_del = can_del;
        this.fid = fid;
        this.pid = pid;
        this.redPacketStatus = redPacketStatus;
        this.shareType = shareType;
        this.direct = direct;
        this.allow_edit_url = allow_edit_url;
    }

    public String getAllow_edit_url() {
        return allow_edit_url;
    }

    public int getAuthorId() {
        return authorId;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getCan_del() {
        return can_del;
    }

    public String getContent() {
        return content;
    }

    public String getDirect() {
        return direct;
    }

    public int getFid() {
        return fid;
    }

    public int getFrom() {
        return from;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public String getLink() {
        return link;
    }

    public int getPid() {
        return pid;
    }

    public int getRedPacketStatus() {
        return redPacketStatus;
    }

    public int getShareType() {
        return shareType;
    }

    public String getTid() {
        return tid;
    }

    public String getTitle() {
        return title;
    }

    public void setAllow_edit_url(String allow_edit_url) {
        this.allow_edit_url = allow_edit_url;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setCan_del(int can_del) {
        this.can_del = can_del;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setRedPacketStatus(int redPacketStatus) {
        this.redPacketStatus = redPacketStatus;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * String fields are quoted except direct and allow_edit_url; a null field prints as null, and
     * bitmap prints through its own toString.
     */
    @Override
    public String toString() {
        return "ForumShareEntity{" +
                "tid='" + tid + '\'' +
                ", fid=" + fid +
                ", title='" + title + '\'' +
                ", link='" + link + '\'' +
                ", content='" + content + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", from=" + from +
                ", isCollect=" + isCollect +
                ", authorId=" + authorId +
                ", can_del=" + can_del +
                ", pid=" + pid +
                ", redPacketStatus=" + redPacketStatus +
                ", bitmap=" + bitmap +
                ", shareType=" + shareType +
                ", direct=" + direct +
                ", allow_edit_url=" + allow_edit_url +
                '}';
    }
}
