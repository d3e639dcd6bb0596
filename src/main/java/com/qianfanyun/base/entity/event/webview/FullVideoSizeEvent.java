/*
 * Carries a page's tag, stored through the inherited BaseJsEvent setTag, together with the video's
 * width and height. The tag ties the size to the page that reported it, and both dimensions can
 * still be changed by setters.
 */
package com.qianfanyun.base.entity.event.webview;

import com.qianfanyun.base.entity.event.BaseJsEvent;

/**
 * Posted when a web page's full-screen video told its size.
 */
public class FullVideoSizeEvent extends BaseJsEvent {

    private int width;
    private int height;

    public FullVideoSizeEvent(String tag, int width, int height) {
        setTag(tag);
        this.width = width;
        this.height = height;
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
