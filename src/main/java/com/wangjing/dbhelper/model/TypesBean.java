/*
 * Holds one selectable type entry: fid and pid as Strings, a numeric typeid with its typename, a
 * required value held as int, and an isSelect flag. isSelect has two accessor pairs,
 * isSelect/setSelect and getIsSelect/setIsSelect, that read and write the same field.
 */
package com.wangjing.dbhelper.model;

/**
 * Row of the TYPES_BEAN table (greenDAO entity, see com.greendao.TypesBeanDao).
 */
public class TypesBean {
    private Long id;
    private String fid;
    private String pid;
    private int typeid;
    private String typename;
    /**
     * required is an int, not a boolean. This class gives no meaning to its values and stores any
     * number unchanged.
     */
    private int required;
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Writes the same field as setIsSelect, so a change through either pair shows through both
     * getters.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public TypesBean() {
    }

    /**
     * Sets every field, including isSelect, in declaration order. fid, pid and typename are all
     * Strings, so swapping them compiles.
     */
    public TypesBean(Long id, String fid, String pid, int typeid, String typename, int required, boolean isSelect) {
        this.id = id;
        this.fid = fid;
        this.pid = pid;
        this.typeid = typeid;
        this.typename = typename;
        this.required = required;
        this.isSelect = isSelect;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public int getRequired() {
        return required;
    }

    public void setRequired(int required) {
        this.required = required;
    }

    public boolean getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
