package com.ixtavik.forum.newforum.entity;

/**
 * Mutable holder of a name, selected and enabled flags, and an int style.
 */
public class CoverStyleEntity {

    public String name;
    public boolean isSelect;
    public boolean isEnable;
    public int style;
}
