package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * A circle module: the head of a tribe's page, its title.
 */
public class InfoFlowCircleEntity implements Serializable {

    private String title;

    public InfoFlowCircleEntity() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
