/*
 * Holds where a scrollable list stood and how far it had loaded, as plain fields with getters and
 * setters. Every number starts at 0 and the cursor at null until a setter fills it. Because the
 * class is Serializable, the whole state can be stored and restored as one object.
 */
package com.qianfanyun.base.entity.pai;

import java.io.Serializable;

/**
 * Where a list tab was (position, offset) and how far it loaded (page, cursor, footer state).
 */
public class ViewState implements Serializable {

    private int position;
    private int offset;
    private int page;
    private String cursor;
    /**
     * A raw int: nothing in this class gives its values any meaning or checks their range.
     */
    private int footState;

    public ViewState() {
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getCursor() {
        return cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public int getFootState() {
        return footState;
    }

    public void setFootState(int footState) {
        this.footState = footState;
    }
}
