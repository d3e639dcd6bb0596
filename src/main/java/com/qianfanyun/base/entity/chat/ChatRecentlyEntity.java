/*
 * Represents one recent chat partner by a uid string, name, avatar and chatType int, plus a letter
 * string set afterwards. There is no no-arg constructor, so each instance starts from one of the
 * two constructors.
 */
package com.qianfanyun.base.entity.chat;

import java.io.Serializable;

/**
 * A recent chat partner (user or group) as the share and pick lists show it.
 */
public class ChatRecentlyEntity implements Serializable {

    /**
     * uid is a String here, unlike the int uids of other entities.
     */
    private String uid;
    private String userName;
    private String userAvatar;
    private int chatType;
    /**
     * Neither constructor sets letter, so it is null until setLetter is called.
     */
    private String letter;

    /**
     * Leaves chatType at 0, so this form and the four-argument form passed 0 give the same object.
     */
    public ChatRecentlyEntity(String uid, String userName, String userAvatar) {
        this.uid = uid;
        this.userName = userName;
        this.userAvatar = userAvatar;
    }

    public ChatRecentlyEntity(String uid, String userName, String userAvatar, int chatType) {
        this.uid = uid;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.chatType = chatType;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
