package com.ixtavik.forum.entity.forum;

import java.io.Serializable;

public class ClassifyInfoEntity implements Serializable {

    public static class ImageData implements Serializable {
    }
    public String kindid;
    public String select;
    public com.ixtavik.forum.entity.forum.ClassifyInfoEntity.ImageData image;
    public int required;
    public String type;
    public String name;
    public String maxlength;

    public String getKindid() {
        return kindid;
    }

    public void setKindid(String kindid) {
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

    public String getMaxlength() {
        return maxlength;
    }

    public void setMaxlength(String maxlength) {
        this.maxlength = maxlength;
    }
}
