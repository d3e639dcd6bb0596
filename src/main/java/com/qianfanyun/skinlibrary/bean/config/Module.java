package com.qianfanyun.skinlibrary.bean.config;

/**
 * 一个底部导航模块（首页、社区、我的……）的皮肤配置：标题栏的左中右、颜色和悬浮入口。
 */
public class Module implements Cloneable {
    private String type;
    private String tab_name;
    private String tag;
    private String[] bar_color;
    private String statusbar_icon_color;
    private int show_nav;
    private int forum_id;
    private int channel_id;
    private int info_list_type;
    private int define_direct_type;
    private String define_direct_url;
    private int cloud;
    private Left left;
    private Center center;
    private Right right;
    private FloatEntrance float_entrance;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTab_name() {
        return tab_name;
    }

    public void setTab_name(String tab_name) {
        this.tab_name = tab_name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String[] getBar_color() {
        return bar_color;
    }

    public void setBar_color(String[] bar_color) {
        this.bar_color = bar_color;
    }

    public String getStatusbar_icon_color() {
        return statusbar_icon_color;
    }

    public void setStatusbar_icon_color(String statusbar_icon_color) {
        this.statusbar_icon_color = statusbar_icon_color;
    }

    public int getShow_nav() {
        return show_nav;
    }

    public void setShow_nav(int show_nav) {
        this.show_nav = show_nav;
    }

    public int getForum_id() {
        return forum_id;
    }

    public void setForum_id(int forum_id) {
        this.forum_id = forum_id;
    }

    public int getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(int channel_id) {
        this.channel_id = channel_id;
    }

    public int getInfo_list_type() {
        return info_list_type;
    }

    public void setInfo_list_type(int info_list_type) {
        this.info_list_type = info_list_type;
    }

    public int getDefine_direct_type() {
        return define_direct_type;
    }

    public void setDefine_direct_type(int define_direct_type) {
        this.define_direct_type = define_direct_type;
    }

    public String getDefine_direct_url() {
        return define_direct_url;
    }

    public void setDefine_direct_url(String define_direct_url) {
        this.define_direct_url = define_direct_url;
    }

    public int getCloud() {
        return cloud;
    }

    public void setCloud(int cloud) {
        this.cloud = cloud;
    }

    public Left getLeft() {
        return left;
    }

    public void setLeft(Left left) {
        this.left = left;
    }

    public Center getCenter() {
        return center;
    }

    public void setCenter(Center center) {
        this.center = center;
    }

    public Right getRight() {
        return right;
    }

    public void setRight(Right right) {
        this.right = right;
    }

    public FloatEntrance getFloat_entrance() {
        return float_entrance;
    }

    public void setFloat_entrance(FloatEntrance float_entrance) {
        this.float_entrance = float_entrance;
    }

    public FloatEntrance getFloatEntrance() {
        return float_entrance;
    }

    @Override
    public Module clone() {
        try {
            return (Module) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
