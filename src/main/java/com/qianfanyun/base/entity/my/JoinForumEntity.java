/*
 * Wraps a list of joined-board entries, each a JoinListEntity bean with getters and setters and no
 * logic. The outer list starts as null, so callers check getList before iterating.
 */
package com.qianfanyun.base.entity.my;

import java.io.Serializable;
import java.util.List;

/**
 * The boards the user joined.
 */
public class JoinForumEntity implements Serializable {

    private List<JoinListEntity> list;

    public JoinForumEntity() {
    }

    /**
     * Returns the stored list itself, so edits to it change this entity.
     */
    public List<JoinListEntity> getList() {
        return list;
    }

    public void setList(List<JoinListEntity> list) {
        this.list = list;
    }

    /**
     * Static nested and Serializable, so entries exist without an outer JoinForumEntity and can be
     * serialized as the list's elements.
     */
    public static class JoinListEntity implements Serializable {

        private int id;
        private String name;
        private String icon;
        private String direct;
        /**
         * Both counts, collect_num and join_num, are Strings, so arithmetic or sorting by number
         * needs parsing first; is_collect below is an int flag that reads 0 when unset.
         */
        private String collect_num;
        private String join_num;
        private int is_collect;

        public JoinListEntity() {
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getDirect() {
            return direct;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }

        public String getCollect_num() {
            return collect_num;
        }

        public void setCollect_num(String collect_num) {
            this.collect_num = collect_num;
        }

        public String getJoin_num() {
            return join_num;
        }

        public void setJoin_num(String join_num) {
            this.join_num = join_num;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }
    }
}
