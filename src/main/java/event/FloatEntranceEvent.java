/*
 * Packs the floating entrance config, share link, share title, share model and channel authority
 * entity of the current channel into one event, so listeners get all of them from a single post.
 * The five-argument constructor sets every field; the empty one leaves each null, and each field
 * also has its own getter and setter.
 */
package event;

import com.ixtavik.forum.fragment.channel.ChannelAuthEntity;
import com.qianfanyun.base.entity.forum.ForumPlateShareEntity;
import com.qianfanyun.skinlibrary.bean.config.FloatEntrance;

/**
 * The floating entrance and share data of the channel shown.
 */
public class FloatEntranceEvent {
    public FloatEntrance floatEntrance;
    /**
     * shareUrl and shareTitle are kept as separate strings beside shareModel, and this class does
     * not keep them consistent with each other.
     */
    public String shareUrl;
    public String shareTitle;
    public ForumPlateShareEntity shareModel;
    /**
     * The constructor accepts null here like any reference, so receivers should check channelAuth
     * before using it.
     */
    public ChannelAuthEntity channelAuth;

    public FloatEntranceEvent() {
    }

    public FloatEntranceEvent(FloatEntrance floatEntrance, String shareUrl, String shareTitle, ForumPlateShareEntity shareModel, ChannelAuthEntity channelAuth) {
        this.floatEntrance = floatEntrance;
        this.shareUrl = shareUrl;
        this.shareTitle = shareTitle;
        this.shareModel = shareModel;
        this.channelAuth = channelAuth;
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

    public ForumPlateShareEntity getShareModel() {
        return shareModel;
    }

    public void setShareModel(ForumPlateShareEntity shareModel) {
        this.shareModel = shareModel;
    }

    public ChannelAuthEntity getChannelAuth() {
        return channelAuth;
    }

    public void setChannelAuth(ChannelAuthEntity channelAuth) {
        this.channelAuth = channelAuth;
    }

}
