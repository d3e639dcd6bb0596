/*
 * Carries a title a web page set for itself; the constructor takes no tag and calls no tag setter.
 */
package com.qianfanyun.base.entity.event.webview;

import com.qianfanyun.base.entity.event.BaseJsEvent;

/**
 * Posted when a web page set its title.
 */
public class QfH5_SetTitleEvent extends BaseJsEvent {

    private String title;

    public QfH5_SetTitleEvent(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
