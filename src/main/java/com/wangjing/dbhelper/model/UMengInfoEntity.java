/*
 * Holds one received message: sender id, nick and image, a service id, the text, an extra string
 * em_apns_ext, a long timestamp and an int isRead marker. Values are kept exactly as given; the
 * class parses neither the extra string nor the timestamp.
 */
package com.wangjing.dbhelper.model;

/**
 * Row of the UMENG_INFO_ENTITY table (greenDAO entity, see com.greendao.UMengInfoEntityDao).
 */
public class UMengInfoEntity {
    private Long id;
    private String fromId;
    private String from_nick;
    private String from_imag;
    private String serviceId;
    private String text;
    /**
     * Kept as one opaque String; whatever structure it carries is left to the code that reads it.
     */
    private String em_apns_ext;
    /**
     * This class fixes no unit for timestamp, so compare it only with values produced the same
     * way.
     */
    private long timestamp;
    /**
     * isRead is an int, not a boolean, so values other than 0 and 1 are stored unchanged.
     */
    private int isRead;

    public UMengInfoEntity() {
    }

    /**
     * Eight values follow id in field order. Six of them are Strings, so a swapped pair among them
     * is not caught by the compiler.
     */
    public UMengInfoEntity(Long id, String fromId, String from_nick, String from_imag, String serviceId, String text, String em_apns_ext, long timestamp, int isRead) {
        this.id = id;
        this.fromId = fromId;
        this.from_nick = from_nick;
        this.from_imag = from_imag;
        this.serviceId = serviceId;
        this.text = text;
        this.em_apns_ext = em_apns_ext;
        this.timestamp = timestamp;
        this.isRead = isRead;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public String getFrom_nick() {
        return from_nick;
    }

    public void setFrom_nick(String from_nick) {
        this.from_nick = from_nick;
    }

    public String getFrom_imag() {
        return from_imag;
    }

    public void setFrom_imag(String from_imag) {
        this.from_imag = from_imag;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getEm_apns_ext() {
        return em_apns_ext;
    }

    public void setEm_apns_ext(String em_apns_ext) {
        this.em_apns_ext = em_apns_ext;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }
}
