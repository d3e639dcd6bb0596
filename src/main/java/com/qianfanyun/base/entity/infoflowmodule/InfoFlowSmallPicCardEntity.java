package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * A small picture card module in one of two styles.
 */
public class InfoFlowSmallPicCardEntity implements Serializable {

    private int style;

    public InfoFlowSmallPicCardEntity() {
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }
}
