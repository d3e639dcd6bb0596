/*
 * Holds one forum post entry for a user's list: subject, tid, author name and authorid, counts for
 * replies, comments and hits, dates, the face avatar, and several int flags. Values are kept in
 * the types the response uses and returned unchanged; the class does no parsing, defaulting or
 * checking.
 */
package com.ixtavik.forum.entity.my;

public class MyForumEntity {
    // 1:普通，2：原创，3：精华，4：投票
    private int threadtype;


    private int gender;
    private String subject;
    private int tid;
    private int authorid;
    private String author;
    /**
     * Kept as a string exactly as received, like dateline, so any date formatting happens in the
     * caller.
     */
    private String lastdate;
    private int source;
    // 评论数
    private int pingcount;
    /**
     * An int separate from pingcount; the two are stored and returned independently.
     */
    private int replies;
    /**
     * A String, unlike replies and pingcount, so callers must parse it before doing arithmetic.
     */
    private String hits;
    /**
     * An int flag rather than a boolean; it reads 0 until it is set.
     */
    private int isfriend;
    private int vipid;
    /**
     * Stored as received; unlike the avatar getter in MyLikeEntity, getFace does no path escaping
     * or null defaulting.
     */
    private String face;
    private String dateline;
    // 是否被版主更新过
    private int ifupload;

    public String getAuthor() {
        return author;
    }

    public int getAuthorid() {
        return authorid;
    }

    public String getDateline() {
        return dateline;
    }

    public String getFace() {
        return face;
    }

    public int getGender() {
        return gender;
    }

    public String getHits() {
        return hits;
    }

    public int getIfupload() {
        return ifupload;
    }

    public int getIsfriend() {
        return isfriend;
    }

    public String getLastdate() {
        return lastdate;
    }

    public int getPingcount() {
        return pingcount;
    }

    public int getReplies() {
        return replies;
    }

    public int getSource() {
        return source;
    }

    public String getSubject() {
        return subject;
    }

    public int getThreadtype() {
        return threadtype;
    }

    public int getTid() {
        return tid;
    }

    public int getVipid() {
        return vipid;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorid(int authorid) {
        this.authorid = authorid;
    }

    public void setDateline(String dateline) {
        this.dateline = dateline;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public void setIfupload(int ifupload) {
        this.ifupload = ifupload;
    }

    public void setIsfriend(int isfriend) {
        this.isfriend = isfriend;
    }

    public void setLastdate(String lastdate) {
        this.lastdate = lastdate;
    }

    public void setPingcount(int pingcount) {
        this.pingcount = pingcount;
    }

    public void setReplies(int replies) {
        this.replies = replies;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setThreadtype(int threadtype) {
        this.threadtype = threadtype;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public void setVipid(int vipid) {
        this.vipid = vipid;
    }


}
