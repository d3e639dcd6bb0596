/*
 * Carries the data of one packet's detail view as a mutable bean with a getter and setter per
 * field and no logic of its own. It nests three kinds of data: the user's own packet as a
 * RedPacketListEntity.RedPacketEntity, an untyped model_for_js value, and a list of MyImage
 * entries for the story section. Ints read 0 and references read null until set, so callers
 * reading user_envelope, story_items or the strings must allow for null.
 */
package com.qianfanyun.base.entity.my;

import java.io.Serializable;
import java.util.List;

/**
 * A red packet (or prize) as its detail page shows it: sponsor, prize, story and the user's packet.
 */
public class EnvelopeDetail implements Serializable {

    private int user_envelope_id;
    private int status;
    /**
     * Typed by a nested class of RedPacketListEntity, so this bean and that list entity share one
     * representation of a user's packet.
     */
    private RedPacketListEntity.RedPacketEntity user_envelope;
    /**
     * Declared as Object, so any value may be stored and callers must cast what getModel_for_js
     * returns; Java serialization of this bean needs the stored value to be Serializable or null.
     */
    private Object model_for_js;
    private String cover;
    private int custom_cover;
    private String packetName;
    private String brand_name;
    private String brand_logo;
    private String brand_desc;
    private String award_name;
    private String award_name_unit;
    private String award_name_middle;
    private String award_sub_name;
    private String award_desc;
    private String award_empty_notice;
    private int story_type;
    private String story_title;
    private String story_desc;
    /**
     * Null until set; unlike the photos list in EditInfoEntity, no empty list is created here, so
     * iterating needs a null check.
     */
    private List<MyImage> story_items;
    private String foot;
    private String link;

    public EnvelopeDetail() {
    }

    public int getUser_envelope_id() {
        return user_envelope_id;
    }

    public void setUser_envelope_id(int user_envelope_id) {
        this.user_envelope_id = user_envelope_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public RedPacketListEntity.RedPacketEntity getUser_envelope() {
        return user_envelope;
    }

    public void setUser_envelope(RedPacketListEntity.RedPacketEntity user_envelope) {
        this.user_envelope = user_envelope;
    }

    /**
     * Returns the stored reference unchanged; the caller casts it to whatever type was set.
     */
    public Object getModel_for_js() {
        return model_for_js;
    }

    public void setModel_for_js(Object model_for_js) {
        this.model_for_js = model_for_js;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getCustom_cover() {
        return custom_cover;
    }

    public void setCustom_cover(int custom_cover) {
        this.custom_cover = custom_cover;
    }

    public String getPacketName() {
        return packetName;
    }

    public void setPacketName(String packetName) {
        this.packetName = packetName;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getBrand_logo() {
        return brand_logo;
    }

    public void setBrand_logo(String brand_logo) {
        this.brand_logo = brand_logo;
    }

    public String getBrand_desc() {
        return brand_desc;
    }

    public void setBrand_desc(String brand_desc) {
        this.brand_desc = brand_desc;
    }

    public String getAward_name() {
        return award_name;
    }

    public void setAward_name(String award_name) {
        this.award_name = award_name;
    }

    public String getAward_name_unit() {
        return award_name_unit;
    }

    public void setAward_name_unit(String award_name_unit) {
        this.award_name_unit = award_name_unit;
    }

    public String getAward_name_middle() {
        return award_name_middle;
    }

    public void setAward_name_middle(String award_name_middle) {
        this.award_name_middle = award_name_middle;
    }

    public String getAward_sub_name() {
        return award_sub_name;
    }

    public void setAward_sub_name(String award_sub_name) {
        this.award_sub_name = award_sub_name;
    }

    public String getAward_desc() {
        return award_desc;
    }

    public void setAward_desc(String award_desc) {
        this.award_desc = award_desc;
    }

    public String getAward_empty_notice() {
        return award_empty_notice;
    }

    public void setAward_empty_notice(String award_empty_notice) {
        this.award_empty_notice = award_empty_notice;
    }

    public int getStory_type() {
        return story_type;
    }

    public void setStory_type(int story_type) {
        this.story_type = story_type;
    }

    public String getStory_title() {
        return story_title;
    }

    public void setStory_title(String story_title) {
        this.story_title = story_title;
    }

    public String getStory_desc() {
        return story_desc;
    }

    public void setStory_desc(String story_desc) {
        this.story_desc = story_desc;
    }

    /**
     * Returns the stored list itself, not a copy, so changes to it show in this bean.
     */
    public List<MyImage> getStory_items() {
        return story_items;
    }

    public void setStory_items(List<MyImage> story_items) {
        this.story_items = story_items;
    }

    public String getFoot() {
        return foot;
    }

    public void setFoot(String foot) {
        this.foot = foot;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Holds only a public url field with no accessors, so it is read and written directly; it
     * implements Serializable, which Java serialization of story_items requires of its elements.
     */
    public static class MyImage implements Serializable {

        public String url;

        public MyImage() {
        }
    }
}
