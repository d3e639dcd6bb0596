/*
 * Plain record of one user with name, img_url, type_sex, lv and uid, without the ret/text
 * envelope. Every getter returns its field as stored, with ints reading 0 and Strings null when
 * unset.
 */
package com.ixtavik.forum.entity.chat;

public class RadarEntity {
    private String name;
    private String img_url;
    private int type_sex;
    private int lv;
    private int uid;

    public String getImg_url() {
        return img_url;
    }

    public int getLv() {
        return lv;
    }

    public String getName() {
        return name;
    }

    public int getType_sex() {
        return type_sex;
    }

    public int getUid() {
        return uid;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setLv(int lv) {
        this.lv = lv;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType_sex(int type_sex) {
        this.type_sex = type_sex;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
