/*
 * Holds one conversation row of the private message list with plain getters and setters: the other
 * party's id, name and icon, a friendlyDate string, the last message summary, the message id and
 * the own uid. The three ids are ints, so an unset id reads as 0 rather than null. The string
 * fields stay null until set.
 */
package com.ixtavik.forum.entity.my;

//我的私信列表(所有 我和谁聊天的列表)
public class PrivateMsgEntity {


    private String friendlyDate; //时间处理
    private String icon;
    private String lastsummary;// 最后留言的简介
    private int plid; //私信的id
    private int touid; //用户的id
    private String tousername; //用户的名字
    private int uid;   //我自己的uid


    public String getFriendlyDate() {
        return friendlyDate;
    }

    public String getIcon() {
        return icon;
    }

    public String getLastsummary() {
        return lastsummary;
    }

    public int getPlid() {
        return plid;
    }

    public int getTouid() {
        return touid;
    }

    public String getTousername() {
        return tousername;
    }

    public int getUid() {
        return uid;
    }


    public void setFriendlyDate(String friendlyDate) {
        this.friendlyDate = friendlyDate;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLastsummary(String lastsummary) {
        this.lastsummary = lastsummary;
    }

    public void setPlid(int plid) {
        this.plid = plid;
    }

    public void setTouid(int touid) {
        this.touid = touid;
    }

    public void setTousername(String tousername) {
        this.tousername = tousername;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

}
