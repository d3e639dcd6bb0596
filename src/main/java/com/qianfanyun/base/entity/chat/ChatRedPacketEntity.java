/*
 * Gathers what a red packet dialog needs: a target type from SendPacketEntity, the packet ids and
 * status, display texts, the sender's name, avatar and uid, message ids, need_read and
 * read_time_max, and amount strings. The long constructor fills thirteen of the sixteen fields at
 * once; failureMsg, eid and emMessageId are set only through their setters. All state is plain
 * fields, so the object changes only when a setter is called.
 */
package com.qianfanyun.base.entity.chat;

import com.qianfanyun.base.entity.packet.SendPacketEntity;
import java.io.Serializable;

/**
 * A red packet in a chat or on a page, as the open dialog shows it.
 */
public class ChatRedPacketEntity implements Serializable {

    /**
     * Stays null after the no-arg constructor, so callers that switch on it must check for null
     * first, since a switch on a null enum throws.
     */
    private SendPacketEntity.RedPacketTargetType targetType;
    private int packageId;
    private int pid;
    private int status;
    private String text;
    private String msg;
    /**
     * Not set by either constructor; it is null until setFailureMsg is called.
     */
    private String failureMsg;
    private String userName;
    private String userAvatar;
    private int uid;
    /**
     * eid and emMessageId are also outside the long constructor and start null.
     */
    private String eid;
    private String emMessageId;
    /**
     * need_read and read_time_max default to 0 after the no-arg constructor.
     */
    private int need_read;
    private int read_time_max;
    /**
     * amt and read_amt are kept as Strings, so any sum or comparison needs a parse first.
     */
    private String amt;
    private String read_amt;

    public ChatRedPacketEntity() {
    }

    /**
     * Takes the values in field order, skipping the three left out, so two adjacent String or int
     * arguments swapped by mistake still compile.
     */
    public ChatRedPacketEntity(SendPacketEntity.RedPacketTargetType targetType, int packageId, int pid, int status, String text, String msg, String userName, String userAvatar, int uid, int need_read, int read_time_max, String amt, String read_amt) {
        this.targetType = targetType;
        this.packageId = packageId;
        this.pid = pid;
        this.status = status;
        this.text = text;
        this.msg = msg;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.uid = uid;
        this.need_read = need_read;
        this.read_time_max = read_time_max;
        this.amt = amt;
        this.read_amt = read_amt;
    }

    public SendPacketEntity.RedPacketTargetType getTargetType() {
        return targetType;
    }

    public void setTargetType(SendPacketEntity.RedPacketTargetType targetType) {
        this.targetType = targetType;
    }

    public int getPackageId() {
        return packageId;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getFailureMsg() {
        return failureMsg;
    }

    public void setFailureMsg(String failureMsg) {
        this.failureMsg = failureMsg;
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

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public String getEmMessageId() {
        return emMessageId;
    }

    public void setEmMessageId(String emMessageId) {
        this.emMessageId = emMessageId;
    }

    public int getNeed_read() {
        return need_read;
    }

    public void setNeed_read(int need_read) {
        this.need_read = need_read;
    }

    public int getRead_time_max() {
        return read_time_max;
    }

    public void setRead_time_max(int read_time_max) {
        this.read_time_max = read_time_max;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getRead_amt() {
        return read_amt;
    }

    public void setRead_amt(String read_amt) {
        this.read_amt = read_amt;
    }
}
