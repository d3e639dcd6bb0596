/*
 * Posted by a channel tab so the page around it can show that tab's float button and share data.
 * Each of the two constructors fills the common fields and then exactly one of channelAuth or
 * module, which leaves the other null.
 */
package com.qianfanyun.base.entity.event.channel;

import com.ixtavik.forum.fragment.channel.ChannelAuthEntity;
import com.qianfanyun.base.entity.forum.ForumPlateShareEntity;
import com.qianfanyun.skinlibrary.bean.config.FloatEntrance;
import com.qianfanyun.skinlibrary.bean.config.Module;
import java.io.Serializable;

/**
 * Posted by a channel tab so that the page around it shows the tab's float button and share.
 */
public class SwitchFloatBtnEvent implements Serializable {

    private FloatEntrance floatEntrance;
    private String shareUrl;
    private String shareTitle;
    private ForumPlateShareEntity shareEntity;
    private ChannelAuthEntity channelAuth;
    private Module module;

    /**
     * Sets channelAuth and leaves module null. Passing a bare null as the last argument won't
     * compile, because Java can't choose between this constructor and the Module one.
     */
    public SwitchFloatBtnEvent(FloatEntrance floatEntrance, String shareUrl, String shareTitle, ForumPlateShareEntity shareEntity, ChannelAuthEntity channelAuth) {
        this.floatEntrance = floatEntrance;
        this.shareUrl = shareUrl;
        this.shareTitle = shareTitle;
        this.shareEntity = shareEntity;
        this.channelAuth = channelAuth;
    }

    /**
     * Sets module and leaves channelAuth null. A bare null as the fifth argument is ambiguous here
     * as well.
     */
    public SwitchFloatBtnEvent(FloatEntrance floatEntrance, String shareUrl, String shareTitle, ForumPlateShareEntity shareEntity, Module module) {
        this.floatEntrance = floatEntrance;
        this.shareUrl = shareUrl;
        this.shareTitle = shareTitle;
        this.shareEntity = shareEntity;
        this.module = module;
    }

    public FloatEntrance getFloatEntrance() {
        return floatEntrance;
    }

    public void setFloatEntrance(FloatEntrance floatEntrance) {
        this.floatEntrance = floatEntrance;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public ForumPlateShareEntity getShareEntity() {
        return shareEntity;
    }

    public void setShareEntity(ForumPlateShareEntity shareEntity) {
        this.shareEntity = shareEntity;
    }

    /**
     * channelAuth has no setter, so it can only be non-null when the ChannelAuthEntity constructor
     * was used.
     */
    public ChannelAuthEntity getChannelAuth() {
        return channelAuth;
    }

    public Module getModule() {
        return module;
    }

    public void setModule(Module module) {
        this.module = module;
    }
}
