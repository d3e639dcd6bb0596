/*
 * Column record whose server fields keep their snake_case names. Equality and hashing use col_id
 * alone, so contains, remove and hash sets treat two records with the same col_id as one column,
 * whatever their id, name or sort. The static allTypes list holds the col_type values 1 to 14.
 */
package com.wangjing.dbhelper.model;

import java.util.Arrays;
import java.util.List;

/**
 * Row of the COLUMN_EDIT_ENTITY table (greenDAO entity, see com.greendao.ColumnEditEntityDao).
 */
public class ColumnEditEntity {
    /**
     * Row id; equals and hashCode ignore it.
     */
    private Long id;
    /**
     * The only key for equals and hashCode. Changing it on a record already held in a HashSet or
     * used as a HashMap key strands that entry.
     */
    private int col_id;
    private String col_name;
    private int col_type;
    private int col_sort;
    private String col_extra;
    private int is_top;
    private int is_recommend;
    /**
     * Public, and read by two getters, is_delete() and getIs_delete(), so it can also be read or
     * written directly.
     */
    public boolean is_delete;
    private int is_default;
    private int red_point;
    private String belong_cid;
    private String belong_tabid;

    /**
     * Column types this app can show (col_type); others are dropped from the home tabs. Type 10 is
     * refused by its callers and 13 only shown where all types are allowed.
     */
    public static final List<Integer> allTypes = Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14);

    /**
     * Returns the same field as getIs_delete.
     */
    public boolean is_delete() {
        return is_delete;
    }

    public ColumnEditEntity() {
    }

    /**
     * Fills all thirteen fields in declared order. The no-arg constructor leaves the ints 0,
     * is_delete false and the references null.
     */
    public ColumnEditEntity(Long id, int col_id, String col_name, int col_type, int col_sort, String col_extra, int is_top, int is_recommend, boolean is_delete, int is_default, int red_point, String belong_cid, String belong_tabid) {
        this.id = id;
        this.col_id = col_id;
        this.col_name = col_name;
        this.col_type = col_type;
        this.col_sort = col_sort;
        this.col_extra = col_extra;
        this.is_top = is_top;
        this.is_recommend = is_recommend;
        this.is_delete = is_delete;
        this.is_default = is_default;
        this.red_point = red_point;
        this.belong_cid = belong_cid;
        this.belong_tabid = belong_tabid;
    }

    /**
     * A column is the same column when its col_id is: a stored row (with its own id and owner)
     * matches the server's column of that col_id, as the column merge and saveColumn match them.
     */
    @Override
    public boolean equals(Object o) {
        // instanceof rejects null and other types. Two records with col_id 7, one with id 1 and
        // one with id null, are equal.
        return o instanceof ColumnEditEntity && ((ColumnEditEntity) o).col_id == col_id;
    }

    @Override
    public int hashCode() {
        // Returns col_id itself, matching equals: col_id 7 hashes to 7, so equal records always
        // share a hash.
        return col_id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getCol_id() {
        return col_id;
    }

    public void setCol_id(int col_id) {
        this.col_id = col_id;
    }

    public String getCol_name() {
        return col_name;
    }

    public void setCol_name(String col_name) {
        this.col_name = col_name;
    }

    public int getCol_type() {
        return col_type;
    }

    public void setCol_type(int col_type) {
        this.col_type = col_type;
    }

    public int getCol_sort() {
        return col_sort;
    }

    public void setCol_sort(int col_sort) {
        this.col_sort = col_sort;
    }

    public String getCol_extra() {
        return col_extra;
    }

    public void setCol_extra(String col_extra) {
        this.col_extra = col_extra;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public boolean getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(boolean is_delete) {
        this.is_delete = is_delete;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public int getRed_point() {
        return red_point;
    }

    public void setRed_point(int red_point) {
        this.red_point = red_point;
    }

    public String getBelong_cid() {
        return belong_cid;
    }

    public void setBelong_cid(String belong_cid) {
        this.belong_cid = belong_cid;
    }

    public String getBelong_tabid() {
        return belong_tabid;
    }

    public void setBelong_tabid(String belong_tabid) {
        this.belong_tabid = belong_tabid;
    }
}
