/*
 * Bundles one ad record: ids and type, a direct target string, an attach list of media, display
 * options such as full screen, mute, skip timing and tap area, and a start and expiry pair. Every
 * field is a plain value set through its setter without checks, so any rule about which ints are
 * valid lives with the code that reads them.
 */
package com.qianfanyun.base.entity;

import com.qianfanyun.base.entity.common.CommonAttachEntity;
import java.io.Serializable;
import java.util.List;

/**
 * An ad the app's own ad server sends: what it shows, for how long, where it leads.
 */
public class QfAdEntity implements Serializable {

    private int ad_id;
    private int ad_type;
    private String name;
    /**
     * direct is kept as a raw string; nothing here parses it.
     */
    private String direct;
    private int adContentType;
    /**
     * The setter stores the given list reference and getAttach returns that same list, so changes
     * through either side are shared; it stays null until set.
     */
    private List<CommonAttachEntity> attach;
    private String button_tip;
    /**
     * start_at and expire_at are longs, unlike the other numeric fields, so values past the int
     * range fit; both default to 0.
     */
    private long start_at;
    private long expire_at;
    /**
     * full_screen, is_mute, show_ad and the similar flags are ints rather than booleans; the class
     * gives no meaning to any value, and each defaults to 0.
     */
    private int full_screen;
    private int is_mute;
    private int position;
    private int show_ad;
    private int show_pass_type;
    private int start_ad_click_area;
    private String tag_text;
    /**
     * time and time_skip are separate ints set independently; nothing here ties one to the other
     * or bounds them.
     */
    private int time;
    private int time_skip;

    public QfAdEntity() {
    }

    public int getAd_id() {
        return ad_id;
    }

    public void setAd_id(int ad_id) {
        this.ad_id = ad_id;
    }

    public int getAd_type() {
        return ad_type;
    }

    public void setAd_type(int ad_type) {
        this.ad_type = ad_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public int getAdContentType() {
        return adContentType;
    }

    public void setAdContentType(int adContentType) {
        this.adContentType = adContentType;
    }

    public List<CommonAttachEntity> getAttach() {
        return attach;
    }

    public void setAttach(List<CommonAttachEntity> attach) {
        this.attach = attach;
    }

    public String getButton_tip() {
        return button_tip;
    }

    public void setButton_tip(String button_tip) {
        this.button_tip = button_tip;
    }

    public long getStart_at() {
        return start_at;
    }

    public void setStart_at(long start_at) {
        this.start_at = start_at;
    }

    public long getExpire_at() {
        return expire_at;
    }

    public void setExpire_at(long expire_at) {
        this.expire_at = expire_at;
    }

    public int getFull_screen() {
        return full_screen;
    }

    public void setFull_screen(int full_screen) {
        this.full_screen = full_screen;
    }

    public int getIs_mute() {
        return is_mute;
    }

    public void setIs_mute(int is_mute) {
        this.is_mute = is_mute;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getShow_ad() {
        return show_ad;
    }

    public void setShow_ad(int show_ad) {
        this.show_ad = show_ad;
    }

    public int getShow_pass_type() {
        return show_pass_type;
    }

    public void setShow_pass_type(int show_pass_type) {
        this.show_pass_type = show_pass_type;
    }

    public int getStart_ad_click_area() {
        return start_ad_click_area;
    }

    public void setStart_ad_click_area(int start_ad_click_area) {
        this.start_ad_click_area = start_ad_click_area;
    }

    public String getTag_text() {
        return tag_text;
    }

    public void setTag_text(String tag_text) {
        this.tag_text = tag_text;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getTime_skip() {
        return time_skip;
    }

    public void setTime_skip(int time_skip) {
        this.time_skip = time_skip;
    }
}
