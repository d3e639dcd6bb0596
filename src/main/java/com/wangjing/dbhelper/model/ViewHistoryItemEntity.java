/*
 * Holds one viewed item for a user: side_id and type, a content string, reply and like counts,
 * user_name and time, with a Long key. Values pass through the getters and setters unchanged.
 */
package com.wangjing.dbhelper.model;

/**
 * Row of the VIEW_HISTORY_ITEM_ENTITY table (greenDAO entity, see com.greendao.ViewHistoryItemEntityDao).
 */
public class ViewHistoryItemEntity {
    private Long id;
    private int uid;
    private int side_id;
    private int type;
    private String content;
    /**
     * Both counts are stored as given and have no bounds; nothing in this class recounts or
     * updates them.
     */
    private int num_replay;
    private int num_like;
    private String user_name;
    /**
     * Time is text, not a Date or long, so ordering by it depends on the string format the writer
     * uses.
     */
    private String time;

    public ViewHistoryItemEntity() {
    }

    /**
     * Arguments follow field order. Five are ints and three are Strings, so a swap among
     * same-typed values compiles.
     */
    public ViewHistoryItemEntity(Long id, int uid, int side_id, int type, String content, int num_replay, int num_like, String user_name, String time) {
        this.id = id;
        this.uid = uid;
        this.side_id = side_id;
        this.type = type;
        this.content = content;
        this.num_replay = num_replay;
        this.num_like = num_like;
        this.user_name = user_name;
        this.time = time;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getSide_id() {
        return side_id;
    }

    public void setSide_id(int side_id) {
        this.side_id = side_id;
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

    public int getNum_replay() {
        return num_replay;
    }

    public void setNum_replay(int num_replay) {
        this.num_replay = num_replay;
    }

    public int getNum_like() {
        return num_like;
    }

    public void setNum_like(int num_like) {
        this.num_like = num_like;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
