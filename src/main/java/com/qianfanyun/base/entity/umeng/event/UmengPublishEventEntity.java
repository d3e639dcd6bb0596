/*
 * Holds eleven string values for one publish analytics event, each read and written through its
 * own getter and setter with no checks, conversion or defaults beyond null.
 */
package com.qianfanyun.base.entity.umeng.event;

import java.io.Serializable;

/**
 * What the analytics event of a publish carries.
 */
public class UmengPublishEventEntity implements Serializable {

    /**
     * Every field is a String, even those whose names point at counts, flags, lengths or dates
     * (Picnum, Include_Video, Video_length, Submit_Date), so the caller formats them as text
     * before setting, and nothing here parses or checks them.
     */
    private String UM_Key_Content_ID;
    private String UM_Key_Content_Type;
    private String UM_Key_Content_Forum;
    private String UM_Key_Content_Details;
    private String UM_Key_Content_Talk;
    private String UM_Key_Content_Picnum;
    private String UM_Key_Content_Include_Video;
    /**
     * This name uses a lowercase "length", unlike the other keys; its getter and setter use the
     * same spelling, so renaming one of the three means renaming all of them together.
     */
    private String UM_Key_Content_Video_length;
    private String UM_Key_Submit_Date;
    private String UM_Key_User_ID;
    private String UM_Key_User_Level;

    /**
     * The no-argument constructor sets nothing, so every getter returns null until the matching
     * setter has been called.
     */
    public UmengPublishEventEntity() {
    }

    /**
     * The accessors keep the field names exactly, underscores included, so each getter and setter
     * pair lines up one to one with the field it reads or writes.
     */
    public String getUM_Key_Content_ID() {
        return UM_Key_Content_ID;
    }

    public void setUM_Key_Content_ID(String UM_Key_Content_ID) {
        this.UM_Key_Content_ID = UM_Key_Content_ID;
    }

    public String getUM_Key_Content_Type() {
        return UM_Key_Content_Type;
    }

    public void setUM_Key_Content_Type(String UM_Key_Content_Type) {
        this.UM_Key_Content_Type = UM_Key_Content_Type;
    }

    public String getUM_Key_Content_Forum() {
        return UM_Key_Content_Forum;
    }

    public void setUM_Key_Content_Forum(String UM_Key_Content_Forum) {
        this.UM_Key_Content_Forum = UM_Key_Content_Forum;
    }

    public String getUM_Key_Content_Details() {
        return UM_Key_Content_Details;
    }

    public void setUM_Key_Content_Details(String UM_Key_Content_Details) {
        this.UM_Key_Content_Details = UM_Key_Content_Details;
    }

    public String getUM_Key_Content_Talk() {
        return UM_Key_Content_Talk;
    }

    public void setUM_Key_Content_Talk(String UM_Key_Content_Talk) {
        this.UM_Key_Content_Talk = UM_Key_Content_Talk;
    }

    public String getUM_Key_Content_Picnum() {
        return UM_Key_Content_Picnum;
    }

    public void setUM_Key_Content_Picnum(String UM_Key_Content_Picnum) {
        this.UM_Key_Content_Picnum = UM_Key_Content_Picnum;
    }

    public String getUM_Key_Content_Include_Video() {
        return UM_Key_Content_Include_Video;
    }

    public void setUM_Key_Content_Include_Video(String UM_Key_Content_Include_Video) {
        this.UM_Key_Content_Include_Video = UM_Key_Content_Include_Video;
    }

    public String getUM_Key_Content_Video_length() {
        return UM_Key_Content_Video_length;
    }

    public void setUM_Key_Content_Video_length(String UM_Key_Content_Video_length) {
        this.UM_Key_Content_Video_length = UM_Key_Content_Video_length;
    }

    public String getUM_Key_Submit_Date() {
        return UM_Key_Submit_Date;
    }

    public void setUM_Key_Submit_Date(String UM_Key_Submit_Date) {
        this.UM_Key_Submit_Date = UM_Key_Submit_Date;
    }

    public String getUM_Key_User_ID() {
        return UM_Key_User_ID;
    }

    public void setUM_Key_User_ID(String UM_Key_User_ID) {
        this.UM_Key_User_ID = UM_Key_User_ID;
    }

    public String getUM_Key_User_Level() {
        return UM_Key_User_Level;
    }

    public void setUM_Key_User_Level(String UM_Key_User_Level) {
        this.UM_Key_User_Level = UM_Key_User_Level;
    }
}
