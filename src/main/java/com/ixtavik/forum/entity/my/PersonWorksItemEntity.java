/*
 * Describes one works section: title, show_title and sub_title, description text with its
 * desc_direct value and int desc_status, a list of untyped items and a list of NumsEntity entries.
 * Each NumsEntity pairs a title and sub_title with an icon, a num string, a direct value and a
 * mark_show int with its mark_test text. All members are plain fields with getters and setters and
 * no defaults, so lists and strings are null and ints 0 until set.
 */
package com.ixtavik.forum.entity.my;

import java.util.List;

public class PersonWorksItemEntity {

    private String desc_content;
    private String desc_direct;
    private int desc_status;
    /**
     * Typed as List<Object>, so each element must be checked or cast by the caller before use,
     * because nothing here fixes its type.
     */
    private List<Object> items;
    private List<NumsEntity> nums;
    private String show_title;
    private String sub_title;
    private String title;

    public String getDesc_content() {
        return desc_content;
    }

    public String getDesc_direct() {
        return desc_direct;
    }

    public int getDesc_status() {
        return desc_status;
    }

    public List<Object> getItems() {
        return items;
    }

    public List<NumsEntity> getNums() {
        return nums;
    }

    public String getShow_title() {
        return show_title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc_content(String desc_content) {
        this.desc_content = desc_content;
    }

    public void setDesc_direct(String desc_direct) {
        this.desc_direct = desc_direct;
    }

    public void setDesc_status(int desc_status) {
        this.desc_status = desc_status;
    }

    public void setItems(List<Object> items) {
        this.items = items;
    }

    public void setNums(List<NumsEntity> nums) {
        this.nums = nums;
    }

    public void setShow_title(String show_title) {
        this.show_title = show_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * An inner class, not a static one, so each instance needs an enclosing PersonWorksItemEntity.
     * Outside this class it is created as outer.new NumsEntity(), and it keeps a reference to that
     * outer object.
     */
    public class NumsEntity {
        private String direct;
        private String icon;
        private int mark_show;
        private String mark_test;
        /**
         * Held as a string, so numeric display or comparison needs parsing by the caller.
         */
        private String num;
        private String sub_title;
        private String title;

        public String getDirect() {
            return direct;
        }

        public String getIcon() {
            return icon;
        }

        public int getMark_show() {
            return mark_show;
        }

        public String getMark_test() {
            return mark_test;
        }

        public String getNum() {
            return num;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getTitle() {
            return title;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setMark_show(int mark_show) {
            this.mark_show = mark_show;
        }

        public void setMark_test(String mark_test) {
            this.mark_test = mark_test;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
