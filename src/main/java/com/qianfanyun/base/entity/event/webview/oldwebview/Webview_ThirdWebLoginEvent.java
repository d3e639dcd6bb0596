/*
 * Carries the outcome of a third-party login a web page asked for. It holds the social SDK's
 * SHARE_MEDIA platform, the platform type as a string, open id, union id, user name, the request's
 * source type and the page callback name to answer. The single constructor sets all seven values.
 * Only platform, username and fromType have setters, so the ids, platform type and callback name
 * stay as given. The class implements Serializable and does not extend BaseJsEvent, so it carries
 * no tag.
 */
package com.qianfanyun.base.entity.event.webview.oldwebview;

import com.umeng.socialize.bean.SHARE_MEDIA;
import java.io.Serializable;

/**
 * Posted when a web page asked for a third-party login and it answered.
 */
public class Webview_ThirdWebLoginEvent implements Serializable {

    /**
     * The SDK enum and the plain-string platform type are stored side by side; neither is derived
     * from the other here.
     */
    private SHARE_MEDIA platform;
    private String thirdLoginPlatType;
    private String thirdLoginOpenId;
    private String thirdLoginUnionId;
    private String username;
    private String fromType;
    private String bindThirdPlatformCallbackName;

    public Webview_ThirdWebLoginEvent(SHARE_MEDIA platform, String thirdLoginPlatType, String thirdLoginOpenId, String thirdLoginUnionId, String username, String fromType, String bindThirdPlatformCallbackName) {
        this.platform = platform;
        this.thirdLoginPlatType = thirdLoginPlatType;
        this.thirdLoginOpenId = thirdLoginOpenId;
        this.thirdLoginUnionId = thirdLoginUnionId;
        this.username = username;
        this.fromType = fromType;
        this.bindThirdPlatformCallbackName = bindThirdPlatformCallbackName;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public void setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
    }

    public String getThirdLoginPlatType() {
        return thirdLoginPlatType;
    }

    public String getThirdLoginOpenId() {
        return thirdLoginOpenId;
    }

    public String getThirdLoginUnionId() {
        return thirdLoginUnionId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public String getBindThirdPlatformCallbackName() {
        return bindThirdPlatformCallbackName;
    }
}
