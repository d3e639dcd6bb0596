package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * An activity module of the home page (504): one activity, its name and the link to its page, as an
 * activity of the home activity list (HomeActivitysEntity.DataEntity) names them.
 */
public class HomeActivityEntity implements Serializable {

    private String name;
    private String url;

    public HomeActivityEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
