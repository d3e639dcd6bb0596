/*
 * A serializable value holder for one expression, with plain setters and no validation.
 * ExpressionManager sets name and path to the same key, value to the resource id, and
 * localSmilePath to an empty string. Width and height are only written through their setters.
 */
package com.qianfanyun.base.wedgit.expression.entity;

import java.io.Serializable;

/**
 * 一个表情：名字（插入文字里的代码，如 [s:12]）、图片的相对路径与网址、本地图片路径、图片资源 id、宽高。
 */
public class EveryExpression implements Serializable {

    private String name;
    private String path;
    private String url;
    private String localSmilePath;
    /**
     * An int default of 0 means an expression whose value was never set counts as having no
     * resource image.
     */
    private int value;
    /**
     * Width and height stay 0 until their setters are called.
     */
    private int width;
    private int height;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLocalSmilePath() {
        return localSmilePath;
    }

    public void setLocalSmilePath(String localSmilePath) {
        this.localSmilePath = localSmilePath;
    }

    /**
     * 表情图片的资源 id（本地表情），0 表示没有。
     */
    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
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
