/*
 * Holds the share data of a feed item: title, content, url, image, direct, shareAppLink and a
 * WxParams value named wxMiniProgram. All are stored and returned as given. Nothing checks that
 * url or image is well formed and there are no defaults, so an unfilled instance gives null for
 * each.
 */
package com.qianfanyun.base.entity.pai;

import com.qianfanyun.base.entity.WxParams;
import java.io.Serializable;

/**
 * The share data of a feed item.
 */
public class PaiShareEntity implements Serializable {

    private String title;
    private String content;
    private String url;
    private String image;
    private String direct;
    private String shareAppLink;
    /**
     * Kept as the same WxParams reference, not copied, so changes to the object that was passed in
     * show through getWxMiniProgram().
     */
    private WxParams wxMiniProgram;

    public PaiShareEntity() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public String getShareAppLink() {
        return shareAppLink;
    }

    public void setShareAppLink(String shareAppLink) {
        this.shareAppLink = shareAppLink;
    }

    public WxParams getWxMiniProgram() {
        return wxMiniProgram;
    }

    public void setWxMiniProgram(WxParams wxMiniProgram) {
        this.wxMiniProgram = wxMiniProgram;
    }
}
