/*
 * Collects the values one content-view analytics event reports, each a private field with a getter
 * and setter named after it. Identifying text goes in strings, the picture count and user id in
 * ints, and the two durations in longs. Nothing here validates or fills any field, so unset
 * strings stay null and numbers stay 0.
 */
package com.qianfanyun.base.entity.umeng.event;

import java.io.Serializable;

/**
 * What the analytics event of a content view carries.
 */
public class UmengContentDetailEntity implements Serializable {

    /**
     * Kept as a String even when the id is numeric, unlike UM_Key_User_ID, which is an int, so the
     * two ids need different handling.
     */
    private String UM_Key_Content_id;
    private String UM_Key_Content_Type;
    private String UM_Key_Content_forum;
    private String UM_Key_Content_details;
    private String UM_Key_Content_talk;
    /**
     * An int count with no range check; a negative value is stored as given.
     */
    private int UM_Key_Content_picnum;
    private int UM_Key_User_ID;
    /**
     * A String, while the user id beside it is an int.
     */
    private String UM_Key_User_Level;
    /**
     * The class fixes no unit for these two durations, so readers get whatever unit the writer
     * used.
     */
    private long UM_Key_Content_Video_Watch_Length;
    private long UM_Key_Hold_Duration;

    public UmengContentDetailEntity() {
    }

    /**
     * Under the JavaBeans decapitalize rule, a name that starts with two capitals keeps its case.
     * This getter therefore maps to a bean property named UM_Key_Content_id, matching the field.
     */
    public String getUM_Key_Content_id() {
        return UM_Key_Content_id;
    }

    public void setUM_Key_Content_id(String UM_Key_Content_id) {
        this.UM_Key_Content_id = UM_Key_Content_id;
    }

    public String getUM_Key_Content_Type() {
        return UM_Key_Content_Type;
    }

    public void setUM_Key_Content_Type(String UM_Key_Content_Type) {
        this.UM_Key_Content_Type = UM_Key_Content_Type;
    }

    public String getUM_Key_Content_forum() {
        return UM_Key_Content_forum;
    }

    public void setUM_Key_Content_forum(String UM_Key_Content_forum) {
        this.UM_Key_Content_forum = UM_Key_Content_forum;
    }

    public String getUM_Key_Content_details() {
        return UM_Key_Content_details;
    }

    public void setUM_Key_Content_details(String UM_Key_Content_details) {
        this.UM_Key_Content_details = UM_Key_Content_details;
    }

    public String getUM_Key_Content_talk() {
        return UM_Key_Content_talk;
    }

    public void setUM_Key_Content_talk(String UM_Key_Content_talk) {
        this.UM_Key_Content_talk = UM_Key_Content_talk;
    }

    public int getUM_Key_Content_picnum() {
        return UM_Key_Content_picnum;
    }

    public void setUM_Key_Content_picnum(int UM_Key_Content_picnum) {
        this.UM_Key_Content_picnum = UM_Key_Content_picnum;
    }

    public int getUM_Key_User_ID() {
        return UM_Key_User_ID;
    }

    public void setUM_Key_User_ID(int UM_Key_User_ID) {
        this.UM_Key_User_ID = UM_Key_User_ID;
    }

    public String getUM_Key_User_Level() {
        return UM_Key_User_Level;
    }

    public void setUM_Key_User_Level(String UM_Key_User_Level) {
        this.UM_Key_User_Level = UM_Key_User_Level;
    }

    public long getUM_Key_Content_Video_Watch_Length() {
        return UM_Key_Content_Video_Watch_Length;
    }

    public void setUM_Key_Content_Video_Watch_Length(long UM_Key_Content_Video_Watch_Length) {
        this.UM_Key_Content_Video_Watch_Length = UM_Key_Content_Video_Watch_Length;
    }

    public long getUM_Key_Hold_Duration() {
        return UM_Key_Hold_Duration;
    }

    public void setUM_Key_Hold_Duration(long UM_Key_Hold_Duration) {
        this.UM_Key_Hold_Duration = UM_Key_Hold_Duration;
    }
}
