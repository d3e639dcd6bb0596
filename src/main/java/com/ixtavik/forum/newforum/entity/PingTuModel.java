/*
 * Describes one tiled layout: a type code, the list of placed cells, the overall pixel width and
 * height, and two mipmap resource ids for a normal and a selected state. The isSelect flag is
 * public and is the only field a caller can set without a setter.
 */
package com.ixtavik.forum.newforum.entity;

import java.util.List;

public class PingTuModel {
    /**
     * Starts false and is not set by the constructor, so callers toggle it directly.
     */
    public boolean isSelect = false;
    private int resourceNormalId;
    private int resourceSelectId;
    private int width;
    private int height;
    private String type;
    private List<SingleImageInfo> imageInfos;

    public int getHeight() {
        return height;
    }

    public List<SingleImageInfo> getImageInfos() {
        return imageInfos;
    }

    public int getResourceNormalId() {
        return resourceNormalId;
    }

    public int getResourceSelectId() {
        return resourceSelectId;
    }

    public String getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImageInfos(List<SingleImageInfo> imageInfos) {
        this.imageInfos = imageInfos;
    }

    public void setResourceNormalId(int resourceNormalId) {
        this.resourceNormalId = resourceNormalId;
    }

    public void setResourceSelectId(int resourceSelectId) {
        this.resourceSelectId = resourceSelectId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Stores the given cell list reference itself, so later changes to that list show through
     * getImageInfos().
     */
    public PingTuModel(String type, List<SingleImageInfo> imageInfos, int width, int height, int resourceNormalId, int resourceSelectId) {
        this.resourceNormalId = resourceNormalId;
        this.resourceSelectId = resourceSelectId;
        this.width = width;
        this.height = height;
        this.type = type;
        this.imageInfos = imageInfos;
    }
}
