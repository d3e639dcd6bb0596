/*
 * Holds a service account's template message: title, date and content strings, a url, and a list
 * of key-value Setting lines. Setters fill it after the no-argument constructor.
 */
package com.qianfanyun.base.entity.chat;

import java.io.Serializable;
import java.util.List;

/**
 * A template message of a service account: title, date, key-value lines and a link.
 */
public class ServicePushTemplateEntity implements Serializable {

    private String title;
    /**
     * The date is kept as a plain string and is never parsed here, so its format is whatever the
     * setter received.
     */
    private String date;
    private String content;
    private String url;
    /**
     * Stays null until setSetting is called. getSetting returns this same list, so any change made
     * through it also changes this object.
     */
    private List<Setting> setting;

    public ServicePushTemplateEntity() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<Setting> getSetting() {
        return setting;
    }

    public void setSetting(List<Setting> setting) {
        this.setting = setting;
    }

    /**
     * One key-value line of the template; either half may be null if its setter was never called.
     */
    public static class Setting implements Serializable {

        private String setKey;
        private String setValue;

        public Setting() {
        }

        public String getSetKey() {
            return setKey;
        }

        public void setSetKey(String setKey) {
            this.setKey = setKey;
        }

        public String getSetValue() {
            return setValue;
        }

        public void setSetValue(String setValue) {
            this.setValue = setValue;
        }
    }
}
