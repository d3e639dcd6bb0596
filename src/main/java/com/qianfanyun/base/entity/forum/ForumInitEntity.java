/*
 * Wraps, under a single data field, a board's name together with its SortInfoEntity and
 * ThemeTypeEntity, the choices offered when starting a new post. The wrapper's data and the three
 * inner fields all stay null until set, so readers must check each level before use.
 */
package com.qianfanyun.base.entity.forum;

import java.io.Serializable;

/**
 * What a board offers a new post: its name, classifications and thread types.
 */
public class ForumInitEntity implements Serializable {

    private DataEntity data;

    public ForumInitEntity() {
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * The nested bean carries the board's name, sort info and thread type, the three values a new
     * post draws on.
     */
    public static class DataEntity implements Serializable {

        private String name;
        private SortInfoEntity sort;
        private ThemeTypeEntity type;

        public DataEntity() {
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public SortInfoEntity getSort() {
            return sort;
        }

        public void setSort(SortInfoEntity sort) {
            this.sort = sort;
        }

        public ThemeTypeEntity getType() {
            return type;
        }

        public void setType(ThemeTypeEntity type) {
            this.type = type;
        }
    }
}
