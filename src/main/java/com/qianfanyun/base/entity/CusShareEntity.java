/*
 * Holds one share-panel entry as four strings, filled either by the four-argument constructor or
 * by the setters. Nothing is checked, so any field may be null or empty.
 */
package com.qianfanyun.base.entity;

import java.io.Serializable;

/**
 * A custom entry of the share panel (copy, refresh, delete, ... or one a web page adds).
 */
public class CusShareEntity implements Serializable {

    private String type;
    private String title;
    private String icon;
    private String callbackName;

    public CusShareEntity() {
    }

    /**
     * Arguments go in the order type, title, icon, callbackName. All four are Strings, so swapping
     * two still compiles and quietly mislabels the entry.
     */
    public CusShareEntity(String type, String title, String icon, String callbackName) {
        this.type = type;
        this.title = title;
        this.icon = icon;
        this.callbackName = callbackName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCallbackName() {
        return callbackName;
    }

    public void setCallbackName(String callbackName) {
        this.callbackName = callbackName;
    }
}
