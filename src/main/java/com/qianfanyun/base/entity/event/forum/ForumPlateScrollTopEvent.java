/*
 * Carries two values fixed by the constructor: which tab is meant and whether it should also
 * reload. The tab can later be changed through its setter; the reload flag cannot.
 */
package com.qianfanyun.base.entity.event.forum;

import java.io.Serializable;

/**
 * Asks a board tab to scroll to the top (and reload).
 */
public class ForumPlateScrollTopEvent implements Serializable {

    private int currentTab;
    private boolean needReflesh;

    public ForumPlateScrollTopEvent(int currentTab, boolean needReflesh) {
        this.currentTab = currentTab;
        this.needReflesh = needReflesh;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
    }

    public boolean isNeedReflesh() {
        return needReflesh;
    }
}
