package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * A circle activity module: one activity, its title and the link to its page.
 */
public class InfoFlowCircleActivityEntity implements Serializable {

    private String title;
    private String direct;

    public InfoFlowCircleActivityEntity() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }
}
