/*
 * Holds the content of one share: the item's tid, title, link, text and image, where it came from,
 * its type and direct value. It also holds optional red packet, web view, WxParams, share text and
 * user fields. Besides the empty constructor, five constructors fill different subsets, and any
 * field a constructor skips keeps null or 0. The widest constructor chains to the one taking red
 * packet data and share text, then adds webviewUrl and wxParams. Accessors store and return fields
 * unchanged, and wxParams is kept by reference.
 */
package com.qianfanyun.base.entity.webview;

import com.qianfanyun.base.entity.WxParams;
import java.io.Serializable;

/**
 * What a share sends: target id, title, link, text, image, where it came from and its type.
 */
public class ShareEntity implements Serializable {

    private String tid;
    private String title;
    private String link;
    private String content;
    private String imageUrl;
    private int from;
    private int shareType;
    private String direct;
    private int redPacketId;
    private int redPacketStatus;
    private String webviewUrl;
    /**
     * When wxParams is non-null, Java serialization of this object also writes it, so WxParams
     * must then be serializable or writing fails with NotSerializableException.
     */
    private WxParams wxParams;
    private String shareWord;
    /**
     * No constructor sets userName, userAvatar or isUser, so they stay null or 0 unless a setter
     * fills them.
     */
    private String userName;
    private String userAvatar;
    private int isUser;

    public ShareEntity() {
    }

    /**
     * The base form carries no red packet, so redPacketId and redPacketStatus read 0, and
     * webviewUrl, wxParams and shareWord stay null.
     */
    public ShareEntity(String tid, String title, String link, String content, String imageUrl, int from, int shareType, String direct) {
        this.tid = tid;
        this.title = title;
        this.link = link;
        this.content = content;
        this.imageUrl = imageUrl;
        this.from = from;
        this.shareType = shareType;
        this.direct = direct;
    }

    /**
     * Four ints follow imageUrl here: from, redPacketId, redPacketStatus, shareType. The base
     * constructor puts shareType right after from, so a call moved over by adding the red packet
     * pair at the end lands in the wrong fields. For example, passing 1, 2, 5, 1 meant as from,
     * shareType, id, status stores from 1, redPacketId 2, redPacketStatus 5 and shareType 1.
     */
    public ShareEntity(String tid, String title, String link, String content, String imageUrl, int from, int redPacketId, int redPacketStatus, int shareType, String direct) {
        this.tid = tid;
        this.title = title;
        this.link = link;
        this.content = content;
        this.imageUrl = imageUrl;
        this.from = from;
        this.redPacketId = redPacketId;
        this.redPacketStatus = redPacketStatus;
        this.shareType = shareType;
        this.direct = direct;
    }

    /**
     * Adds the web view fields without red packet data, so redPacketId and redPacketStatus read 0
     * here.
     */
    public ShareEntity(String tid, String title, String link, String content, String imageUrl, int from, int shareType, String direct, String webviewUrl, WxParams wxParams, String shareWord) {
        this.tid = tid;
        this.title = title;
        this.link = link;
        this.content = content;
        this.imageUrl = imageUrl;
        this.from = from;
        this.shareType = shareType;
        this.direct = direct;
        this.webviewUrl = webviewUrl;
        this.wxParams = wxParams;
        this.shareWord = shareWord;
    }

    /**
     * Takes the same arguments as the red packet constructor with shareWord appended. The widest
     * constructor calls this one and then sets only webviewUrl and wxParams.
     */
    public ShareEntity(String tid, String title, String link, String content, String imageUrl, int from, int redPacketId, int redPacketStatus, int shareType, String direct, String shareWord) {
        this.tid = tid;
        this.title = title;
        this.link = link;
        this.content = content;
        this.imageUrl = imageUrl;
        this.from = from;
        this.redPacketId = redPacketId;
        this.redPacketStatus = redPacketStatus;
        this.shareType = shareType;
        this.direct = direct;
        this.shareWord = shareWord;
    }

    /**
     * This constructor ends with webviewUrl, shareWord, wxParams, while the web view constructor
     * ends with webviewUrl, wxParams, shareWord. Here direct, webviewUrl and shareWord are
     * adjacent Strings, so swapping any of them still compiles.
     */
    public ShareEntity(String tid, String title, String link, String content, String imageUrl, int from, int redPacketId, int redPacketStatus, int shareType, String direct, String webviewUrl, String shareWord, WxParams wxParams) {
        this(tid, title, link, content, imageUrl, from, redPacketId, redPacketStatus, shareType, direct, shareWord);
        this.webviewUrl = webviewUrl;
        this.wxParams = wxParams;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public int getRedPacketId() {
        return redPacketId;
    }

    public void setRedPacketId(int redPacketId) {
        this.redPacketId = redPacketId;
    }

    public int getRedPacketStatus() {
        return redPacketStatus;
    }

    public void setRedPacketStatus(int redPacketStatus) {
        this.redPacketStatus = redPacketStatus;
    }

    public String getWebviewUrl() {
        return webviewUrl;
    }

    public void setWebviewUrl(String webviewUrl) {
        this.webviewUrl = webviewUrl;
    }

    public WxParams getWxParams() {
        return wxParams;
    }

    public void setWxParams(WxParams wxParams) {
        this.wxParams = wxParams;
    }

    public String getShareWord() {
        return shareWord;
    }

    public void setShareWord(String shareWord) {
        this.shareWord = shareWord;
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

    public int getIsUser() {
        return isUser;
    }

    public void setIsUser(int isUser) {
        this.isUser = isUser;
    }
}
