/*
 * Carries a web page's share settings as an event: title, image, description, link, share type, an
 * app link and, optionally, mini-program parameters, tagged with the tag passed in. The
 * eight-argument constructor stores the tag through the inherited setter and fills the plain share
 * fields. The nine-argument constructor delegates to it, then adds the WxParams and marks the
 * event as coming from the newer script call. Receivers can test isFromNewJS to tell the two calls
 * apart.
 */
package com.qianfanyun.base.entity.event.webview;

import com.qianfanyun.base.entity.WxParams;
import com.qianfanyun.base.entity.event.BaseJsEvent;

/**
 * Posted when a web page set what its share sends.
 */
public class QfH5_SetShareInfoEvent extends BaseJsEvent {

    private String functionName;
    private String title;
    private String image;
    private String description;
    private String url;
    private int shareType;
    private String shareAppLink;
    /**
     * Stays null for events built with the eight-argument constructor unless setWxParams is called
     * afterwards.
     */
    private WxParams wxParams;
    /**
     * Set to true only in the nine-argument constructor and has no setter. It therefore stays
     * false for eight-argument events even if setWxParams later gives them mini-program data.
     */
    private boolean fromNewJS;

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public String getShareAppLink() {
        return shareAppLink;
    }

    public void setShareAppLink(String shareAppLink) {
        this.shareAppLink = shareAppLink;
    }

    public WxParams getWxParams() {
        return wxParams;
    }

    public void setWxParams(WxParams wxParams) {
        this.wxParams = wxParams;
    }

    public QfH5_SetShareInfoEvent(String tag, String functionName, String title, String image, String description, String url, int shareType, String shareAppLink) {
        setTag(tag);
        this.functionName = functionName;
        this.title = title;
        this.image = image;
        this.description = description;
        this.url = url;
        this.shareType = shareType;
        this.shareAppLink = shareAppLink;
    }

    /**
     * The newer script call, which also sends the mini program to share.
     */
    public QfH5_SetShareInfoEvent(String tag, String functionName, String title, String image, String description, String url, int shareType, String shareAppLink, WxParams wxParams) {
        // Delegating first keeps the tag and the eight shared fields in one place. The two extra
        // assignments then run on an already filled event.
        this(tag, functionName, title, image, description, url, shareType, shareAppLink);
        this.wxParams = wxParams;
        this.fromNewJS = true;
    }

    public boolean isFromNewJS() {
        return fromNewJS;
    }
}
