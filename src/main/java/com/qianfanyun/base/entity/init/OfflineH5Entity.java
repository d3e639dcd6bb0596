/*
 * Serializable holder for one offline web package's name, version string and download URL; each
 * field is a plain String that stays null until its setter is called.
 */
package com.qianfanyun.base.entity.init;

import java.io.Serializable;

/**
 * An offline web package: name, version and where to get it.
 */
public class OfflineH5Entity implements Serializable {

    private String name;
    /**
     * Kept as text, so nothing here parses or compares versions.
     */
    private String ver;
    private String url;

    public OfflineH5Entity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
