/*
 * Holds one classify item's settings: its ids, labels and type as strings, a required int, a
 * length limit, and an optional image described by the nested ImageData with its url, width and
 * height. All fields are public, with getters and setters that pass values through unchanged.
 */
package com.ixtavik.forum.entity.forum;

import java.io.Serializable;

public class ClassifyInfoEntity implements Serializable {

    public static class ImageData implements Serializable {
        public String url;
        public int width;
        public int height;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }
    public int kindid;
    public String select;
    /**
     * The type is written fully qualified but is simply the nested ImageData. image is null until
     * set, so callers must check it.
     */
    public com.ixtavik.forum.entity.forum.ClassifyInfoEntity.ImageData image;
    /**
     * required is an int, not a boolean; this class attaches no meaning to its values.
     */
    public int required;
    public String type;
    public String name;
    public String identifier;
    /**
     * maxlength is a String. Callers must parse it before comparing it with a text length, and
     * must handle empty or non-numeric values.
     */
    public String maxlength;

    public int getKindid() {
        return kindid;
    }

    public void setKindid(int kindid) {
        this.kindid = kindid;
    }

    public String getSelect() {
        return select;
    }

    public void setSelect(String select) {
        this.select = select;
    }

    public com.ixtavik.forum.entity.forum.ClassifyInfoEntity.ImageData getImage() {
        return image;
    }

    public void setImage(com.ixtavik.forum.entity.forum.ClassifyInfoEntity.ImageData image) {
        this.image = image;
    }

    public int getRequired() {
        return required;
    }

    public void setRequired(int required) {
        this.required = required;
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
}
