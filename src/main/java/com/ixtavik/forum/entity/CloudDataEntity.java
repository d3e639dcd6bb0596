/*
 * Wraps an int ret and a text string around a nested DataEntity whose only field is a link string.
 * data stays null until it is set, so getData().getLink() needs a null check on getData() first.
 */
package com.ixtavik.forum.entity;

import java.io.Serializable;

public class CloudDataEntity implements Serializable {

    private int ret;
    private String text;
    private CloudDataEntity.DataEntity data;

    public CloudDataEntity.DataEntity getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(CloudDataEntity.DataEntity data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    public static class DataEntity implements Serializable {

        private String link;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
