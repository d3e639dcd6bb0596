/*
 * Stores one entry as seven int fields and four String fields, each with a getter and a setter.
 * Only getName adds behaviour: it turns an unset or null name into an empty string, so callers can
 * use it without a null check. The other String getters, getUrl, getLogo and getCover, can still
 * return null.
 */
package com.ixtavik.forum.entity.discover;

public class DiscoverDetailEntity {

    /**
     * The fields are package-private, so code elsewhere in com.ixtavik.forum.entity.discover can
     * set name directly; getName still maps a null set that way to "".
     */
    int show_tag;
    int is_ad;
    int belong_type;
    int belong_id;
    int id;
    String name;
    String logo;
    String cover;
    int show_model;
    String url;
    int is_need_login;

    public String getName() {
        // Only null is replaced; an empty or blank name is returned unchanged.
        if (name == null) return "";
        return name;
    }

    public int getBelong_id() {
        return belong_id;
    }

    public int getBelong_type() {
        return belong_type;
    }

    public int getId() {
        return id;
    }

    public int getIs_ad() {
        return is_ad;
    }

    public int getIs_need_login() {
        return is_need_login;
    }

    public int getShow_tag() {
        return show_tag;
    }

    public int getShow_model() {
        return show_model;
    }

    public String getUrl() {
        return url;
    }

    public String getCover() {
        return cover;
    }

    public String getLogo() {
        return logo;
    }

    public void setBelong_id(int belong_id) {
        this.belong_id = belong_id;
    }

    public void setBelong_type(int belong_type) {
        this.belong_type = belong_type;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_ad(int is_ad) {
        this.is_ad = is_ad;
    }

    public void setIs_need_login(int is_need_login) {
        this.is_need_login = is_need_login;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShow_model(int show_model) {
        this.show_model = show_model;
    }

    public void setShow_tag(int show_tag) {
        this.show_tag = show_tag;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
