package com.qianfanyun.skinlibrary.bean.config;

/**
 * 悬浮入口：位置 left-top/right-top/left-bottom/right-bottom，可聚合多个入口。
 */
public class FloatEntrance {
    private int id;
    private int type;
    private int level;
    private String position;
    private String icon;
    private String iconUrl;
    private String direct;
    private String bg_color;
    private int bg_color_type;
    private String aggregation_bg_color;
    private boolean can_close;
    private boolean can_drag;
    private boolean share;
    private java.util.List<Entrance> entrance_list;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public String getBg_color() {
        return bg_color;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public int getBg_color_type() {
        return bg_color_type;
    }

    public void setBg_color_type(int bg_color_type) {
        this.bg_color_type = bg_color_type;
    }

    public String getAggregation_bg_color() {
        return aggregation_bg_color;
    }

    public void setAggregation_bg_color(String aggregation_bg_color) {
        this.aggregation_bg_color = aggregation_bg_color;
    }

    public boolean isCan_close() {
        return can_close;
    }

    public void setCan_close(boolean can_close) {
        this.can_close = can_close;
    }

    public boolean isCan_drag() {
        return can_drag;
    }

    public void setCan_drag(boolean can_drag) {
        this.can_drag = can_drag;
    }

    public boolean isShare() {
        return share;
    }

    public void setShare(boolean share) {
        this.share = share;
    }

    public java.util.List<Entrance> getEntrance_list() {
        return entrance_list;
    }

    public void setEntrance_list(java.util.List<Entrance> entrance_list) {
        this.entrance_list = entrance_list;
    }
}
