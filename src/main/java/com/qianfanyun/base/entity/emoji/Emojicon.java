/*
 * Represents one emoji or expression. The constructor fixes its drawable id, type and value
 * string; the emoji text, remote path and delete-icon flag are optional and set afterwards.
 */
package com.qianfanyun.base.entity.emoji;

import java.io.Serializable;

/**
 * One emoji or expression: its drawable, type, code value and, for remote ones, its path.
 */
public class Emojicon implements Serializable {

    /**
     * resId is taken from the constructor and may be changed later through setResId.
     */
    private int resId;
    private int type;
    private String value;
    /**
     * emojiStr and path start as null because the constructor doesn't set them, so code that reads
     * them has to handle null.
     */
    private String emojiStr;
    private String path;
    /**
     * Defaults to false, and setDeleteIcon is the only way to change it.
     */
    private boolean deleteIcon;

    /**
     * The only constructor, so every Emojicon needs a resId, type and value when it is created.
     */
    public Emojicon(int resId, int type, String value) {
        this.resId = resId;
        this.type = type;
        this.value = value;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getEmojiStr() {
        return emojiStr;
    }

    public void setEmojiStr(String emojiStr) {
        this.emojiStr = emojiStr;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isDeleteIcon() {
        return deleteIcon;
    }

    public void setDeleteIcon(boolean deleteIcon) {
        this.deleteIcon = deleteIcon;
    }
}
