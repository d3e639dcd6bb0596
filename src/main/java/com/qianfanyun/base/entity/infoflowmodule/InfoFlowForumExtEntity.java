/*
 * Holds a board's fid, name and logo, the int flags isfavor and is_sort, a sort list of
 * ForumPlateFilterEntity and a ThemeTypeEntity in type. Every member is a plain getter or setter
 * with no checks, so a list or type left unset reads as null.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import com.qianfanyun.base.entity.forum.ForumPlateFilterEntity;
import com.qianfanyun.base.entity.forum.ThemeTypeEntity;
import java.io.Serializable;
import java.util.List;

/**
 * A board as its page header shows it: name, logo, follow state, filters and thread types.
 */
public class InfoFlowForumExtEntity implements Serializable {

    private int fid;
    private String name;
    private String logo;
    /**
     * An int, not a boolean, so any value is kept as given; it is 0 when unset.
     */
    private int isfavor;
    /**
     * A separate int from the sort list; nothing here requires sort to be present or non-empty
     * when this flag is set.
     */
    private int is_sort;
    private List<ForumPlateFilterEntity> sort;
    private ThemeTypeEntity type;

    public InfoFlowForumExtEntity() {
    }

    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getIsfavor() {
        return isfavor;
    }

    public void setIsfavor(int isfavor) {
        this.isfavor = isfavor;
    }

    public int getIs_sort() {
        return is_sort;
    }

    public void setIs_sort(int is_sort) {
        this.is_sort = is_sort;
    }

    public List<ForumPlateFilterEntity> getSort() {
        return sort;
    }

    public void setSort(List<ForumPlateFilterEntity> sort) {
        this.sort = sort;
    }

    public ThemeTypeEntity getType() {
        return type;
    }

    public void setType(ThemeTypeEntity type) {
        this.type = type;
    }
}
