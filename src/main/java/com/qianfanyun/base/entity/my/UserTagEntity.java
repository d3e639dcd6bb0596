/*
 * Holds an int value named is_join_meet and a list of GroupsBean entries. Each entry is a text
 * label with string colours, plus a second text-and-colour triple under pre_ names and an int show
 * value. Everything is stored as given: the colour strings are never parsed and entries are not
 * filtered by show. Anyone reading groups must therefore handle a null list and null strings.
 */
package com.qianfanyun.base.entity.my;

import java.io.Serializable;
import java.util.List;

/**
 * The tags (groups, badges) shown beside a user's name.
 */
public class UserTagEntity implements Serializable {

    private int is_join_meet;
    private List<GroupsBean> groups;

    public UserTagEntity() {
    }

    public int getIs_join_meet() {
        return is_join_meet;
    }

    public void setIs_join_meet(int is_join_meet) {
        this.is_join_meet = is_join_meet;
    }

    public List<GroupsBean> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupsBean> groups) {
        this.groups = groups;
    }

    /**
     * Colours here are strings, unlike the int colours of TagsData, so whoever draws a GroupsBean
     * must turn them into colours. A new instance has every string null and show at 0.
     */
    public static class GroupsBean implements Serializable {

        private String text;
        private String color;
        private String bgcolor;
        private String pre_text;
        private String pre_color;
        private String pre_bgcolor;
        private int show;

        public GroupsBean() {
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getBgcolor() {
            return bgcolor;
        }

        public void setBgcolor(String bgcolor) {
            this.bgcolor = bgcolor;
        }

        public String getPre_text() {
            return pre_text;
        }

        public void setPre_text(String pre_text) {
            this.pre_text = pre_text;
        }

        public String getPre_color() {
            return pre_color;
        }

        public void setPre_color(String pre_color) {
            this.pre_color = pre_color;
        }

        public String getPre_bgcolor() {
            return pre_bgcolor;
        }

        public void setPre_bgcolor(String pre_bgcolor) {
            this.pre_bgcolor = pre_bgcolor;
        }

        public int getShow() {
            return show;
        }

        public void setShow(int show) {
            this.show = show;
        }
    }
}
