/*
 * Draft record with twenty-one ordinary fields plus a transient list of @-mentions. Of the four
 * constructors, the full one sets every ordinary field. The mention-taking one delegates to the
 * full one with id null and isread 0, then attaches the list. A shorter one sets only twelve
 * fields and leaves the rest at their defaults.
 */
package com.wangjing.dbhelper.model;

import java.util.Date;
import java.util.List;

/**
 * Row of the MY_DRAFT_ENTITY table (greenDAO entity, see com.greendao.MyDraftEntityDao).
 */
public class MyDraftEntity {
    private Long id;
    private String uid;
    private String pid;
    private String nickname;
    private String grants_type;
    private int type;
    private String f_id;
    private String title;
    /**
     * java.util.Date is mutable and is stored and returned by reference here, so changing a
     * returned Date changes this record.
     */
    private Date time;
    private String abstractText;
    private int status;
    private int score;
    /**
     * A Long, so unlike the int fields it can be null, as the short constructor leaves it.
     */
    private Long tid;
    private int draft_score;
    private String tags;
    private String attach_img;
    private String gift_id;
    /**
     * Booleans default to false; their getters are getNsfw and getHide_group, with get rather than
     * is prefixes.
     */
    private boolean nsfw;
    private boolean hide_group;
    private int upstatus;
    private int isread;

    /** The @-mentions (AtUserSpan items) of the draft; kept with the object only, not stored in the table. */
    private transient List<?> atUserSpanList;

    /**
     * Takes every field but id and isread, in the full constructor's order, except that
     * atUserSpanList comes before upstatus.
     */
    public MyDraftEntity(String uid, String pid, String nickname, String grants_type, int type, String f_id, String title, Date time,
                         String abstractText, int status, int score, Long tid, int draft_score, String tags, String attach_img, String gift_id,
                         boolean nsfw, boolean hide_group, List<?> atUserSpanList, int upstatus) {
        // id null and isread 0 are fixed here. The list is set after the delegate call because the
        // full constructor has no parameter for it.
        this(null, uid, pid, nickname, grants_type, type, f_id, title, time, abstractText, status, score, tid, draft_score, tags,
                attach_img, gift_id, nsfw, hide_group, upstatus, 0);
        this.atUserSpanList = atUserSpanList;
    }

    /**
     * Sets only twelve fields. id, grants_type, f_id, tid and gift_id stay null, draft_score and
     * isread stay 0, nsfw and hide_group stay false, and atUserSpanList stays null.
     */
    public MyDraftEntity(Integer type, String uid, String pid, String nickname, int status, String title, String abstractText, int score,
                         String tags, Date time, String attach_img, int upstatus) {
        // type arrives as an Integer and is unboxed into the int field, so passing null throws
        // NullPointerException.
        this.type = type;
        this.uid = uid;
        this.pid = pid;
        this.nickname = nickname;
        this.status = status;
        this.title = title;
        this.abstractText = abstractText;
        this.score = score;
        this.tags = tags;
        this.time = time;
        this.attach_img = attach_img;
        this.upstatus = upstatus;
    }

    /** The forum (f_id) the draft is posted to. */
    public String getTypeId() {
        // Returns f_id, the same value as getF_id.
        return f_id;
    }

    public List<?> getAtUserSpanList() {
        // Returns the same list object, not a copy. Of the constructors here, only the
        // mention-taking one sets it, so records built any other way return null.
        return atUserSpanList;
    }

    public MyDraftEntity() {
    }

    /**
     * Sets all twenty-one ordinary fields in declared order; atUserSpanList stays null.
     */
    public MyDraftEntity(Long id, String uid, String pid, String nickname, String grants_type, int type, String f_id, String title, Date time, String abstractText, int status, int score, Long tid, int draft_score, String tags, String attach_img, String gift_id, boolean nsfw, boolean hide_group, int upstatus, int isread) {
        this.id = id;
        this.uid = uid;
        this.pid = pid;
        this.nickname = nickname;
        this.grants_type = grants_type;
        this.type = type;
        this.f_id = f_id;
        this.title = title;
        this.time = time;
        this.abstractText = abstractText;
        this.status = status;
        this.score = score;
        this.tid = tid;
        this.draft_score = draft_score;
        this.tags = tags;
        this.attach_img = attach_img;
        this.gift_id = gift_id;
        this.nsfw = nsfw;
        this.hide_group = hide_group;
        this.upstatus = upstatus;
        this.isread = isread;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getGrants_type() {
        return grants_type;
    }

    public void setGrants_type(String grants_type) {
        this.grants_type = grants_type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getF_id() {
        return f_id;
    }

    public void setF_id(String f_id) {
        this.f_id = f_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public String getAbstractText() {
        return abstractText;
    }

    public void setAbstractText(String abstractText) {
        this.abstractText = abstractText;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public Long getTid() {
        return tid;
    }

    public void setTid(Long tid) {
        this.tid = tid;
    }

    public int getDraft_score() {
        return draft_score;
    }

    public void setDraft_score(int draft_score) {
        this.draft_score = draft_score;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getAttach_img() {
        return attach_img;
    }

    public void setAttach_img(String attach_img) {
        this.attach_img = attach_img;
    }

    public String getGift_id() {
        return gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public boolean getNsfw() {
        return nsfw;
    }

    public void setNsfw(boolean nsfw) {
        this.nsfw = nsfw;
    }

    public boolean getHide_group() {
        return hide_group;
    }

    public void setHide_group(boolean hide_group) {
        this.hide_group = hide_group;
    }

    public int getUpstatus() {
        return upstatus;
    }

    public void setUpstatus(int upstatus) {
        this.upstatus = upstatus;
    }

    public int getIsread() {
        return isread;
    }

    public void setIsread(int isread) {
        this.isread = isread;
    }
}
