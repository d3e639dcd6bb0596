/*
 * Holds one tag's id, name and two int colour values as plain mutable fields, read and written
 * only through getters and setters with no checks. A TagsData made with the no-argument
 * constructor starts with id, textColor and background at 0 and name null until the setters run.
 */
package com.qianfanyun.base.entity.my;

import java.io.Serializable;

/**
 * A tag of a dating profile and the colours it shows in.
 */
public class TagsData implements Serializable {

    private int id;
    private String name;
    private int textColor;
    private int background;

    public TagsData() {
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

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getBackground() {
        return background;
    }

    public void setBackground(int background) {
        this.background = background;
    }
}
