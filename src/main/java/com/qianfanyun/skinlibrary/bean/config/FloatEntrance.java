/*
 * Describes a floating button for a module: its position text, level and type, its icon and link,
 * background colours, close and drag flags, and an optional list of grouped Entrance items. The
 * class only stores values; it checks nothing and applies no defaults beyond null, 0 and false.
 */
package com.qianfanyun.skinlibrary.bean.config;

/**
 * 悬浮入口：位置 left-top/right-top/left-bottom/right-bottom，可聚合多个入口。
 */
public class FloatEntrance {
    private int id;
    private int type;
    private int level;
    /**
     * Stored as plain text and not checked against the four position names.
     */
    private String position;
    private String icon;
    private String iconUrl;
    private String direct;
    /**
     * bg_color is colour text, and bg_color_type is an int that is 0 when absent; their meaning is
     * left to callers.
     */
    private String bg_color;
    private int bg_color_type;
    /**
     * A separate colour field for the grouped form, null when absent.
     */
    private String aggregation_bg_color;
    /**
     * Both flags are false unless the data sets them.
     */
    private boolean can_close;
    private boolean can_drag;
    private boolean share;
    /**
     * null when absent, not an empty list, so callers must check before iterating.
     */
    private java.util.List<Entrance> entrance_list;

    public int getId() {
        return id;
    }

    public FloatEntrance setId(int id) {
        this.id = id;
        return this;
    }

    public int getType() {
        return type;
    }

    public FloatEntrance setType(int type) {
        this.type = type;
        return this;
    }

    public int getLevel() {
        return level;
    }

    public FloatEntrance setLevel(int level) {
        this.level = level;
        return this;
    }

    public String getPosition() {
        return position;
    }

    public FloatEntrance setPosition(String position) {
        this.position = position;
        return this;
    }

    public String getIcon() {
        return icon;
    }

    public FloatEntrance setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public FloatEntrance setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public String getDirect() {
        return direct;
    }

    public FloatEntrance setDirect(String direct) {
        this.direct = direct;
        return this;
    }

    public String getBg_color() {
        return bg_color;
    }

    public FloatEntrance setBg_color(String bg_color) {
        this.bg_color = bg_color;
        return this;
    }

    public int getBg_color_type() {
        return bg_color_type;
    }

    public FloatEntrance setBg_color_type(int bg_color_type) {
        this.bg_color_type = bg_color_type;
        return this;
    }

    public String getAggregation_bg_color() {
        return aggregation_bg_color;
    }

    public FloatEntrance setAggregation_bg_color(String aggregation_bg_color) {
        this.aggregation_bg_color = aggregation_bg_color;
        return this;
    }

    public boolean isCan_close() {
        return can_close;
    }

    public FloatEntrance setCan_close(boolean can_close) {
        this.can_close = can_close;
        return this;
    }

    public boolean isCan_drag() {
        return can_drag;
    }

    public FloatEntrance setCan_drag(boolean can_drag) {
        this.can_drag = can_drag;
        return this;
    }

    public boolean isShare() {
        return share;
    }

    public FloatEntrance setShare(boolean share) {
        this.share = share;
        return this;
    }

    public java.util.List<Entrance> getEntrance_list() {
        return entrance_list;
    }

    public FloatEntrance setEntrance_list(java.util.List<Entrance> entrance_list) {
        // The list is stored by reference, and changes made through the caller's list show up
        // here.
        this.entrance_list = entrance_list;
        return this;
    }
}
