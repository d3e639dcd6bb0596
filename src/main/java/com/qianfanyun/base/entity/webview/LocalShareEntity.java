/*
 * Carries what a share panel needs about the shared item and the viewer: ids, link, collect and
 * red packet status, report and video fields, blacklist names, thread viewing switches and the
 * forum header. There is no no-argument constructor. Five constructors each fill a different
 * subset, and every field a constructor skips keeps its Java default (null, 0 or false) until a
 * setter changes it. The widest constructor chains to the red-packet one. All accessors store and
 * return fields unchanged.
 */
package com.qianfanyun.base.entity.webview;

import com.qianfanyun.base.entity.infoflowmodule.InfoFlowForumExtEntity;
import java.io.Serializable;

/**
 * The app-side part of a share panel: collect, report, blacklist, manage and video options.
 */
public class LocalShareEntity implements Serializable {

    /**
     * tid is a String while fid, pid and the other ids are ints, so the item id travels as text.
     */
    private String tid;
    private String link;
    private String shareWord;
    private int from;
    private int fid;
    private int pid;
    /**
     * redPacketStatus and isCollect are int flags whose values are never checked here, and an
     * unset one reads 0.
     */
    private int redPacketStatus;
    private int isCollect;
    private int authorId;
    /**
     * No constructor sets the three report fields, videoAllow or videoUrl, so they stay 0 or null
     * unless a setter fills them after construction.
     */
    private int reportUid;
    private int reportBelongId;
    private int reportType;
    private int videoAllow;
    private String videoUrl;
    private String allowEditUrl;
    private String otherName;
    private String remarkName;
    private boolean intoBlackList;
    private boolean orderDesc;
    private boolean viewMaster;
    private boolean fromSourceByAllPlat;
    private int childPlatIndex;
    private InfoFlowForumExtEntity headForumInfo;
    private String tTitle;

    /**
     * Only link and shareWord are filled here. tid and headForumInfo read null, and every int and
     * boolean reads 0 or false.
     */
    public LocalShareEntity(String link, String shareWord) {
        this.link = link;
        this.shareWord = shareWord;
    }

    /**
     * Sets the fields for an item with a red packet. fid, allowEditUrl, authorId and the two
     * switches stay at their defaults unless the widest constructor, which calls this one, sets
     * them afterwards.
     */
    public LocalShareEntity(String tid, String link, int from, int pid, int redPacketStatus, int isCollect, InfoFlowForumExtEntity headForumInfo) {
        this.tid = tid;
        this.link = link;
        this.from = from;
        this.pid = pid;
        this.redPacketStatus = redPacketStatus;
        this.isCollect = isCollect;
        this.headForumInfo = headForumInfo;
    }

    /**
     * Its parameter list matches the red-packet constructor up to the fourth argument, but the
     * fifth is a boolean, so the compiler picks this one only when fromSourceByAllPlat is passed
     * there. pid and redPacketStatus stay 0 here.
     */
    public LocalShareEntity(String tid, String link, int from, int isCollect, boolean fromSourceByAllPlat, int childPlatIndex, InfoFlowForumExtEntity headForumInfo) {
        this.tid = tid;
        this.link = link;
        this.from = from;
        this.isCollect = isCollect;
        this.fromSourceByAllPlat = fromSourceByAllPlat;
        this.childPlatIndex = childPlatIndex;
        this.headForumInfo = headForumInfo;
    }

    /**
     * Unlike the other constructors, link comes first and tid third. Both are Strings, so swapping
     * them still compiles, and the same holds for remarkName and otherName.
     */
    public LocalShareEntity(String link, int from, String tid, boolean intoBlackList, String remarkName, String otherName, InfoFlowForumExtEntity headForumInfo) {
        this.link = link;
        this.from = from;
        this.tid = tid;
        this.intoBlackList = intoBlackList;
        this.remarkName = remarkName;
        this.otherName = otherName;
        this.headForumInfo = headForumInfo;
    }

    /**
     * A thread's panel: forum, red packet, edit address, collect state, author, and the "only the
     * author" and reply order switches.
     */
    public LocalShareEntity(String tid, String link, int from, int fid, int pid, int redPacketStatus, String allowEditUrl, int isCollect, int authorId, boolean viewMaster, boolean orderDesc, InfoFlowForumExtEntity headForumInfo) {
        // Runs the red-packet constructor first so the shared fields are set in one place. The
        // lines after it only add fields that constructor leaves at their defaults.
        this(tid, link, from, pid, redPacketStatus, isCollect, headForumInfo);
        this.fid = fid;
        this.allowEditUrl = allowEditUrl;
        this.authorId = authorId;
        this.viewMaster = viewMaster;
        this.orderDesc = orderDesc;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getShareWord() {
        return shareWord;
    }

    public void setShareWord(String shareWord) {
        this.shareWord = shareWord;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getRedPacketStatus() {
        return redPacketStatus;
    }

    public void setRedPacketStatus(int redPacketStatus) {
        this.redPacketStatus = redPacketStatus;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getAuthorId() {
        return authorId;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public int getReportUid() {
        return reportUid;
    }

    public void setReportUid(int reportUid) {
        this.reportUid = reportUid;
    }

    public int getReportBelongId() {
        return reportBelongId;
    }

    public void setReportBelongId(int reportBelongId) {
        this.reportBelongId = reportBelongId;
    }

    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public int getVideoAllow() {
        return videoAllow;
    }

    public void setVideoAllow(int videoAllow) {
        this.videoAllow = videoAllow;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getAllowEditUrl() {
        return allowEditUrl;
    }

    public void setAllowEditUrl(String allowEditUrl) {
        this.allowEditUrl = allowEditUrl;
    }

    public String getOtherName() {
        return otherName;
    }

    public void setOtherName(String otherName) {
        this.otherName = otherName;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public boolean isIntoBlackList() {
        return intoBlackList;
    }

    public void setIntoBlackList(boolean intoBlackList) {
        this.intoBlackList = intoBlackList;
    }

    public boolean isOrderDesc() {
        return orderDesc;
    }

    public void setOrderDesc(boolean orderDesc) {
        this.orderDesc = orderDesc;
    }

    public boolean isViewMaster() {
        return viewMaster;
    }

    public void setViewMaster(boolean viewMaster) {
        this.viewMaster = viewMaster;
    }

    public boolean isFromSourceByAllPlat() {
        return fromSourceByAllPlat;
    }

    public void setFromSourceByAllPlat(boolean fromSourceByAllPlat) {
        this.fromSourceByAllPlat = fromSourceByAllPlat;
    }

    public int getChildPlatIndex() {
        return childPlatIndex;
    }

    public void setChildPlatIndex(int childPlatIndex) {
        this.childPlatIndex = childPlatIndex;
    }

    public InfoFlowForumExtEntity getHeadForumInfo() {
        return headForumInfo;
    }

    public void setHeadForumInfo(InfoFlowForumExtEntity headForumInfo) {
        this.headForumInfo = headForumInfo;
    }

    /**
     * getTTitle and gettTitle both return tTitle. settTitle is its only writer and no constructor
     * sets it, so either getter reads null until settTitle is called.
     */
    public String getTTitle() {
        return tTitle;
    }

    public String gettTitle() {
        return tTitle;
    }

    public void settTitle(String tTitle) {
        this.tTitle = tTitle;
    }
}
