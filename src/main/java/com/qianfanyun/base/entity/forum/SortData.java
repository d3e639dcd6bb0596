/*
 * Describes one filter as a serializable bean: SortData holds the filter's kindid, sortid and name
 * plus a list of DataEntity options, and each option repeats the kindid and sortid alongside its
 * own content and a select flag. All values pass through plain getters and setters with no checks.
 */
package com.qianfanyun.base.entity.forum;

import java.io.Serializable;
import java.util.List;

/**
 * A filter of a board's classification, with its options.
 */
public class SortData implements Serializable {

    private int kindid;
    private int sortid;
    private String name;
    /**
     * Stays null until setSelect is called, so callers must handle both null and an empty list.
     */
    private List<DataEntity> select;

    public SortData() {
    }

    public int getKindid() {
        return kindid;
    }

    public void setKindid(int kindid) {
        this.kindid = kindid;
    }

    public int getSortid() {
        return sortid;
    }

    public void setSortid(int sortid) {
        this.sortid = sortid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DataEntity> getSelect() {
        return select;
    }

    public void setSelect(List<DataEntity> select) {
        this.select = select;
    }

    public static class DataEntity implements Serializable {

        private int kindid;
        private int sortid;
        private String content;
        /**
         * Per-option flag that defaults to false; nothing in this class clears the other options
         * when one is set, so several can be true at once.
         */
        private boolean select;

        public DataEntity() {
        }

        public int getKindid() {
            return kindid;
        }

        public void setKindid(int kindid) {
            this.kindid = kindid;
        }

        public int getSortid() {
            return sortid;
        }

        public void setSortid(int sortid) {
            this.sortid = sortid;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
