package com.ixtavik.forum.newforum.entity;

/**
 * Pairs a color string with a selected flag, both set by the constructor and public for direct
 * writes.
 */
public class ChooseColorEntity {
    public boolean isSelect;
    public String color;

    public ChooseColorEntity(boolean isSelect, String color) {
        this.isSelect = isSelect;
        this.color = color;
    }
}
