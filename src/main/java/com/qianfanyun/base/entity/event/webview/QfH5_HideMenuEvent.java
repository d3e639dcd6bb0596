package com.qianfanyun.base.entity.event.webview;

import com.qianfanyun.base.entity.event.BaseJsEvent;

/**
 * Posted when a web page hid its menu (type 1: checked host, 2: not).
 */
public class QfH5_HideMenuEvent extends BaseJsEvent {

    private int hideMenu;
    private int type;

    public QfH5_HideMenuEvent(int hideMenu, int type) {
        this.hideMenu = hideMenu;
        this.type = type;
    }

    public int getHideMenu() {
        return hideMenu;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
