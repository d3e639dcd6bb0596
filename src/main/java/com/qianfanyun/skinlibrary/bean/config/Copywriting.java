/*
 * Holds display labels for the app, each starting from a built-in Chinese default, so a config
 * that sends only some labels still has all the others.
 */
package com.qianfanyun.skinlibrary.bean.config;

/**
 * 文案。
 */
public class Copywriting {
    /**
     * Each default is used only when the parsed data leaves the field untouched.
     */
    private String topic_name = "话题";
    /** 用户协议的链接（站点配置给出；没有时不打开） */
    private String service_provision_content = "";
    /**
     * The default here is a display label, while service_provision_content defaults to an empty
     * string.
     */
    private String privacy_policy = "隐私政策";
    /**
     * male and female, and male_god and female_god, form label pairs, and each field is read on
     * its own.
     */
    private String male = "男";
    private String female = "女";
    private String male_god = "男神";
    private String female_god = "女神";
    /** 今日热门页的叫法 */
    private String today_hot_name = "今日热门";
    /** 匿名发帖人的叫法 */
    private String anonymous = "匿名用户";

    public String getTopic_name() {
        return topic_name;
    }

    public Copywriting setTopic_name(String topic_name) {
        this.topic_name = topic_name;
        return this;
    }

    public String getService_provision_content() {
        return service_provision_content;
    }

    public Copywriting setService_provision_content(String service_provision_content) {
        // Setting null or an empty string replaces the default, and getters return exactly what
        // was stored with no fallback.
        this.service_provision_content = service_provision_content;
        return this;
    }

    public String getPrivacy_policy() {
        return privacy_policy;
    }

    public Copywriting setPrivacy_policy(String privacy_policy) {
        this.privacy_policy = privacy_policy;
        return this;
    }

    public String getMale() {
        return male;
    }

    public Copywriting setMale(String male) {
        this.male = male;
        return this;
    }

    public String getFemale() {
        return female;
    }

    public Copywriting setFemale(String female) {
        this.female = female;
        return this;
    }

    public String getMale_god() {
        return male_god;
    }

    public Copywriting setMale_god(String male_god) {
        this.male_god = male_god;
        return this;
    }

    public String getFemale_god() {
        return female_god;
    }

    public Copywriting setFemale_god(String female_god) {
        this.female_god = female_god;
        return this;
    }

    public String getToday_hot_name() {
        return today_hot_name;
    }

    public Copywriting setToday_hot_name(String today_hot_name) {
        this.today_hot_name = today_hot_name;
        return this;
    }

    public String getAnonymous() {
        return anonymous;
    }

    public Copywriting setAnonymous(String anonymous) {
        this.anonymous = anonymous;
        return this;
    }
}
