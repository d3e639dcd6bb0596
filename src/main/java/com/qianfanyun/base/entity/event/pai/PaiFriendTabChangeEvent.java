package com.qianfanyun.base.entity.event.pai;

import java.io.Serializable;

/**
 * Asks the friends page to switch to a tab.
 */
public class PaiFriendTabChangeEvent implements Serializable {

    private int tabIndex;

    public PaiFriendTabChangeEvent(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }
}
