package com.qianfanyun.skinlibrary.bean.config;

/**
 * 文案。
 */
public class Copywriting {
    private String topic_name = "话题";
    private String service_provision_content = "用户协议";
    private String privacy_policy = "隐私政策";
    private String male = "男";
    private String female = "女";
    private String male_god = "男神";
    private String female_god = "女神";

    public String getTopic_name() {
        return topic_name;
    }

    public void setTopic_name(String topic_name) {
        this.topic_name = topic_name;
    }

    public String getService_provision_content() {
        return service_provision_content;
    }

    public void setService_provision_content(String service_provision_content) {
        this.service_provision_content = service_provision_content;
    }

    public String getPrivacy_policy() {
        return privacy_policy;
    }

    public void setPrivacy_policy(String privacy_policy) {
        this.privacy_policy = privacy_policy;
    }

    public String getMale() {
        return male;
    }

    public void setMale(String male) {
        this.male = male;
    }

    public String getFemale() {
        return female;
    }

    public void setFemale(String female) {
        this.female = female;
    }

    public String getMale_god() {
        return male_god;
    }

    public void setMale_god(String male_god) {
        this.male_god = male_god;
    }

    public String getFemale_god() {
        return female_god;
    }

    public void setFemale_god(String female_god) {
        this.female_god = female_god;
    }
}
