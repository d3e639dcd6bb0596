package com.qianfanyun.base.entity;

import com.ixtavik.forum.R;
import java.io.Serializable;

/**
 * An empty-state row (blocked, private, ...): its type and the text it shows.
 */
public class NoDataEntity implements Serializable {

    private int type;
    private String text;

    public NoDataEntity() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * The picture an empty state of this type shows.
     */
    public static int getImg(int type) {
        return R.mipmap.icon_empty;
    }
}
