/*
 * Holds a hot-search list plus its heading settings. Only show_title has a starting value, 1, so a
 * fresh instance shows its title; items, title, desc_content and direct start null and desc_status
 * starts at 0.
 */
package com.qianfanyun.base.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The hot searches a search page shows, under the module's heading (title, shown unless show_title is 0) with its
 * description (desc_status, desc_content) and link (direct).
 */
public class InfoFlowTopSearchEntity implements Serializable {

    /**
     * Null rather than empty when unset. getItems hands back this same list, so edits made through
     * it change the entity.
     */
    private List<TopSearchItemEntity> items;
    private String title;
    /**
     * This initializer runs in the no-arg constructor, so an instance built there starts at 1
     * rather than Java's default 0.
     */
    private int show_title = 1;
    private int desc_status;
    private String desc_content;
    private String direct;

    public InfoFlowTopSearchEntity() {
    }

    public List<TopSearchItemEntity> getItems() {
        return items;
    }

    public void setItems(List<TopSearchItemEntity> items) {
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getShow_title() {
        return show_title;
    }

    public void setShow_title(int show_title) {
        this.show_title = show_title;
    }

    public int getDesc_status() {
        return desc_status;
    }

    public void setDesc_status(int desc_status) {
        this.desc_status = desc_status;
    }

    public String getDesc_content() {
        return desc_content;
    }

    public void setDesc_content(String desc_content) {
        this.desc_content = desc_content;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }
}
