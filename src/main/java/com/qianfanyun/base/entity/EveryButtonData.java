package com.qianfanyun.base.entity;

import java.io.Serializable;

/**
 * A button of the reply bar a web page sets: an input box (icon "input...") or an icon button.
 */
public class EveryButtonData implements Serializable {

    public String icon;
    public String icon_url;
    public String msg;
    public String badge;
    public int login;
    public String callBack;

    public EveryButtonData() {
    }

    public boolean isInput() {
        return icon != null && icon.startsWith("input");
    }

    /**
     * The input box shows a pen when its icon asks for one.
     */
    public boolean isNeedPen() {
        return "input-pencil".equals(icon);
    }

    /**
     * A bundled icon for this button, or -1 when its icon_url is to be loaded.
     */
    public int getIconResource() {
        return -1;
    }
}
