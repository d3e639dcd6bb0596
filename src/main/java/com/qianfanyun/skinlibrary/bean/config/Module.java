/*
 * Describes one bottom-navigation module as parsed from the layout's module list. It keeps
 * identity text, colours, numeric target ids, an optional custom link, a cloud target, the title
 * bar's three sides and an optional floating entrance. Every field is null or 0 when absent from
 * the JSON, and setters return this for chaining. ConfigProvider.getModuleByType returns the first
 * module whose type matches. clone makes a shallow copy that shares every array and nested object
 * with the original.
 */
package com.qianfanyun.skinlibrary.bean.config;

/**
 * 一个底部导航模块（首页、社区、我的……）的皮肤配置：标题栏的左中右、颜色和悬浮入口。
 */
public class Module implements Cloneable {
    /**
     * Compared with equals by getModuleByType, so case and spacing must match exactly.
     */
    private String type;
    private String tab_name;
    private String tag;
    /**
     * An array of colour strings, null when absent; its length is not checked here.
     */
    private String[] bar_color;
    private String statusbar_icon_color;
    /**
     * An int flag that is 0 when absent.
     */
    private int show_nav;
    /**
     * forum_id, channel_id and info_list_type are 0 when absent, so 0 cannot be told apart from a
     * missing value.
     */
    private int forum_id;
    private int channel_id;
    private int info_list_type;
    private int define_direct_type;
    private String define_direct_url;
    /**
     * null unless the data sends a cloud object.
     */
    private Cloud cloud;
    private Left left;
    private Center center;
    private Right right;
    private FloatEntrance float_entrance;

    public String getType() {
        return type;
    }

    public Module setType(String type) {
        this.type = type;
        return this;
    }

    public String getTab_name() {
        return tab_name;
    }

    public Module setTab_name(String tab_name) {
        this.tab_name = tab_name;
        return this;
    }

    public String getTag() {
        return tag;
    }

    public Module setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public String[] getBar_color() {
        return bar_color;
    }

    public Module setBar_color(String[] bar_color) {
        this.bar_color = bar_color;
        return this;
    }

    public String getStatusbar_icon_color() {
        return statusbar_icon_color;
    }

    public Module setStatusbar_icon_color(String statusbar_icon_color) {
        this.statusbar_icon_color = statusbar_icon_color;
        return this;
    }

    public int getShow_nav() {
        return show_nav;
    }

    public Module setShow_nav(int show_nav) {
        this.show_nav = show_nav;
        return this;
    }

    public int getForum_id() {
        return forum_id;
    }

    public Module setForum_id(int forum_id) {
        this.forum_id = forum_id;
        return this;
    }

    public int getChannel_id() {
        return channel_id;
    }

    public Module setChannel_id(int channel_id) {
        this.channel_id = channel_id;
        return this;
    }

    public int getInfo_list_type() {
        return info_list_type;
    }

    public Module setInfo_list_type(int info_list_type) {
        this.info_list_type = info_list_type;
        return this;
    }

    public int getDefine_direct_type() {
        return define_direct_type;
    }

    public Module setDefine_direct_type(int define_direct_type) {
        this.define_direct_type = define_direct_type;
        return this;
    }

    public String getDefine_direct_url() {
        return define_direct_url;
    }

    public Module setDefine_direct_url(String define_direct_url) {
        this.define_direct_url = define_direct_url;
        return this;
    }

    public Cloud getCloud() {
        return cloud;
    }

    public Module setCloud(Cloud cloud) {
        this.cloud = cloud;
        return this;
    }

    /**
     * “cloud”类型模块打开的内容：内容 id 与内容类型。
     */
    public static class Cloud {
        /**
         * Cloud has getters only; both values are 0 unless the data sets them.
         */
        private int target_id;
        private int content_type;

        public int getTarget_id() {
            return target_id;
        }

        public int getContent_type() {
            return content_type;
        }
    }

    public Left getLeft() {
        return left;
    }

    public Module setLeft(Left left) {
        this.left = left;
        return this;
    }

    public Center getCenter() {
        return center;
    }

    public Module setCenter(Center center) {
        this.center = center;
        return this;
    }

    public Right getRight() {
        return right;
    }

    public Module setRight(Right right) {
        this.right = right;
        return this;
    }

    public FloatEntrance getFloat_entrance() {
        return float_entrance;
    }

    public Module setFloat_entrance(FloatEntrance float_entrance) {
        this.float_entrance = float_entrance;
        return this;
    }

    /**
     * Returns the same field as getFloat_entrance.
     */
    public FloatEntrance getFloatEntrance() {
        return float_entrance;
    }

    /**
     * super.clone copies fields one by one, so a copy shares the bar_color array and the cloud,
     * left, center, right and float_entrance objects with the original, and changing them through
     * either one changes both.
     */
    @Override
    public Module clone() {
        try {
            return (Module) super.clone();
        } catch (CloneNotSupportedException e) {
            // Module implements Cloneable, so this branch marks a case that should not happen
            // rather than one callers handle.
            throw new AssertionError(e);
        }
    }
}
