package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * A list of contents, as a grid (style 1) or a list (style 2).
 */
public class ContentListEntiy implements Serializable {

    private int style;

    public ContentListEntiy() {
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }
}
