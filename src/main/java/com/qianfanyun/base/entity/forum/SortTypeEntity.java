/*
 * Models one classification and the fields it defines: SortTypeEntity pairs sortid and sortname
 * with a list of DataBean entries. Each DataBean carries one field's kindid, type, name, desc,
 * identifier, length limit, required flag and a list of MultiLevelEntity choices. Everything is
 * read and written through unchecked getters and setters.
 */
package com.qianfanyun.base.entity.forum;

import com.qianfanyun.base.entity.forum.MultiLevelEntity;
import java.io.Serializable;
import java.util.List;

/**
 * A classification of a board (sortid, sortname) with the fields a post of it fills in.
 */
public class SortTypeEntity implements Serializable {

    private int sortid;
    private String sortname;
    /**
     * Null until setData is called; the list's order is kept as given.
     */
    private List<DataBean> data;

    public SortTypeEntity() {
    }

    public int getSortid() {
        return sortid;
    }

    public void setSortid(int sortid) {
        this.sortid = sortid;
    }

    public String getSortname() {
        return sortname;
    }

    public void setSortname(String sortname) {
        this.sortname = sortname;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private int kindid;
        private String type;
        private String name;
        private String desc;
        private String identifier;
        /**
         * Held as a String, not a number, so a caller comparing lengths must parse it and decide
         * what to do when it is null or not numeric.
         */
        private String maxlength;
        /**
         * Stored as an int flag rather than a boolean; an unset field reads as 0.
         */
        private int required;
        /**
         * Choices for this field as MultiLevelEntity items; null until setSelect is called.
         */
        private List<MultiLevelEntity> select;

        public DataBean() {
        }

        public int getKindid() {
            return kindid;
        }

        public void setKindid(int kindid) {
            this.kindid = kindid;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getIdentifier() {
            return identifier;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public String getMaxlength() {
            return maxlength;
        }

        public void setMaxlength(String maxlength) {
            this.maxlength = maxlength;
        }

        public int getRequired() {
            return required;
        }

        public void setRequired(int required) {
            this.required = required;
        }

        public List<MultiLevelEntity> getSelect() {
            return select;
        }

        public void setSelect(List<MultiLevelEntity> select) {
            this.select = select;
        }
    }
}
