/*
 * Carries three ModuleItemEntity lists named top, head and feed, along with an int cursor, a
 * String cursors and an ExtBean of extra settings. Every field of the outer class is reached
 * through plain getters and setters that store and return the given objects directly, with no
 * copying. hasModuleData reads only the three lists, so an instance with ext or cursor values set
 * but no items still counts as having no module data.
 */
package com.ixtavik.forum.entity;

import com.qianfanyun.base.entity.FloatBtnEntity;
import com.qianfanyun.base.entity.forum.ForumPlateShareEntity;
import com.qianfanyun.base.entity.home.HomeColumnsEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.wangjing.dbhelper.model.ColumnEditEntity;

import java.io.Serializable;
import java.util.List;

public class ChannelModuleEntity {
    private int cursor;
    private String cursors;
    private ExtBean ext;
    /**
     * Each list may be null. hasModuleData treats null and empty alike, but the getters return the
     * field as stored, so callers must check for null themselves.
     */
    private List<ModuleItemEntity> feed;
    private List<ModuleItemEntity> head;
    private List<ModuleItemEntity> top;

    public int getCursor() {
        return cursor;
    }

    public String getCursors() {
        return cursors;
    }

    public ExtBean getExt() {
        return ext;
    }

    public List<ModuleItemEntity> getFeed() {
        return feed;
    }

    public List<ModuleItemEntity> getHead() {
        return head;
    }

    public List<ModuleItemEntity> getTop() {
        return top;
    }

    /**
     * 判断是否存在模块数据；
     *
     * @return true：有数据；false：没数据；
     */
    public boolean hasModuleData() {
        // Returns false only when all three lists are null or empty, so one item in any list is
        // enough. Example: top null, head empty and feed holding one item gives true, while top
        // and feed null with head empty gives false.
        if ((null == top || 0 == top.size())
                && (null == head || 0 == head.size())
                && (null == feed || 0 == feed.size())) {
            return false;
        }
        return true;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    public void setCursors(String cursors) {
        this.cursors = cursors;
    }

    public void setExt(ExtBean ext) {
        this.ext = ext;
    }

    public void setFeed(List<ModuleItemEntity> feed) {
        this.feed = feed;
    }

    public void setHead(List<ModuleItemEntity> head) {
        this.head = head;
    }

    public void setTop(List<ModuleItemEntity> top) {
        this.top = top;
    }

    /**
     * Declared as a static nested class, so it holds no reference to an outer ChannelModuleEntity.
     * It implements Serializable, while the outer class does not.
     */
    public static class ExtBean implements Serializable {

        /**
         * content_type starts at 1 rather than 0, so an ExtBean whose setter is never called
         * reports 1.
         */
        private int content_type = 1;
        private String title;
        private int tab_position;
        private int tab_align;
        private int tab_align_style;
        private ForumPlateShareEntity share;
        private ForumPlateShareEntity share_model;
        private HomeColumnsEntity channel_tabs;
        private FloatBtnEntity float_btn;
        private List<ColumnEditEntity> tabs;
        private String share_title;
        private String share_url;

        public HomeColumnsEntity getChannel_tabs() {
            return channel_tabs;
        }

        public int getContent_type() {
            return content_type;
        }

        public FloatBtnEntity getFloat_btn() {
            return float_btn;
        }

        public ForumPlateShareEntity getShare() {
            return share;
        }

        public ForumPlateShareEntity getShare_model() {
            return share_model;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_url() {
            return share_url;
        }

        public int getTab_align() {
            return tab_align;
        }

        public int getTab_align_style() {
            return tab_align_style;
        }

        public int getTab_position() {
            return tab_position;
        }

        public List<ColumnEditEntity> getTabs() {
            return tabs;
        }

        public String getTitle() {
            return title;
        }

        public void setChannel_tabs(HomeColumnsEntity channel_tabs) {
            this.channel_tabs = channel_tabs;
        }

        public void setContent_type(int content_type) {
            this.content_type = content_type;
        }

        public void setFloat_btn(FloatBtnEntity float_btn) {
            this.float_btn = float_btn;
        }

        public void setShare(ForumPlateShareEntity share) {
            this.share = share;
        }

        public void setShare_model(ForumPlateShareEntity share_model) {
            this.share_model = share_model;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public void setTab_align(int tab_align) {
            this.tab_align = tab_align;
        }

        public void setTab_align_style(int tab_align_style) {
            this.tab_align_style = tab_align_style;
        }

        public void setTab_position(int tab_position) {
            this.tab_position = tab_position;
        }

        public void setTabs(List<ColumnEditEntity> tabs) {
            this.tabs = tabs;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
