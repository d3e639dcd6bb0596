/*
 * Carries the payload of a type 2 (image or file) message, which fastjson fills from the message
 * content through these accessors in getContentObject. JSON keys follow the accessor names, so
 * getLocal_path maps to "local_path" and getIs_gif to "is_gif".
 */
package com.quadalio.qfim.db.dbhelper.model.im.content;

/**
 * 图片消息内容（type 2），以 JSON 存在 QfMessage.content 中。
 */
public class QfImageMessageContent {
    private String url;
    private String cover;
    /**
     * Width, height and size stay 0, and is_gif stays false, when the JSON lacks them.
     */
    private int width;
    private int height;
    private long size;
    private String local_path;
    private boolean is_gif;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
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

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getLocal_path() {
        return local_path;
    }

    public void setLocal_path(String local_path) {
        this.local_path = local_path;
    }

    public boolean getIs_gif() {
        return is_gif;
    }

    public void setIs_gif(boolean is_gif) {
        this.is_gif = is_gif;
    }
}
