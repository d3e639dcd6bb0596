/*
 * Describes one icon entry that can appear in title bars and floating groups: an icon given as a
 * name and as an address, a tint colour, a click link, a long-press link, text, size and a share
 * flag. Every field is null, 0 or false when absent, and setters return this for chaining.
 */
package com.qianfanyun.skinlibrary.bean.config;

/**
 * 一个图标入口：图标（资源名或地址）、着色、跳转链接。
 */
public class Entrance {
    /**
     * id is 0 when absent, so 0 cannot tell a missing id from a real one.
     */
    private int id;
    private String icon;
    /**
     * icon and iconUrl are stored separately, and this bean does not choose between them.
     */
    private String iconUrl;
    /**
     * The tint colour stays as text and is not parsed here.
     */
    private String tintColor;
    private String direct;
    private String desc;
    private String text;
    private String long_press_link;
    /**
     * width and height are 0 when not sent, and this bean does no size checks.
     */
    private int width;
    private int height;
    /**
     * false unless the data sets it.
     */
    private boolean share;

    public int getId() {
        return id;
    }

    public Entrance setId(int id) {
        this.id = id;
        return this;
    }

    public String getIcon() {
        return icon;
    }

    public Entrance setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Entrance setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public String getTintColor() {
        return tintColor;
    }

    public Entrance setTintColor(String tintColor) {
        this.tintColor = tintColor;
        return this;
    }

    public String getDirect() {
        return direct;
    }

    public Entrance setDirect(String direct) {
        this.direct = direct;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public Entrance setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public String getText() {
        return text;
    }

    public Entrance setText(String text) {
        this.text = text;
        return this;
    }

    public String getLong_press_link() {
        return long_press_link;
    }

    public Entrance setLong_press_link(String long_press_link) {
        this.long_press_link = long_press_link;
        return this;
    }

    public int getWidth() {
        return width;
    }

    public Entrance setWidth(int width) {
        this.width = width;
        return this;
    }

    public int getHeight() {
        return height;
    }

    public Entrance setHeight(int height) {
        this.height = height;
        return this;
    }

    public boolean isShare() {
        return share;
    }

    public Entrance setShare(boolean share) {
        this.share = share;
        return this;
    }
}
