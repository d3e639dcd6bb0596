/*
 * Describes one cell in a tiled layout: the picture path, a pixel size, and the position of its
 * top-left corner. The right and bottom edges are computed from these. Moved offsets are kept
 * separately from left and top, and no code here links them.
 */
package com.ixtavik.forum.newforum.entity;

public class SingleImageInfo {

    private int top;
    private  int left;
    private int movedLef;
    private int movedTop;
    public int width;
    public int height;
    public String picPath;

    /**
     * Derived each time from top and height. For example, top 366 and height 351 give 717.
     */
    public int getBottom() {
        return this.top + this.height;
    }

    public int getLeft() {
        return left;
    }

    public int getMovedLef() {
        return movedLef;
    }

    public int getMovedTop() {
        return movedTop;
    }

    public String getPicPath() {
        return picPath;
    }

    public int getRight() {
        return this.left + this.width;
    }

    public int getTop() {
        return top;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setMovedLef(int movedLef) {
        this.movedLef = movedLef;
    }

    public void setMovedTop(int movedTop) {
        this.movedTop = movedTop;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setTop(int top) {
        this.top = top;
    }

    /**
     * The argument order is width, height, left, top. Width and height are public fields with no
     * setters, while left and top have setters.
     */
    public SingleImageInfo(String picPath, int width, int height, int left, int top) {
        this.height = height;
        this.width = width;
        this.left = left;
        this.top = top;
        this.picPath = picPath;
    }

    /**
     * Leaves picPath null, so callers must set it before any code reads the path.
     */
    public SingleImageInfo(int width, int height, int left, int top) {
        this.height = height;
        this.width = width;
        this.left = left;
        this.top = top;
    }

    public void resetMoveData() {

    }
}
