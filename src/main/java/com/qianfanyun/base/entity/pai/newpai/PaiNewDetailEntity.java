/*
 * Models one feed item's detail as a serializable bean filled from server data. Its fields cover
 * the item's identity and target, its text and media, its author, and its like, collect and reply
 * counts and settings. It also holds reward info, the red packet, location, share and ad objects,
 * plus one local expand flag. The only logic is likeEnable(), which turns the int allow_like into
 * a boolean. Everything else is stored and returned as is. List and object fields start null and
 * are never defaulted here, so readers must handle null.
 */
package com.qianfanyun.base.entity.pai.newpai;

import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.common.CommonUserEntity;
import com.qianfanyun.base.entity.gdt.GdtAdEntity;
import com.qianfanyun.base.entity.pai.PaiShareEntity;
import com.qianfanyun.base.entity.pai.TopicEntity;
import java.io.Serializable;
import java.util.List;

/**
 * A feed item's detail (text, images or video, author, likes, rewards, red packet, replies settings).
 */
public class PaiNewDetailEntity implements Serializable {

    /**
     * The int identifiers and codes below start at 0 until set, and this class attaches no meaning
     * to any of their values.
     */
    private int id;
    private int feed_id;
    private int type;
    private int target_id;
    private int target_type;
    private int forum_id;
    private int from;
    private String content;
    private String ip_location;
    private CommonUserEntity author;
    /**
     * Null until set. The getter returns the stored list itself, not a copy, so adding to or
     * removing from it changes this entity.
     */
    private List<CommonAttachEntity> attaches;
    /**
     * topics and tags share the element type TopicEntity.DataEntity but are kept as separate
     * lists; nothing here merges or deduplicates them.
     */
    private List<TopicEntity.DataEntity> topics;
    private List<TopicEntity.DataEntity> tags;
    /**
     * An int flag set independently of like_num, so nothing in this class keeps the flag and the
     * count in step.
     */
    private int is_liked;
    private int like_num;
    /**
     * Defaults to 1 rather than 0, so an entity whose allow_like is never set still counts as
     * likeable in likeEnable().
     */
    private int allow_like = 1;
    /**
     * Like attaches, null until set and handed out by reference.
     */
    private List<CommonUserEntity> liked_users;
    private int is_collected;
    private int reply_num;
    private int reply_ban;
    private int reply_anonymous_type;
    private String reply_url;
    private int reward_mode;
    private String reward_str;
    /**
     * Stored by reference like the other lists; reward_mode and reward_str are separate fields,
     * and nothing here derives one from the others.
     */
    private List<CommonUserEntity> reward_list;
    /**
     * Set separately from redpackage: nothing here keeps them consistent, so the flag can be
     * non-zero while redpackage is still null.
     */
    private int has_package;
    private PaiRedPackageEntity redpackage;
    /**
     * Uses the nested Location type declared at the end of this class.
     */
    private Location location;
    private PaiShareEntity share;
    private GdtAdEntity gdtAdEntity;
    /**
     * A local boolean that starts false; no other member changes it, so it holds only what
     * setExpand stores.
     */
    private boolean expand;

    public PaiNewDetailEntity() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFeed_id() {
        return feed_id;
    }

    public void setFeed_id(int feed_id) {
        this.feed_id = feed_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTarget_id() {
        return target_id;
    }

    public void setTarget_id(int target_id) {
        this.target_id = target_id;
    }

    public int getTarget_type() {
        return target_type;
    }

    public void setTarget_type(int target_type) {
        this.target_type = target_type;
    }

    public int getForum_id() {
        return forum_id;
    }

    public void setForum_id(int forum_id) {
        this.forum_id = forum_id;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIp_location() {
        return ip_location;
    }

    public void setIp_location(String ip_location) {
        this.ip_location = ip_location;
    }

    public CommonUserEntity getAuthor() {
        return author;
    }

    public void setAuthor(CommonUserEntity author) {
        this.author = author;
    }

    public List<CommonAttachEntity> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<CommonAttachEntity> attaches) {
        this.attaches = attaches;
    }

    public List<TopicEntity.DataEntity> getTopics() {
        return topics;
    }

    public void setTopics(List<TopicEntity.DataEntity> topics) {
        this.topics = topics;
    }

    public List<TopicEntity.DataEntity> getTags() {
        return tags;
    }

    public void setTags(List<TopicEntity.DataEntity> tags) {
        this.tags = tags;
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

    public int getAllow_like() {
        return allow_like;
    }

    public void setAllow_like(int allow_like) {
        this.allow_like = allow_like;
    }

    public List<CommonUserEntity> getLiked_users() {
        return liked_users;
    }

    public void setLiked_users(List<CommonUserEntity> liked_users) {
        this.liked_users = liked_users;
    }

    public int getIs_collected() {
        return is_collected;
    }

    public void setIs_collected(int is_collected) {
        this.is_collected = is_collected;
    }

    public int getReply_num() {
        return reply_num;
    }

    public void setReply_num(int reply_num) {
        this.reply_num = reply_num;
    }

    public int getReply_ban() {
        return reply_ban;
    }

    public void setReply_ban(int reply_ban) {
        this.reply_ban = reply_ban;
    }

    public int getReply_anonymous_type() {
        return reply_anonymous_type;
    }

    public void setReply_anonymous_type(int reply_anonymous_type) {
        this.reply_anonymous_type = reply_anonymous_type;
    }

    public String getReply_url() {
        return reply_url;
    }

    public void setReply_url(String reply_url) {
        this.reply_url = reply_url;
    }

    public int getReward_mode() {
        return reward_mode;
    }

    public void setReward_mode(int reward_mode) {
        this.reward_mode = reward_mode;
    }

    public String getReward_str() {
        return reward_str;
    }

    public void setReward_str(String reward_str) {
        this.reward_str = reward_str;
    }

    public List<CommonUserEntity> getReward_list() {
        return reward_list;
    }

    public void setReward_list(List<CommonUserEntity> reward_list) {
        this.reward_list = reward_list;
    }

    public int getHas_package() {
        return has_package;
    }

    public void setHas_package(int has_package) {
        this.has_package = has_package;
    }

    public PaiRedPackageEntity getRedpackage() {
        return redpackage;
    }

    public void setRedpackage(PaiRedPackageEntity redpackage) {
        this.redpackage = redpackage;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public PaiShareEntity getShare() {
        return share;
    }

    public void setShare(PaiShareEntity share) {
        this.share = share;
    }

    public GdtAdEntity getGdtAdEntity() {
        return gdtAdEntity;
    }

    public void setGdtAdEntity(GdtAdEntity gdtAdEntity) {
        this.gdtAdEntity = gdtAdEntity;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    /**
     * Whether the item may be liked (the server can turn likes off for it).
     */
    public boolean likeEnable() {
        // Checks for the exact value 1. With the default of 1 this returns true, and after
        // setAllow_like(0) or setAllow_like(2) it returns false.
        return allow_like == 1;
    }

    /**
     * Holds a place as three strings: lat and lng are text rather than numbers, so any arithmetic
     * on them needs a parse first, and string holds the readable form. All three start null.
     */
    public static class Location implements Serializable {

        private String lat;
        private String lng;
        private String string;

        public Location() {
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getString() {
            return string;
        }

        public void setString(String string) {
            this.string = string;
        }
    }
}
