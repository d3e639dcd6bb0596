/*
 * Bundles a feed item's author, content, counts and media with two nested list types, Like and
 * Reply. like_num and reply_num are ints kept apart from the likes and replies lists, so a list
 * may hold fewer entries than its count. Share data comes three ways: a PaiShareEntity, plain
 * share_img and share_url strings, and a WxParams. getTextViewContent is the only derived member.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import com.qianfanyun.base.entity.WxParams;
import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.common.CommonUserEntity;
import com.qianfanyun.base.entity.pai.PaiShareEntity;
import java.io.Serializable;
import java.util.List;

/**
 * A feed ("Pai") item in an info flow, with its likes, replies and share data.
 */
public class InfoFlowPaiEntity implements Serializable {

    private int id;
    private int user_id;
    private String nickname;
    private String content;
    private String direct;
    /**
     * is_ad, redpkg and is_liked are int flags, each 0 when unset, with no range enforced.
     */
    private int is_ad;
    private int redpkg;
    private int is_liked;
    /**
     * Its own int, not likes.size(); an item with like_num 120 may carry only a few Like entries,
     * and each setter changes one without the other.
     */
    private int like_num;
    /**
     * Likewise independent of replies.size(); adding to replies does not raise it.
     */
    private int reply_num;
    private List<Like> likes;
    private List<Reply> replies;
    /**
     * Structured share data, while share_img and share_url below are separate strings; nothing
     * here derives one from the other.
     */
    private PaiShareEntity share;
    private String share_img;
    private String share_url;
    /**
     * Named in camelCase unlike the other fields, and accessed through getWxMiniProgram and
     * setWxMiniProgram.
     */
    private WxParams wxMiniProgram;
    /**
     * A CommonUserEntity set apart from the flat user_id and nickname fields, so the two sources
     * can disagree.
     */
    private CommonUserEntity user;
    private List<CommonAttachEntity> attaches;
    /**
     * Kept as a string exactly as given, with no date parsing.
     */
    private String created_at;

    public InfoFlowPaiEntity() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public int getIs_ad() {
        return is_ad;
    }

    public void setIs_ad(int is_ad) {
        this.is_ad = is_ad;
    }

    public int getRedpkg() {
        return redpkg;
    }

    public void setRedpkg(int redpkg) {
        this.redpkg = redpkg;
    }

    public int getIs_liked() {
        return is_liked;
    }

    public void setIs_liked(int is_liked) {
        this.is_liked = is_liked;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public int getReply_num() {
        return reply_num;
    }

    public void setReply_num(int reply_num) {
        this.reply_num = reply_num;
    }

    public List<Like> getLikes() {
        return likes;
    }

    public void setLikes(List<Like> likes) {
        this.likes = likes;
    }

    public List<Reply> getReplies() {
        return replies;
    }

    public void setReplies(List<Reply> replies) {
        this.replies = replies;
    }

    public PaiShareEntity getShare() {
        return share;
    }

    public void setShare(PaiShareEntity share) {
        this.share = share;
    }

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public WxParams getWxMiniProgram() {
        return wxMiniProgram;
    }

    public void setWxMiniProgram(WxParams wxMiniProgram) {
        this.wxMiniProgram = wxMiniProgram;
    }

    /**
     * The text a share shows: the content as the feed item shows it.
     */
    public CommonUserEntity getUser() {
        return user;
    }

    public void setUser(CommonUserEntity user) {
        this.user = user;
    }

    public List<CommonAttachEntity> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<CommonAttachEntity> attaches) {
        this.attaches = attaches;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    /**
     * Returns content when it is set and an empty string when it is null, so callers always get a
     * non-null String; for content "hi" it returns "hi", and for null it returns "".
     */
    public String getTextViewContent() {
        return content == null ? "" : content;
    }

    /**
     * One user in likes, with user_id, username and avatar; it is Serializable so the likes list
     * serializes with the outer item.
     */
    public static class Like implements Serializable {

        private int user_id;
        private String username;
        private String avatar;

        public Like() {
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    /**
     * One reply with its author and text; reply_user_id and reply_nickname name the user replied
     * to and are 0 and null when unset.
     */
    public static class Reply implements Serializable {

        private int id;
        private int user_id;
        private String nickname;
        private String content;
        private int reply_user_id;
        private String reply_nickname;
        /**
         * An int stored as given; 0 when unset.
         */
        private int reward_type;

        public Reply() {
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getReply_user_id() {
            return reply_user_id;
        }

        public void setReply_user_id(int reply_user_id) {
            this.reply_user_id = reply_user_id;
        }

        public String getReply_nickname() {
            return reply_nickname;
        }

        public void setReply_nickname(String reply_nickname) {
            this.reply_nickname = reply_nickname;
        }

        public int getReward_type() {
            return reward_type;
        }

        public void setReward_type(int reward_type) {
            this.reward_type = reward_type;
        }
    }
}
