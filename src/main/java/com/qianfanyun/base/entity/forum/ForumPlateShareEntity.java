/*
 * Share data for a page: title, url, three text fields, two image fields, a direct string, an
 * isHidePoster int and WxParams for a mini-program share. It is a plain bean in which each field
 * has its own getter and setter and none is derived from another. Which of the overlapping text
 * and image fields is filled depends on whoever fills it.
 */
package com.qianfanyun.base.entity.forum;

import com.qianfanyun.base.entity.WxParams;
import java.io.Serializable;

/**
 * Share data of a board, channel, topic or video page.
 */
public class ForumPlateShareEntity implements Serializable {

    private String title;
    private String url;
    /**
     * content, desc and description are independent; setting one leaves the others untouched, so a
     * reader choosing share text must pick among them.
     */
    private String content;
    private String desc;
    private String description;
    /**
     * image and pic are likewise separate fields, and neither falls back to the other here.
     */
    private String image;
    private String pic;
    private String direct;
    /**
     * The int is stored and returned as given; no value is checked or interpreted in this class.
     */
    private int isHidePoster;
    private WxParams wxMiniProgram;

    public ForumPlateShareEntity() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public int getIsHidePoster() {
        return isHidePoster;
    }

    public void setIsHidePoster(int isHidePoster) {
        this.isHidePoster = isHidePoster;
    }

    public WxParams getWxMiniProgram() {
        return wxMiniProgram;
    }

    public void setWxMiniProgram(WxParams wxMiniProgram) {
        this.wxMiniProgram = wxMiniProgram;
    }
}
