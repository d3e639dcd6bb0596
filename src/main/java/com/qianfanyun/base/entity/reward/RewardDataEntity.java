/*
 * Gathers everything a reward screen reads into one serializable bean. It holds the target (type,
 * user id, thread id, link, source), display text about the receiver, a default reply, and a
 * switch and step amounts for each kind. The open flags and step arrays are set separately, so a
 * kind can be switched on while its steps are still null. The float arrays have the same shape
 * that RewardInfoEntity's RewardKind.getStep returns.
 */
package com.qianfanyun.base.entity.reward;

import java.io.Serializable;

/**
 * What a reward (tip) page needs: whom and what is rewarded, and the amounts to offer.
 */
public class RewardDataEntity implements Serializable {

    private int targetType;
    private int toUid;
    private int targetTid;
    /**
     * A link string kept beside needUrl; this class does not tie the flag to whether targetLink is
     * set.
     */
    private String targetLink;
    private int targetSource;
    private boolean needUrl;
    private String userName;
    private String faceUrl;
    private String desc;
    private String defaultReply;
    /**
     * Booleans here, whereas RewardKind.getIs_open reports an int, so a caller copying across must
     * compare with 1.
     */
    private boolean openGold;
    private boolean openCash;
    /**
     * Stored and returned by reference, not copied, so writing into the array from getGoldStep
     * changes this entity's steps too.
     */
    private float[] goldStep;
    /**
     * Same storage rule as goldStep. A null array means no steps were set, matching getStep's null
     * for a kind with no list.
     */
    private float[] cashStep;

    public RewardDataEntity() {
    }

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public int getToUid() {
        return toUid;
    }

    public void setToUid(int toUid) {
        this.toUid = toUid;
    }

    public int getTargetTid() {
        return targetTid;
    }

    public void setTargetTid(int targetTid) {
        this.targetTid = targetTid;
    }

    public String getTargetLink() {
        return targetLink;
    }

    public void setTargetLink(String targetLink) {
        this.targetLink = targetLink;
    }

    public int getTargetSource() {
        return targetSource;
    }

    public void setTargetSource(int targetSource) {
        this.targetSource = targetSource;
    }

    public boolean isNeedUrl() {
        return needUrl;
    }

    public void setNeedUrl(boolean needUrl) {
        this.needUrl = needUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDefaultReply() {
        return defaultReply;
    }

    public void setDefaultReply(String defaultReply) {
        this.defaultReply = defaultReply;
    }

    public boolean isOpenGold() {
        return openGold;
    }

    public void setOpenGold(boolean openGold) {
        this.openGold = openGold;
    }

    public boolean isOpenCash() {
        return openCash;
    }

    public void setOpenCash(boolean openCash) {
        this.openCash = openCash;
    }

    public float[] getGoldStep() {
        return goldStep;
    }

    public void setGoldStep(float[] goldStep) {
        this.goldStep = goldStep;
    }

    public float[] getCashStep() {
        return cashStep;
    }

    public void setCashStep(float[] cashStep) {
        this.cashStep = cashStep;
    }
}
